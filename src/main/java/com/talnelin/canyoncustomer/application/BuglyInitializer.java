/*
 * Sets up Bugly crash reporting when androidx.startup runs this initializer. A user strategy built
 * from the context gets a fixed version string, the package name and a report delay of 20000, and
 * is then passed to CrashReport.initCrashReport.
 */
package com.talnelin.canyoncustomer.application;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.Collections;
import java.util.List;

/**
 * 崩溃监测
 */
public class BuglyInitializer implements Initializer<CrashReport> {

    @NonNull
    @Override
    public CrashReport create(@NonNull Context context) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppVersion("v1.0.2.5");
        strategy.setAppPackageName(context.getPackageName());
        strategy.setAppReportDelay(20000);
        CrashReport.initCrashReport(context, strategy);
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
