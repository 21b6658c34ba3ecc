/*
 * Singleton store for the common_data file. It also holds the setter for the Application shared by
 * every BasePreferences subclass.
 */
package com.talnelin.base.preference;

import android.app.Application;

public class CommonPreferences extends BasePreferences {
    private static volatile CommonPreferences instance;

    public static CommonPreferences getInstance() {
        if (instance == null) {
            synchronized (CommonPreferences.class) {
                if (instance == null) {
                    instance = new CommonPreferences();
                }
            }
        }
        return instance;
    }

    /**
     * 设置用于创建SharedPreferences的Application
     */
    public static void setApplication(Application application) {
        BasePreferences.application = application;
    }

    @Override
    public String getPreferenceName() {
        return "common_data";
    }
}
