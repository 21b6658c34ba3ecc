/*
 * Older names that forward to ToastUtils: the one-argument form uses the app context, and the
 * two-argument form uses the given context.
 */
package com.talnelin.base.utils;

import android.content.Context;

/**
 * Older names of ToastUtils.
 */
public class ToastUtil {

    public static void show(String msg) {
        ToastUtils.showAppToast(msg);
    }

    public static void show(Context context, String msg) {
        ToastUtils.showToast(context, msg);
    }
}
