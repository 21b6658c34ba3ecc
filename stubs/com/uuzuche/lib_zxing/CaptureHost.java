// Stand-in for the zxing wrapper library's (com.uuzuche.lib_zxing) scan host interface.
package com.uuzuche.lib_zxing;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;

/**
 * The screen a CaptureActivityHandler works for: it shows the finder and gets the decoded codes.
 */
public interface CaptureHost {

    /**
     * 重绘取景框
     */
    void drawViewfinder();

    /**
     * The handler that restarts the preview (R.id.restart_preview), or null when there is none.
     */
    Handler getHandler();

    /**
     * 扫描结果
     *
     * @param result           the decoded code
     * @param barcode          the frame the code was found in
     * @param compressedBitmap the frame as compressed bytes, or null
     * @param from             where the frame came from, or null
     */
    void handleDecode(Result result, Bitmap barcode, byte[] compressedBitmap, String from);
}
