/*
 * Gives the screen size in pixels from the system Resources, so no Context is needed. The status
 * bar height is looked up as the platform dimen resource, with 0 when it is absent.
 */
package com.talnelin.base.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 屏幕尺寸（像素）
 */
public class ScreenUtil {
    /**
     * Screen width when the class was loaded, for Kotlin callers (ScreenUtil.screenWidth).
     */
    public static int screenWidth = getScreenWidth();

    public static int getScreenWidth() {
        // The value is read again on each call, unlike the screenWidth field, which is set once
        // when the class loads.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度，取不到时为0
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the resource does not exist, hence the > 0 check.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
