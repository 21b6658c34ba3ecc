// Stand-in for the zxing wrapper library's camera.PreviewCallback (hands frames to the decoder).
package com.uuzuche.lib_zxing.camera;

import android.graphics.Bitmap;
import android.os.Handler;

/**
 * One-shot frame callback: the next frame goes to the handler set with {@link #a}, once.
 */
public final class PreviewCallback {
    private Handler previewHandler;
    private int previewMessage;

    /**
     * 设置接收预览帧的Handler (setHandler); null stops delivery.
     */
    public void a(Handler previewHandler, int previewMessage) {
        this.previewHandler = previewHandler;
        this.previewMessage = previewMessage;
    }

    /**
     * Sends the frame to the waiting handler as message obj.
     *
     * @return false when no handler waits for a frame
     */
    boolean onPreviewFrame(Bitmap frame) {
        if (previewHandler == null) {
            return false;
        }
        previewHandler.obtainMessage(previewMessage, frame).sendToTarget();
        previewHandler = null;
        return true;
    }
}
