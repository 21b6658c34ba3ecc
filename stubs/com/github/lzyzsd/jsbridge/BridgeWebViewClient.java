// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeWebViewClient (the X5 build of JsBridge is not on Maven Central).
package com.github.lzyzsd.jsbridge;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 WebViewClient that hands the page's {@code yy://} loads to its BridgeWebView and sends the
 * waiting native messages once a page has finished.
 */
public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith(BridgeWebView.RETURN_DATA)) {
            webView.handlerReturnData(url);
            return true;
        } else if (url.startsWith(BridgeWebView.SCHEME)) {
            webView.flushMessageQueue(url);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.dispatchStartupMessages();
    }
}
