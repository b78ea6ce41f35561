package cn.calnefen.android;

public class BaseConfig {

    private static BaseConfig config;

    public static final String API_BASE_URL = "http://www.api-server.example/";

    public static BaseConfig getInstance() {
        if (config == null) {
            config = new BaseConfig();
        }
        return config;
    }
}
