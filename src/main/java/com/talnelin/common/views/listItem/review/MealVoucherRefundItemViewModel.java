/*
 * Data for one meal-voucher refund row. refundStatus picks the status label in
 * MealVoucherRefundItemView, which also turns null userName, userMobile and ticketTypeName into
 * empty strings before binding.
 */
package com.talnelin.common.views.listItem.review;

import com.talnelin.base.customview.BaseCustomViewModel;

public class MealVoucherRefundItemViewModel extends BaseCustomViewModel {
    public String id;
    public String ticketOrderId;

    public int ticketType;
    public String ticketId;

    public String ticketTypeName;
    public String ticketRefundAmount;
    public String ticketRefundAmountStr;

    public String userName;
    public String userMobile;
    public String ticketRefundNum;
    public String availableNum;

    public int refundStatus;
    public String createTime;
}
