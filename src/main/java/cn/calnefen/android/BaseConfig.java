package cn.calnefen.android;

public class BaseConfig {

    private static BaseConfig config;

    /**
     * The system property api.base.url points the app at another server, such as the stand-in.
     */
    public static final String API_BASE_URL = System.getProperty("api.base.url", "http://www.api-server.example/");

    /**
     * Creates the single instance on the first call and returns that same one afterwards.
     */
    public static BaseConfig getInstance() {
        if (config == null) {
            config = new BaseConfig();
        }
        return config;
    }
}
