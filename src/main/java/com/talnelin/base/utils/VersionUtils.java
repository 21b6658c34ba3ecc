/*
 * Forwards the older name to AppUtils.getVersionCode, which returns 0 when the lookup fails.
 */
package com.talnelin.base.utils;

import android.content.Context;

/**
 * Older name of AppUtils.
 */
public class VersionUtils {

    public static int getVersionCode(Context context) {
        return AppUtils.getVersionCode(context);
    }
}
