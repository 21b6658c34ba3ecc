// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.CallBackFunction (the X5 build of JsBridge is not on Maven Central).
package com.github.lzyzsd.jsbridge;

/**
 * Receives the answer to a message: the page's answer to callHandler, or the native answer a
 * handler gives back to the page.
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
