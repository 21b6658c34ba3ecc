package com.talnelin.webview.remotewebview.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.talnelin.base.utils.LogUtils;

/**
 * Javascript bridge to mobile app
 * <p>
 * The only single job of this class is to fire event when JS is calling Android code
 */
public final class JsInterface {

    private final Context context;
    /**
     * Bound to the looper of the constructing thread. JavaScript calls arrive on another thread,
     * so post() hands them back there. Construct this on a thread with a Looper.
     */
    private final Handler handler = new Handler();
    private Callback callback;

    public JsInterface(Context context) {
        this.context = context;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Fire event from JS; the call is passed on to the callback through the handler.
     */
    @JavascriptInterface
    public void post(String action, String serialNumber) {
        LogUtils.logInfoWithTag("WebviewJavascriptInterf", "H5调用了该方法");
        // The callback is read when the runnable runs, not when JS calls. If none is set, the
        // event is dropped.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Exceptions from the callback are printed and swallowed so they do not escape
                // into the looper.
                try {
                    if (callback != null) {
                        callback.handle(context, action, serialNumber);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public interface Callback {
        void handle(Context context, String action, String serialNumber);
    }
}
