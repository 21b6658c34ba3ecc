// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.DefaultHandler (the X5 build of JsBridge is not on Maven Central).
package com.github.lzyzsd.jsbridge;

/**
 * Takes the page's messages that name no handler and answers them with no data.
 */
public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack(null);
        }
    }
}
