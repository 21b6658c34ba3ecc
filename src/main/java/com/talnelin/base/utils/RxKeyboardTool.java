/*
 * Keeps an older name that forwards to KeyboardUtils.hideSoftInput(Activity).
 */
package com.talnelin.base.utils;

import android.app.Activity;

/**
 * Older name of KeyboardUtils.
 */
public class RxKeyboardTool {

    public static void hideSoftInput(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }
}
