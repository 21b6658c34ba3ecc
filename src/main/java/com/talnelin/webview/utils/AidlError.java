package com.talnelin.webview.utils;

/**
 * Error result of a command, sent back to the web page as JSON.
 */
public class AidlError {
    public int code;
    public String message;

    public AidlError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
