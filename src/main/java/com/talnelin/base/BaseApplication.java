package com.talnelin.base;

import android.app.Application;
import android.content.Context;

import com.kingja.loadsir.core.LoadSir;
import com.talnelin.base.loadsir.EmptyCallback;
import com.talnelin.base.loadsir.ErrorCallback;
import com.talnelin.base.loadsir.LoadingCallback;

/**
 * Application base: holds the app context, the debug flag and the server and H5 addresses as
 * statics, and registers the LoadSir page states.
 * <p>
 * The URL setters take the scheme and host from the JVM system property {@code app.host} when it
 * is set, e.g. "http://app-host.example/api/" with app.host "http://127.0.0.1:8080" gives
 * "http://127.0.0.1:8080/api/".
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    public static boolean isDebug;
    public static boolean DEBUG_MODE;
    public static Context context;
    public static Context appContext;
    public static String appPackageName;
    /**
     * 业务接口地址
     */
    public static String baseUrl;
    public static String serverUrl;
    /**
     * 食堂接口地址，thirdServerUrl = canteenBaseUrl + "canteenGoods/"
     */
    public static String canteenBaseUrl;
    public static String thirdServerUrl;
    /**
     * H5地址
     */
    public static String webBaseUrl;
    public static String baseWebUrl;
    public static String homeUrl = "";
    public static String baseH5Url;
    public static String h5BaseUrl;
    public static String versionCode;
    public static String versionName;
    public static int environment;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        appContext = getApplicationContext();
        LoadSir.beginBuilder()
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new LoadingCallback())
                .commit();
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getmContext() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public void setDebugMode(boolean debugMode) {
        isDebug = debugMode;
        DEBUG_MODE = debugMode;
    }

    public void setBaseUrl(String url) {
        baseUrl = withHost(url);
        serverUrl = baseUrl;
    }

    public void setCanteenBaseUrl(String url) {
        canteenBaseUrl = withHost(url);
        thirdServerUrl = canteenBaseUrl + "canteenGoods/";
    }

    public void setH5Url(String url) {
        webBaseUrl = withHost(url);
        baseWebUrl = webBaseUrl;
        homeUrl = webBaseUrl;
    }

    public void setH5BaseUrl(String url) {
        baseH5Url = withHost(url);
        h5BaseUrl = baseH5Url;
    }

    public void setVersionCode(String code) {
        versionCode = code;
    }

    public void setApplicationId(String applicationId) {
        appPackageName = applicationId;
    }

    public void setVersionName(String name) {
        versionName = name;
    }

    public void setEnvironment(int env) {
        environment = env;
    }

    /**
     * Replaces the scheme and host of url with the app.host property, if that is set.
     */
    private static String withHost(String url) {
        String host = System.getProperty("app.host");
        if (host == null || host.isEmpty()) {
            return url;
        }
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        int pathStart = url.indexOf('/', url.indexOf("://") + 3);
        return host + (pathStart < 0 ? "/" : url.substring(pathStart));
    }
}
