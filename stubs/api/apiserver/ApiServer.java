/*
 * Stand-in for the app's API server (BaseConfig.API_BASE_URL), which can't be had here: a small
 * working replacement on the JDK's HttpServer, written from the app's callers (APIService and
 * UpdateConfig). Accounts, cards and the upgrade entry come from data.json beside this file; the
 * verifications it records and the URIs that it is asked for are kept in memory. Parameters come
 * from the query string and the form body. Answers are ResponseBean's JSON: code 200 on success,
 * else 400 and a msg that says why.
 */
package apiserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ApiServer {

    static final Path DIR = Paths.get("stubs", "api");
    static final int SUCCESS = 200;
    static final int FAILURE = 400;

    static class Account {
        String account, password, scenery_id, name;
    }

    static class Card {
        String card_num, password, scenery_id, avatar;
    }

    static class Upgrade {
        int version;
        String url, updateContent;
    }

    static class Data {
        List<Account> accounts;
        List<Card> cards;
        Upgrade upgrade;
    }

    /** A recorded verification: the card's scenery and its time in epoch seconds. */
    static class Verification {
        final String sceneryId;
        final long time;

        Verification(String sceneryId, long time) {
            this.sceneryId = sceneryId;
            this.time = time;
        }
    }

    /** Failure with the reason that goes back as msg. */
    static class Refused extends Exception {
        Refused(String msg) {
            super(msg);
        }
    }

    interface Api {
        Object answer(Map<String, String> params) throws Refused;
    }

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Data data;
    private final List<Verification> verifications = new ArrayList<>();
    private final List<String> log = new ArrayList<>();

    private ApiServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(DIR.resolve("data.json"))) {
            data = gson.fromJson(reader, Data.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        route("/api/login", this::login);
        route("/api/check", params -> avatarOf(checkCard(params)));
        route("/api/verify", this::verify);
        route("/api/search", this::search);
        route("/api/upgrade", params -> upgrade());
        server.createContext("/avatar.png", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            send(exchange, 200, Files.readAllBytes(DIR.resolve("avatar.png")));
        });
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free one. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    /** The base URL to give the app, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The URIs of the API requests so far, as an access log would keep them. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void route(String path, Api api) {
        server.createContext(path, exchange -> {
            synchronized (log) {
                log.add(exchange.getRequestURI().toString());
            }
            Map<String, Object> body = new HashMap<>();
            try {
                body.put("data", api.answer(query(exchange)));
                body.put("code", SUCCESS);
                body.put("msg", "成功");
            } catch (Refused e) {
                body.put("code", FAILURE);
                body.put("msg", e.getMessage());
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(exchange, 200, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        });
    }

    /** The parameters of the query string and of the form body. */
    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String query : new String[]{exchange.getRequestURI().getRawQuery(), body}) {
            if (query == null || query.isEmpty()) {
                continue;
            }
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object login(Map<String, String> params) throws Refused {
        for (Account account : data.accounts) {
            if (account.account.equals(params.get("account"))) {
                if (!account.password.equals(params.get("password"))) {
                    throw new Refused("密码错误");
                }
                Map<String, String> login = new HashMap<>();
                login.put("scenery_id", account.scenery_id);
                login.put("name", account.name);
                return login;
            }
        }
        throw new Refused("账号不存在");
    }

    private Card checkCard(Map<String, String> params) throws Refused {
        for (Card card : data.cards) {
            if (card.card_num.equals(params.get("card_num"))) {
                if (!card.password.equals(params.get("password"))) {
                    throw new Refused("票卡密码错误");
                }
                if (!card.scenery_id.equals(params.get("scenery_id"))) {
                    throw new Refused("该票卡不能在本景区使用");
                }
                return card;
            }
        }
        throw new Refused("票卡不存在");
    }

    private Map<String, String> avatarOf(Card card) {
        Map<String, String> check = new HashMap<>();
        check.put("avatar", url() + card.avatar);
        return check;
    }

    private Object verify(Map<String, String> params) throws Refused {
        Card card = checkCard(params);
        synchronized (verifications) {
            verifications.add(new Verification(card.scenery_id, Instant.now().getEpochSecond()));
        }
        return avatarOf(card);
    }

    /** The scenery's verifications from the start day through the end day, counted per day. */
    private Object search(Map<String, String> params) throws Refused {
        long start, end;
        try {
            start = Long.parseLong(params.get("start_time"));
            end = Long.parseLong(params.get("end_time")) + 24 * 60 * 60;
        } catch (NumberFormatException e) {
            throw new Refused("日期有误");
        }
        ZoneId zone = ZoneId.systemDefault();
        TreeMap<Long, Integer> days = new TreeMap<>();
        int total = 0;
        synchronized (verifications) {
            for (Verification v : verifications) {
                if (v.sceneryId.equals(params.get("scenery_id")) && v.time >= start && v.time < end) {
                    long day = Instant.ofEpochSecond(v.time).atZone(zone).toLocalDate().atStartOfDay(zone).toEpochSecond();
                    days.merge(day, 1, Integer::sum);
                    total++;
                }
            }
        }
        List<Map<String, String>> list = new ArrayList<>();
        for (Map.Entry<Long, Integer> day : days.entrySet()) {
            Map<String, String> record = new HashMap<>();
            record.put("updated_at", String.valueOf(day.getKey()));
            record.put("count", String.valueOf(day.getValue()));
            list.add(record);
        }
        Map<String, Object> result = new HashMap<>();
        result.put("count", total);
        result.put("list", list);
        return result;
    }

    private Object upgrade() {
        Map<String, Object> upgrade = new HashMap<>();
        upgrade.put("version", data.upgrade.version);
        upgrade.put("url", url() + data.upgrade.url);
        upgrade.put("updateContent", data.upgrade.updateContent);
        return upgrade;
    }
}
