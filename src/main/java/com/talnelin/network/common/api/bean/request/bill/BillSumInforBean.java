/*
 * Bill totals for display, each held as a string.
 */
package com.talnelin.network.common.api.bean.request.bill;

public class BillSumInforBean {
    //金额
    /** 实付金额 */
    public String showPayAmount;
    /** 应付金额 */
    public String showPayableAmount;
    /** 支付差额 */
    public String diffPayAmountShow;
}
