/*
 * Wraps the app's private "config" preferences for string values. getInstance creates a new
 * wrapper on every call, but the platform returns the same preferences object for the same name,
 * so every wrapper sees the same data.
 */
package cn.calnefen.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的 SharedPreferences 读写
 */
public class PreferenceUtils {

    private static final String NAME = "config";

    private final SharedPreferences preferences;

    private PreferenceUtils(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceUtils getInstance(Context context) {
        return new PreferenceUtils(context);
    }

    public void saveParam(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getStringParam(String key) {
        // A missing or removed key reads as "", never null.
        return preferences.getString(key, "");
    }

    public void removeKey(String key) {
        preferences.edit().remove(key).apply();
    }
}
