/*
 * Shows short toasts. showAppToast passes BaseApplication.getInstance() to showToast(Context,
 * String), the only method that calls Toast.makeText. showToast(String), show and showShort are
 * further names for showAppToast.
 */
package com.talnelin.base.utils;

import android.content.Context;
import android.widget.Toast;

import com.talnelin.base.BaseApplication;

/**
 * 短时长提示，须在主线程调用
 */
public class ToastUtils {

    /**
     * 以应用上下文提示
     */
    public static void showAppToast(String msg) {
        showToast(BaseApplication.getInstance(), msg);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String msg) {
        showAppToast(msg);
    }

    public static void show(String msg) {
        showAppToast(msg);
    }

    public static void showShort(String msg) {
        showAppToast(msg);
    }
}
