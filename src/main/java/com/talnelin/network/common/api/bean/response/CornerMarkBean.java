/*
 * Badge counts: outside-supply and refund totals.
 */
package com.talnelin.network.common.api.bean.response;

public class CornerMarkBean {
    /** 外供 */
    public int outRespondentCount;
    /** 退货 */
    public int refundCount;

}
