package com.talnelin.base.utils;

/**
 * Older names of the SpUtils store.
 */
public class SPUtils {

    public static String getStringValue(String key) {
        return SpUtils.getString(key);
    }

    public static void saveStringValue(String key, String value) {
        SpUtils.putString(key, value);
    }
}
