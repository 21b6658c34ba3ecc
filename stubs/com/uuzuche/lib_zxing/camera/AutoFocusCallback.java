// Stand-in for the zxing wrapper library's camera.AutoFocusCallback (the stand-in camera never focuses).
package com.uuzuche.lib_zxing.camera;

import android.os.Handler;

/**
 * Auto-focus callback; the stand-in camera has no focus, so nothing is ever sent.
 */
public final class AutoFocusCallback {
    private Handler autoFocusHandler;
    private int autoFocusMessage;

    /**
     * 设置对焦完成后通知的Handler (setHandler); null clears it.
     */
    public void a(Handler autoFocusHandler, int autoFocusMessage) {
        this.autoFocusHandler = autoFocusHandler;
        this.autoFocusMessage = autoFocusMessage;
    }
}
