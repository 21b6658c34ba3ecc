/*
 * Hands the application to CommonPreferences and then returns its singleton, so later callers of
 * getInstance find it ready; androidx.startup runs this with no dependencies.
 */
package com.talnelin.canyoncustomer.application;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.talnelin.base.preference.CommonPreferences;

import java.util.Collections;
import java.util.List;

/**
 * 偏好设置工具初始化
 */
public class PreferencesUtilInitializer implements Initializer<CommonPreferences> {

    @NonNull
    @Override
    public CommonPreferences create(@NonNull Context context) {
        // The cast holds because androidx.startup passes the application context.
        CommonPreferences.setApplication((Application)context);
        return CommonPreferences.getInstance();
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
