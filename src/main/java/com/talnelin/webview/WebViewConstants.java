/*
 * Holds four public int constants, VALUE_A to VALUE_D, and no behaviour.
 */
package com.talnelin.webview;

public class WebViewConstants {

    public static final int VALUE_A = 2;
    public static final int VALUE_B = 0;
    public static final int VALUE_C = 31;
    public static final int VALUE_D = 70;
}
