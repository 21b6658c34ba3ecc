/*
 * Carries an error code, a message and a tag naming which request failed; each constructor sets
 * only the fields it takes, so the others keep Java defaults (0 or null).
 */
package com.talnelin.base.model;

/**
 * 报错信息基类
 *
 * --"interfaceType"   这个字段是标志错误响应从哪个接口来的，用于区分同一个页面里面多个接口的请求
 */
public class BaseErrorResponse {



    public int code;

    public String msg;


    public String interfaceType;


    public BaseErrorResponse() {
    }

    public BaseErrorResponse(String msg) {
        // The one-argument form tags the error with an empty interfaceType rather than null.
        this(msg, "");
    }

    public BaseErrorResponse(String msg, String interfaceType) {
        this.msg = msg;
        this.interfaceType = interfaceType;
    }

    public BaseErrorResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
