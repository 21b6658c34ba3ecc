/*
 * Result of cancelling a QR code: a numeric status plus a message.
 */
package com.talnelin.network.common.api.bean.response;

public class CancleQrcodeBean {
    /** 标识 */
    public int status;
    /** 支持提示 */
    public String message;
}
