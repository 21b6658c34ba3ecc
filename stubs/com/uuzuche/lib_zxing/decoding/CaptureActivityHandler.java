// Stand-in for the zxing wrapper library's decoding.CaptureActivityHandler; decodes the frames CameraManager hands out with zxing core.
package com.uuzuche.lib_zxing.decoding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.uuzuche.lib_zxing.CaptureHost;
import com.uuzuche.lib_zxing.R;
import com.uuzuche.lib_zxing.camera.CameraManager;
import com.uuzuche.lib_zxing.view.ViewfinderView;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫描消息处理: asks CameraManager for a frame, decodes it on a worker thread and gives a found
 * code to the host. After a code the decoding stops until R.id.restart_preview arrives; a frame
 * without a code is followed by a request for the next one.
 */
public final class CaptureActivityHandler extends Handler {
    private static final int DECODE = 1;
    private static final int DECODE_SUCCEEDED = 2;
    private static final int DECODE_FAILED = 3;
    private static final String BARCODE_BITMAP = "barcode_bitmap";

    private final CaptureHost host;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private State state;

    private enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    /**
     * Starts the preview and the decoding.
     *
     * @param decodeFormats  formats to look for, or null for all that zxing reads
     * @param characterSet   character set of the codes, or null/empty to let zxing guess
     * @param viewfinderView the finder drawn over the preview
     * @param host           the screen that gets the codes
     */
    public CaptureActivityHandler(Collection<BarcodeFormat> decodeFormats, String characterSet,
                                  ViewfinderView viewfinderView, CaptureHost host) {
        super(Looper.getMainLooper());
        this.host = host;
        final MultiFormatReader reader = new MultiFormatReader();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null && !characterSet.isEmpty()) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == DECODE) {
                    decode(reader, (Bitmap) message.obj);
                }
            }
        };
        state = State.SUCCESS;
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == DECODE_SUCCEEDED) {
            state = State.SUCCESS;
            Bitmap barcode = message.getData().getParcelable(BARCODE_BITMAP);
            host.handleDecode((Result) message.obj, barcode, null, null);
        } else if (message.what == DECODE_FAILED) {
            // 继续取下一帧
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    /**
     * 停止预览和解码 (quitSynchronously)
     */
    public void a() {
        state = State.DONE;
        CameraManager.get().stopPreview();
        decodeThread.quit();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }

    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
            host.drawViewfinder();
        }
    }

    /**
     * Runs on the decode thread: zxing core on the whole frame.
     */
    private void decode(MultiFormatReader reader, Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Result rawResult = null;
        try {
            rawResult = reader.decodeWithState(bitmap);
        } catch (ReaderException re) {
            // no code in this frame
        } finally {
            reader.reset();
        }
        if (rawResult != null) {
            Message message = Message.obtain(this, DECODE_SUCCEEDED, rawResult);
            Bundle bundle = new Bundle();
            bundle.putParcelable(BARCODE_BITMAP, frame);
            message.setData(bundle);
            message.sendToTarget();
        } else {
            Message.obtain(this, DECODE_FAILED).sendToTarget();
        }
    }
}
