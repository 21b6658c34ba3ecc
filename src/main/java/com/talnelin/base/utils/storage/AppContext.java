/*
 * Holds the Application as a static context; AppContext.setup must run before StorageDirs reads
 * appContext.
 */
package com.talnelin.base.utils.storage;

import android.app.Application;
import android.content.Context;

public class AppContext {
    public static Context appContext;

    public static void setup(Application application) {
        AppContext.appContext = application;
        application.getAssets();
    }
}
