/*
 * Base for named preference stores. The constructor picks the default SharedPreferences when the
 * subclass name is empty and a private named file otherwise. Reads default to an empty string, and
 * writes commit through EditorUtils. The static application must be set before a subclass is first
 * constructed; otherwise preferences stays null and every get or put throws.
 */
package com.talnelin.base.preference;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.talnelin.base.utils.EditorUtils;

abstract class BasePreferences {
    static protected Application application;

    //返回空时使用getDefaultSharedPreferences
    protected abstract String getPreferenceName();

    protected SharedPreferences preferences;

    /**
     * getPreferenceName() runs from this constructor before subclass fields are initialized, so
     * overrides must return constants.
     */
    public BasePreferences() {
        if (application != null) {
            if (TextUtils.isEmpty(getPreferenceName())) {
                preferences = PreferenceManager.getDefaultSharedPreferences(application);
            } else {
                preferences = application.getSharedPreferences(getPreferenceName(), Context.MODE_PRIVATE);
            }
        }
    }

    /**
     * Preferences的Key
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * 保存Preferences
     *
     * @param key   Preferences的Key
     * @param value Preferences的Value
     */
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        EditorUtils.fastCommit(editor);
    }
}
