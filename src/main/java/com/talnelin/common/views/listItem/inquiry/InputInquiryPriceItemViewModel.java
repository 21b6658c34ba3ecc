/*
 * Holds one editable price row's state. The inquirer name and the amount text are bindable and
 * notify only on change. The amount in fen, the inquirer id, the shared adapter and the parent
 * view model are plain fields set from outside.
 */
package com.talnelin.common.views.listItem.inquiry;

import androidx.databinding.Bindable;

import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.common.BR;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.bean.inquiry.InquiryMerchantOptionBean;

import java.util.ArrayList;

/**
 * item输入询价金额viewmodel
 */
public class InputInquiryPriceItemViewModel extends BaseCustomViewModel {
    /**
     * Adapter listing all sibling rows; InputInquiryPriceItemView reads its items to average the
     * prices.
     */
    public RecyclerViewAdapter adapter;

    /**
     * Receives the computed average price; when it is null no average is written.
     */
    public CreateInquiryItemViewModel createInquiryItemViewModel;
    public ArrayList<InquiryMerchantOptionBean> optionList;

    /**
     * Set by the text watcher as yuan times 100, separately from the displayed text in
     * inquiryAmountYuan.
     */
    public int inquiryAmount;   //分
    public String inquirerId;
    public String inquiryStr;

    public String inquirerName;

    public String inquiryAmountYuan;

    @Bindable
    public String getInquirerName() {
        return inquirerName;
    }

    @Bindable
    public String getInquiryAmountYuan() {
        return inquiryAmountYuan;
    }

    public boolean canDelFlag = true; //是否可删除

    @Bindable
    public boolean isCanDelFlag() {
        return canDelFlag;
    }

    public void setCanDelFlag(boolean canDelFlag) {
        if (canDelFlag != this.canDelFlag) {
            this.canDelFlag = canDelFlag;
            notifyPropertyChanged(BR.canDelFlag);
        }
    }

    public void setInquirerName(String inquirerName) {
        // This setter and setInquiryAmountYuan both call equals on the argument, so it must not be
        // null; they notify only when the value changes.
        if (!inquirerName.equals(this.inquirerName)) {
            this.inquirerName = inquirerName;
            notifyPropertyChanged(BR.inquirerName);
        }
    }

    public void setInquiryAmountYuan(String inquiryAmountYuan) {
        if (!inquiryAmountYuan.equals(this.inquiryAmountYuan)) {
            this.inquiryAmountYuan = inquiryAmountYuan;
            notifyPropertyChanged(BR.inquiryAmountYuan);
        }
    }


}
