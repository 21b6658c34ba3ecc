// Stand-in for the zxing wrapper library's camera manager start-up (obfuscated as d.c_2; twin of camera.CameraManager).
package com.uuzuche.lib_zxing.d;

import android.content.Context;

import com.uuzuche.lib_zxing.camera.CameraManager;

/**
 * Obfuscated name of CameraManager's start-up, as ZXingLibraryInitializer calls it.
 */
public class c_2 {

    /**
     * 初始化相机管理 (CameraManager.init)
     */
    public static void i(Context context) {
        CameraManager.init(context);
    }
}
