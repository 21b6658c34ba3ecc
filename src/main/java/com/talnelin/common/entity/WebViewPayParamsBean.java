/*
 * Groups the parameters a web page sends for a payment request: service and order identifiers,
 * payment type, app-pay fields such as appid, partnerid, prepayid, noncestr, timestamp and sign,
 * an alipay string and the name of a callback function.
 */
package com.talnelin.common.entity;

public class WebViewPayParamsBean {

    public String serviceCode;

    public String payType;

    public String orderCode;

    public String appid;

    public String partnerid;

    public String prepayid;

    public String packageValue;

    public String noncestr;

    public String timestamp;

    public String sign;

    public String enterpriseId;

    public String callBackFunName;

    public String alipay;

    @Override
    public String toString() {
        // Lists nine fields; serviceCode, packageValue, timestamp and enterpriseId are left out.
        return "WebViewPayParamsBean{" +
                "payType='" + payType + '\'' +
                ", orderCode='" + orderCode + '\'' +
                ", appid='" + appid + '\'' +
                ", sign='" + sign + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", callBackFunName='" + callBackFunName + '\'' +
                ", alipay='" + alipay + '\'' +
                '}';
    }
}
