/*
 * Stores Gson JSON of a list or single object in a private SharedPreferences file named spName,
 * keyed by spName itself, so every caller using the same name shares one entry whatever the user.
 * Writes block on commit(), and a null or empty value is saved as an empty string and read back as
 * null.
 */
package com.talnelin.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.talnelin.base.BaseApplication;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 实体类 数据本地存储
 */

public class SPObjectUtils<T> {

    public void addListDataToLocalWithSpName(String spName, List<T> mDatas) {
        SharedPreferences.Editor editor = BaseApplication.getmContext().getSharedPreferences(spName, Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        // Both null and size 0 become an empty string, so a later read cannot tell an empty list
        // from none and returns null.
        if (mDatas == null || mDatas.size() == 0) {
            editor.putString(spName, "");
            editor.commit();
        } else {
            String json = gson.toJson(mDatas);
            editor.putString(spName, json);
            editor.commit();
        }
    }

    public void addEntityToLocalWithSpName(String spName, T t) {
        SharedPreferences.Editor editor = BaseApplication.getmContext().getSharedPreferences(spName, Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        if (t == null) {
            editor.putString(spName, "");
            editor.commit();
        } else {
            String json = gson.toJson(t);
            editor.putString(spName, json);
            editor.commit();
        }
    }


    public <T> List<T> getLocalListDataForSpName(String spName, Class<T> clazz) {
        SharedPreferences sp = BaseApplication.getmContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
        // The key equals the file name, so spName "cart" reads key "cart" in file "cart".
        String ipListString = sp.getString(spName, null);
        if (!TextUtils.isEmpty(ipListString)) {
            // Passing List<clazz> rather than List.class lets Gson build clazz elements instead of
            // generic maps.
            Type type = new ParameterizedTypeImpl(clazz);
            return (List<T>) new Gson().fromJson(ipListString, type);
        }

        return null;
    }

    /**
     * Returns null for a missing or empty entry; Gson throws on malformed JSON, and that exception
     * reaches the caller.
     */
    public <T> T getLocalEntityForSpName(String spName, Class<T> cls) {
        SharedPreferences sp = BaseApplication.getmContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
        String ipListString = sp.getString(spName, null);
        if (!TextUtils.isEmpty(ipListString)) {
            Gson gson = new Gson();
            T t = gson.fromJson(ipListString, cls);
            return t;
        }

        return null;
    }

    private class ParameterizedTypeImpl implements ParameterizedType {
        Class clazz;

        public ParameterizedTypeImpl(Class clz) {
            clazz = clz;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{clazz};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }


    }

}
