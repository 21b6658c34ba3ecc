/*
 * Stores Gson JSON of a list or single object in a private SharedPreferences file named spName,
 * under a key built from spName plus the value SPUtils returns for "USER_ID", so each user id
 * reads and writes its own entry. Writes block on commit(), and reads return null when the entry
 * is missing or empty.
 */
package com.talnelin.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.talnelin.base.BaseApplication;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地存储 根据userid 做key
 */
public class LocationSPUtils<T> {

    public void addListDataToLocalWithSpName(String spName, ArrayList<T> mDatas) {
        SharedPreferences.Editor editor = BaseApplication.getmContext().getSharedPreferences(spName, Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        // A null or empty list is saved as an empty string, which getLocalListDataForSpName treats
        // like a missing key and answers with null.
        if (mDatas == null || mDatas.size() == 0) {
            // For spName "orders" and user id "42", the key is "orders42" inside the file
            // "orders".
            editor.putString(spName + SPUtils.getStringValue("USER_ID"), "");
            editor.commit();
        } else {
            String json = gson.toJson(mDatas);
            editor.putString(spName + SPUtils.getStringValue("USER_ID"), json);
            editor.commit();
        }
    }

    public void addEntityToLocalWithSpName(String spName, T t) {
        SharedPreferences.Editor editor = BaseApplication.getmContext().getSharedPreferences(spName, Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        if (t == null) {
            editor.putString(spName + SPUtils.getStringValue("USER_ID"), "");
            editor.commit();
        } else {
            String json = gson.toJson(t);
            editor.putString(spName + SPUtils.getStringValue("USER_ID"), json);
            editor.commit();
        }
    }


    /**
     * This method's T is separate from the class's T, so the cast relies on clazz matching what
     * was stored.
     */
    public <T> List<T> getLocalListDataForSpName(String spName, Class clazz) {
        SharedPreferences sp = BaseApplication.getmContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
        String ipListString = sp.getString(spName + SPUtils.getStringValue("USER_ID"), null);
        if (!TextUtils.isEmpty(ipListString)) {
            // Gson needs the full List<clazz> type to build elements of clazz rather than generic
            // maps.
            Type type = new LocationSPUtils.ParameterizedTypeImpl(clazz);
            return (List<T>) new Gson().fromJson(ipListString, type);
        }

        return null;
    }

    public <T> T getLocalEntityForSpName(String spName, Class<T> cls) {
        SharedPreferences sp = BaseApplication.getmContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
        String ipListString = sp.getString(spName + SPUtils.getStringValue("USER_ID"), null);
        if (!TextUtils.isEmpty(ipListString)) {
            Gson gson = new Gson();
            T t = gson.fromJson(ipListString, cls);
            return t;
        }

        return null;
    }

    /**
     * Describes List<clazz> to Gson at run time, since a Class object carries no element type.
     */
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
            // List is a top-level interface, so it has no owner type.
            return null;
        }


    }

}
