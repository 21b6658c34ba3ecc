/*
 * Applies a fixed set of options to a web view's settings and layer type, choosing the cache mode
 * from current connectivity and placing database and app-cache files under the application's cache
 * directory. Callers obtain an instance through create and then call configure, which delegates to
 * applySettings. The settings object of the last configured web view is kept in a field.
 */
package com.talnelin.webview.remotewebview.settings;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.talnelin.base.BaseApplication;

public class WebSettingsConfigurator {

    /**
     * Replaced on every configure call, so it refers to the most recently configured web view.
     */
    private WebSettings settings;

    protected WebSettingsConfigurator() {
    }

    public static WebSettingsConfigurator create() {
        return new WebSettingsConfigurator();
    }

    /**
     * No active network counts as offline; the context must supply a ConnectivityManager because
     * the service is used without a null check.
     */
    private static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager)context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info != null) {
            return info.isConnected();
        }
        return false;
    }

    private void applySettings(WebView webView) {
        settings = webView.getSettings();
        // Later overridden by the 0x05000000 value near the end, because the last call to the same
        // setter wins.
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        //启用JS脚本
        settings.setJavaScriptEnabled(true);
        //可自动加载图片
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true); //也许是开启本地HTML存储

        settings.setAllowFileAccess(true);
        //设置 WebView 支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持缩放
        settings.setSupportZoom(true);
        // 不显示缩放工具
        settings.setBuiltInZoomControls(false);




        // Connectivity is sampled once, at configure time: online, cached pages follow their HTTP
        // expiry; offline, any cached copy is used regardless of age so previously seen pages can
        // still load.
        if (isNetworkConnected(webView.getContext())) {
            //android缓存策略: 根据html中的Cache-Control的maxage过期时间是否过期判定 是否用缓存
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else { // 用来设置WebView缓存模式,在不同的情况下使用不同的缓存方式
            //加载缓存，不管是否过期
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // 启用硬件加速
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // The Lollipop and KitKat branches both pick a hardware layer, so every level from
            // KitKat up is hardware-backed and only older levels use a software layer.
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // 启用数据库
        settings.setDatabaseEnabled(true);  //也许要避免重复开启

        // 启用网络缓存
        settings.setAppCacheEnabled(true);  //也许要避免重复开启


        // 设置是否支持多窗口
        settings.setSupportMultipleWindows(false); //也许要避免重复开启

        //设置阻止网络图像
        settings.setBlockNetworkImage(false); //也许要避免重复开启

        // 启用SD卡
        settings.setAllowFileAccess(true); //也许要避免重复开启

        // File URLs may not read other file URLs or other origins, even though file access itself
        // is enabled above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            //设置允许从文件系统加载JavaScript代码
            settings.setAllowFileAccessFromFileURLs(false);
            //设置是否应该允许一个文件URL方案，获得内容来自其他方案位置的权限
            settings.setAllowUniversalAccessFromFileURLs(false);
        }

        // 设置 WebView 支持通过JS打开新窗口  //也许要避免重复开启
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        } else {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        //启用DOM存储(也许是开启本地HTML存储)
        settings.setDomStorageEnabled(true);
        // 强制获取焦点
        settings.setNeedInitialFocus(true);
        //默认使用UTF8编码
        settings.setDefaultTextEncodingName("utf-8");
        // Pages asking for smaller text are still rendered at 10 or more.
        settings.setDefaultFontSize(16);
        settings.setMinimumFontSize(10);
        settings.setGeolocationEnabled(true);
        settings.setUseWideViewPort(true);
        //启用缓存
        String appCachePath = BaseApplication.getInstance().getCacheDir().getAbsolutePath();
        Log.i("WebSetting", "WebView cache dir: " + appCachePath);  //打印log
        // 设置数据库路径
        settings.setDatabasePath(appCachePath);
        //设置缓存路径
        settings.setAppCachePath(appCachePath);
        //设置缓存大小
        settings.setAppCacheMaxSize(0x05000000);
        // This is a static call, not tied to the webView passed in, and turns off remote
        // inspection of web contents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }

    }

    /**
     * Safe to call again for another web view: each call reapplies every option and replaces the
     * stored settings.
     */
    public void configure(WebView webView) {
        applySettings(webView);
    }
}
