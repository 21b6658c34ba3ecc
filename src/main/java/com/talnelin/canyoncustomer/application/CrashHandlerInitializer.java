/*
 * Registers the shared CrashHandler singleton with the startup context and returns that same
 * singleton; androidx.startup runs it with no dependencies.
 */
package com.talnelin.canyoncustomer.application;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.talnelin.base.utils.storage.CrashHandler;

import java.util.Collections;
import java.util.List;

/**
 * 全局异常捕获
 */
public class CrashHandlerInitializer implements Initializer<CrashHandler> {

    @NonNull
    @Override
    public CrashHandler create(@NonNull Context context) {
        CrashHandler crashHandler = CrashHandler.getInstance();
        // Registration happens before the return, so crash handling is live once startup reports
        // this initializer done.
        crashHandler.register(context);
        return CrashHandler.getInstance();
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
