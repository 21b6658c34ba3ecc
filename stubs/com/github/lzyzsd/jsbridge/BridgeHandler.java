// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeHandler (the X5 build of JsBridge is not on Maven Central).
package com.github.lzyzsd.jsbridge;

/**
 * Native side of a handler the page calls by name through BridgeWebView.
 */
public interface BridgeHandler {

    /**
     * @param data     the data the page sent
     * @param function answers the page's callback; may be called once
     */
    void handler(String data, CallBackFunction function);
}
