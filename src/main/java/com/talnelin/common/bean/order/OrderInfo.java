/*
 * Order summary view model built on BaseCustomViewModel, carrying the delivery window, status
 * codes, remark and several amounts. Most amounts come as a display string paired with an int
 * value, but the reconciliation amount has only a string. Nothing here recomputes one form from
 * the other.
 */
package com.talnelin.common.bean.order;

import com.talnelin.base.customview.BaseCustomViewModel;

public class OrderInfo extends BaseCustomViewModel {

    public String deliveryDate;

    public String id;

    public String deliveryTimeScope;
    public String distributionTimeStart;
    public String distributionTimeEnd;

    public int deliverStatus;

    public String remark;
    public String createTime;

    public int orderStatus;

    /**
     * 供货金额
     */
    public String supplierAmountStr;
    public int supplierAmount;

    /**
     * 对账金额
     */
    public String customerReconciliationAmountStr;

    /**
     * 签收金额
     */

    public String signedAmountStr;
    public int supplierSignAmount;

    /**
     * 审核金额
     */

    public String supplierAuditAmountStr;
    public int supplierAuditAmount;

    /**
     * 审核差异金额
     */

    public String supplierDifferenceStr;
    public int supplierDifference;

}
