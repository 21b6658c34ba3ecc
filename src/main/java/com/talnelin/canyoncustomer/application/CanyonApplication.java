package com.talnelin.canyoncustomer.application;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.tencent.smtt.sdk.QbSdk;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.utils.ActivityStackManager;
import com.talnelin.base.utils.LogUtils;
import com.talnelin.base.utils.ProcessUtils;
import com.talnelin.base.utils.storage.AppContext;

import java.util.HashMap;

/**
 * @description: 自定义Application
 */
public class CanyonApplication extends BaseApplication {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached and before onCreate, so classes kept
        // in secondary dex files can load on devices without native multidex.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        long current = System.currentTimeMillis();
        LogUtils.logInfoWithTag("DeliveryApplication", "start:"+current);
        // Other processes of the app skip all of this setup but still reach the WebView step
        // below.
        if(ProcessUtils.isCurrentProcess(this, getPackageName())) {
            AppContext.setup(this);
            setDebugMode(false);
            setBaseUrl("http://app-host.example/api/");
            setCanteenBaseUrl("http://app-host.example/api/canteen/");
            setH5Url("http://app-host.example/");
            setH5BaseUrl("http://app-host.example/");
            setVersionCode(String.valueOf(1025));
            setApplicationId("com.talnelin.canyoncustomer");
            setVersionName("v1.0.2.5");
            setEnvironment(1);
            registerActivityCallbacks();
            // Logged before initX5WebEngine runs, so the elapsed milliseconds cover only the
            // settings and callback registration, not X5 setup.
            LogUtils.logInfoWithTag("DeliveryApplication", "end:"+(System.currentTimeMillis()-current));
            initX5WebEngine();
        }
        if (Build.VERSION.SDK_INT >= 28) {
            // On API 28 and up, each process using WebView needs its own data directory, and the
            // suffix must be set before that process first uses WebView; pid 4321 gives the suffix
            // "4321".
            WebView.setDataDirectorySuffix("" + android.os.Process.myPid());
        }
    }

    private void initX5WebEngine() {
        // The callback only logs the flag it receives when view setup ends; completion of core
        // setup is ignored.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                Log.i("app", " onViewInitFinished is ======== >>> " + b);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5內核初始化接口
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        // Applied before initX5Environment so the settings are already in place when setup starts.
        QbSdk.initTbsSettings(map);//设置参数
        QbSdk.setDownloadWithoutWifi(true);//设置不用wifi下载内核
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    /**
     * Keeps ActivityStackManager in step with the app: each created activity is added, and each
     * destroyed one is passed to finishActivity. The other callbacks only log, and only when the
     * base class's DEBUG_MODE is set.
     */
    private void registerActivityCallbacks() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
            registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    ActivityStackManager.getInstance().addActivity(activity);
                    if(DEBUG_MODE) LogUtils.logInfoWithTag("Lifecycle_Activity", "onCreate()");
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    ActivityStackManager.getInstance().finishActivity(activity);
                    if(DEBUG_MODE) LogUtils.logInfoWithTag("Lifecycle_Activity", "onDestory()");
                }
                @Override
                public void onActivityPaused(Activity activity) {
                    if(DEBUG_MODE) LogUtils.logInfoWithTag("Lifecycle_Activity", "onPause()");
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    if(DEBUG_MODE) LogUtils.logInfoWithTag("Lifecycle_Activity", "onResume()");
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    if(DEBUG_MODE) LogUtils.logInfoWithTag("Lifecycle_Activity", "onStart()");
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    if(DEBUG_MODE) LogUtils.logInfoWithTag("Lifecycle_Activity", "onStop()");
                }

            });
        }
    }
}
