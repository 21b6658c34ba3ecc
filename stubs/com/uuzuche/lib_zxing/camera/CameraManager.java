// Stand-in for the zxing wrapper library's camera.CameraManager; no camera device, frames are handed in with offerFrame.
package com.uuzuche.lib_zxing.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.uuzuche.lib_zxing.activity.b_2;

import java.io.IOException;

/**
 * 相机管理. The stand-in opens no camera device: a frame comes only from {@link #offerFrame},
 * and goes to the decoder when it asks for the next frame while the preview runs.
 */
public final class CameraManager {
    private static CameraManager cameraManager;

    private final PreviewCallback previewCallback = new PreviewCallback();
    private final AutoFocusCallback autoFocusCallback = new AutoFocusCallback();
    private boolean driverOpen;
    private boolean previewing;
    private Bitmap pendingFrame;

    /**
     * 取景框, worked out on first use from the screen size; set to null to work it out again.
     */
    public Rect d;

    /**
     * 初始化; the stand-in needs nothing from the context.
     */
    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
    }

    /**
     * @return the manager, or null before {@link #init}
     */
    public static CameraManager get() {
        return cameraManager;
    }

    /**
     * 打开相机; the stand-in opens no device and draws nothing on the surface.
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        driverOpen = true;
    }

    /**
     * @return null: the stand-in has no camera device
     */
    public Camera getCamera() {
        return null;
    }

    /**
     * 关闭相机 (closeDriver)
     */
    public void b() {
        stopPreview();
        driverOpen = false;
        pendingFrame = null;
    }

    /**
     * 开始预览
     */
    public void startPreview() {
        if (driverOpen && !previewing) {
            previewing = true;
        }
    }

    /**
     * 停止预览
     */
    public void stopPreview() {
        if (previewing) {
            previewCallback.a(null, 0);
            autoFocusCallback.a(null, 0);
            previewing = false;
        }
    }

    /**
     * Asks for one frame: the handler gets it as message obj with the given what.
     */
    public void requestPreviewFrame(Handler handler, int message) {
        if (previewing) {
            previewCallback.a(handler, message);
            deliverFrame();
        }
    }

    /**
     * Hands a camera frame in. It goes to the decoder at once if the decoder waits, otherwise at
     * its next request; a newer frame replaces one still waiting.
     */
    public void offerFrame(Bitmap frame) {
        pendingFrame = frame;
        deliverFrame();
    }

    private void deliverFrame() {
        if (previewing && pendingFrame != null && previewCallback.onPreviewFrame(pendingFrame)) {
            pendingFrame = null;
        }
    }

    /**
     * 取景框位置: a centred square of three fifths of the screen width.
     *
     * @return null before the screen size is known
     */
    public Rect getFramingRect() {
        if (d == null && b_2.screenWidthPx > 0) {
            int side = Math.min(b_2.screenWidthPx, b_2.screenHeightPx) * 3 / 5;
            int left = (b_2.screenWidthPx - side) / 2;
            int top = (b_2.screenHeightPx - side) / 2;
            d = new Rect(left, top, left + side, top + side);
        }
        return d;
    }

    /**
     * 是否正在预览 (isPreviewing)
     */
    public boolean j() {
        return previewing;
    }

    /**
     * 是否使用单次预览回调 (isUseOneShotPreviewCallback); always true.
     */
    public boolean k() {
        return true;
    }

    /**
     * 预览回调 (getPreviewCallback)
     */
    public PreviewCallback h() {
        return previewCallback;
    }

    /**
     * 自动对焦回调 (getAutoFocusCallback)
     */
    public AutoFocusCallback d() {
        return autoFocusCallback;
    }

    /**
     * 设置预览状态 (setPreviewing)
     */
    public void p(boolean previewing) {
        this.previewing = previewing;
    }
}
