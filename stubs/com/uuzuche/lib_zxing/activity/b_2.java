// Stand-in for the zxing wrapper library's ZXingLibrary (obfuscated as activity.b_2; display sizes for the scanner).
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 二维码库初始化: keeps the screen size the finder frame is worked out from.
 */
public class b_2 {
    /**
     * 屏幕密度
     */
    public static float density;
    /**
     * 屏幕宽度 (px)
     */
    public static int screenWidthPx;
    /**
     * 屏幕高度 (px)
     */
    public static int screenHeightPx;

    /**
     * 初始化屏幕尺寸 (initDisplayOpinion)
     */
    public static void a(Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        density = dm.density;
        screenWidthPx = dm.widthPixels;
        screenHeightPx = dm.heightPixels;
    }
}
