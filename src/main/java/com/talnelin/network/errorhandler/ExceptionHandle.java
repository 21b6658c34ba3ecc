/*
 * Converts failures from the network layer into a ResponeThrowable with a numeric code and a
 * Chinese user-facing message. handleException tests the throwable against a chain of instanceof
 * checks from top to bottom, and the first match wins. The order therefore matters. Subclasses
 * such as ConnectException, SSLHandshakeException, the timeout exceptions, EOFException and
 * UnknownHostException are all IOExceptions and must come before the generic IOException branch.
 * NullPointerException, ServerException and Gson's JsonParseException are RuntimeExceptions and
 * must come before the RuntimeException branch.
 */
package com.talnelin.network.errorhandler;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

public class ExceptionHandle {

    /**
     * Maps a throwable to a ResponeThrowable carrying an error code and a user-facing message.
     */
    public static ResponeThrowable handleException(Throwable throwable) {
        // HTTP errors default to code 1003. Only status 401 replaces the code with the HTTP status
        // itself. For example, 401 gives code 401, while 405 or 500 keep code 1003 and differ only
        // in the message.
        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            ResponeThrowable ex = new ResponeThrowable(throwable, 1003);
            switch (exception.code()) {
                case 401:
                    ex.msg = "登录过期，请重新登录";
                    ex.code = exception.code();
                    break;

                case 405:
                    ex.msg = "亲，暂不支持此种请求方式！";
                    break;

                default:
                    ex.msg = "亲，不好意思出错了，请重新登录！";
                    break;
            }
            return ex;
        } else if (throwable instanceof ServerException) {
            // The server's own code and its message field are copied as they are. getMessage() is
            // not used.
            ServerException exception = (ServerException) throwable;
            ResponeThrowable ex = new ResponeThrowable(exception, exception.code);
            ex.msg = exception.message;
            return ex;
        } else if (throwable instanceof JsonParseException || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            // Parse failures get code 1001, and the message appends throwable.toString() after the
            // fixed prefix.
            ResponeThrowable ex = new ResponeThrowable(throwable, 1001);
            ex.msg = "解析错误" + throwable.toString();
            return ex;

        } else if (throwable instanceof ConnectException) {
            // UnknownHostException below also uses 1002, so callers cannot tell a refused
            // connection from a failed DNS lookup by code alone.
            ResponeThrowable ex = new ResponeThrowable(throwable, 1002);
            ex.msg = "连接失败" + throwable.toString();
            return ex;

        } else if (throwable instanceof SSLHandshakeException) {
            SSLHandshakeException ex = (SSLHandshakeException) throwable;
            ResponeThrowable ex1 = new ResponeThrowable(throwable, 1005);
            ex1.msg = "证书验证失败" + ex.toString();
            return ex1;
        } else if (throwable instanceof ConnectTimeoutException) {
            // Both timeout kinds share code 1006 and the same message prefix.
            ConnectTimeoutException ex = (ConnectTimeoutException) throwable;
            ResponeThrowable ex1 = new ResponeThrowable(throwable, 1006);
            ex1.msg = "连接超时" + ex.toString();
            return ex1;
        } else if (throwable instanceof SocketTimeoutException) {
            SocketTimeoutException ex = (SocketTimeoutException) throwable;
            ResponeThrowable ex1 = new ResponeThrowable(throwable, 1006);
            ex1.msg = "连接超时" + ex.toString();
            return ex1;
        } else if (throwable instanceof NullPointerException) {
            // A NullPointerException is reported as an invalid server response. It must be tested
            // before RuntimeException, which would otherwise catch it with a different message.
            NullPointerException ex = (NullPointerException) throwable;
            ResponeThrowable ex1 = new ResponeThrowable(throwable, 1006);
            ex1.msg = "服务端无效响应" + ex.toString();
            return ex1;

        } else if (throwable instanceof EOFException) {
            // EOFException is an IOException. Placed here, it gets its fixed message and code 1007
            // instead of the raw toString() from the IOException branch.
            ResponeThrowable ex1 = new ResponeThrowable(throwable, 1007);
            ex1.msg = "服务端响应数据异常";
            return ex1;
        } else if(throwable instanceof UnknownHostException){
            ResponeThrowable ex1 = new ResponeThrowable(throwable, 1002);
            ex1.msg = "网络异常";
            return ex1;
        } else if(throwable instanceof IOException){
            // This branch catches the IOExceptions not matched above, reusing code 1007 with only
            // toString() as the message.
            ResponeThrowable ex1 = new ResponeThrowable(throwable, 1007);
            ex1.msg = throwable.toString();
            return ex1;
        } else if (throwable instanceof RuntimeException) {
            // This is reached only by RuntimeExceptions that none of the earlier branches matched.
            RuntimeException ex = (RuntimeException) throwable;
            ResponeThrowable ex1 = new ResponeThrowable(throwable, 1006);
            ex1.msg = "返回数据异常" + ex.toString();
            return ex1;
        } else {
            // This is the fallback for checked, non-I/O throwables. getMessage() may be null, so
            // msg can be null here.
            ResponeThrowable ex1 = new ResponeThrowable(throwable, 1000);
            ex1.msg = throwable.getMessage();
            return ex1;
        }
    }

    /**
     * Keeps the original throwable as its cause through super(thr). code and msg are public and
     * set after construction.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String msg;

        public ResponeThrowable(Throwable thr, int code) {
            super(thr);
            this.code = code;
        }
    }

    /**
     * This is a non-static inner class, so creating one needs an enclosing ExceptionHandle
     * instance. handleException reads its message field, not getMessage().
     */
    public class ServerException extends RuntimeException {
        public int code;
        public String message;
    }

}
