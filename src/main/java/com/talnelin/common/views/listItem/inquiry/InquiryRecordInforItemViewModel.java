/*
 * Holds one inquiry record: who made the inquiry and the amount, kept both as an int and as a yuan
 * string that InquiryRecordInforItemView sets to "0.00" when it is empty.
 */
package com.talnelin.common.views.listItem.inquiry;

import com.talnelin.base.customview.BaseCustomViewModel;

/**
 * ---------------Description---------------
 * <p><b>自定义ViewModel</b>:InquiryRecordInforItemViewModel
 */
public class InquiryRecordInforItemViewModel extends BaseCustomViewModel {
    public String inquirerId;
    public String inquirerName;
    public int inquiryAmount;//询价金额
    public String inquiryAmountYuan;//询价(元)
}
