// Stand-in for the zxing wrapper library's CaptureFragment (only its camera-start callback type).
package com.uuzuche.lib_zxing.activity;

/**
 * 扫描页面; only the callback type of the camera start is used.
 */
public class CaptureFragment {

    /**
     * 相机初始化回调
     */
    public interface CameraInitCallBack {
        /**
         * @param e null when the camera opened, otherwise why it did not
         */
        void callBack(Exception e);
    }
}
