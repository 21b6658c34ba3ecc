/*
 * WebView subclass whose only addition is a slot for the CommandDispatcher that handles the page's
 * commands; it sets up nothing on its own.
 */
package com.talnelin.webview.remotewebview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.talnelin.webview.remotewebview.command.CommandDispatcher;

/**
 * WebView whose page commands go to a CommandDispatcher.
 */
public class ProgressWebView extends WebView {
    /**
     * Null until setWebViewCallBack is called; the getter returns the last value set, null
     * included.
     */
    private CommandDispatcher webViewCallBack;

    public ProgressWebView(Context context) {
        super(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommandDispatcher getWebViewCallBack() {
        return webViewCallBack;
    }

    public void setWebViewCallBack(CommandDispatcher webViewCallBack) {
        this.webViewCallBack = webViewCallBack;
    }
}
