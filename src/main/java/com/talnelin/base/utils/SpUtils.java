package com.talnelin.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talnelin.base.BaseApplication;

/**
 * 本地键值存储（SharedPreferences "sp_data"）。Missing strings read as "", missing booleans as
 * false and missing ints as 0.
 */
public class SpUtils {
    private static final String SP_NAME = "sp_data";

    private static SharedPreferences getSp() {
        return BaseApplication.getmContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getSp().getString(key, "");
    }

    public static void putString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getSp().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key) {
        return getSp().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    /**
     * The stored value of any type, or null.
     */
    public static Object getValue(String key) {
        return getSp().getAll().get(key);
    }

    /**
     * The stored value of any type as text, or "".
     */
    public static String get(String key) {
        Object value = getValue(key);
        return value == null ? "" : String.valueOf(value);
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    /**
     * Opens the store; the key is only read.
     */
    public static void init(String key) {
        getValue(key);
    }
}
