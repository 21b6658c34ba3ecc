package com.talnelin.network.common.api.bean;

/**
 * Description: <接口返回数据的统一外层结构><br>
 * code 0 is success, 2000 means the token is no longer valid; message is the text shown to the
 * user. requestType is set on the client side only, the server does not send it.
 */
public class BaseResponse<T> {
    /** 返回码 */
    public int code;

    /** 提示信息 */
    public String message;

    /** 返回数据 */
    public T data;

    /** 请求类型 */
    public String requestType;
}
