/*
 * Application subclass that loads a shared error message into a static field, then configures
 * update checks at startup.
 */
package cn.calnefen.android;

import android.app.Application;

public class AppContext extends Application {

    public static final boolean HIDDEN_STATUS_BAR = false;
    /**
     * Null until onCreate runs initConstant, which reads it from string resources.
     */
    public static String NET_ERROR_MSG;

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化常量
        initConstant();

        // 初始化自动更新
        UpdateConfig.init(AppContext.this);
    }

    /**
     * 初始化常量
     */
    private void initConstant() {
        NET_ERROR_MSG = getString(R.string.alert_net_error);
    }
}
