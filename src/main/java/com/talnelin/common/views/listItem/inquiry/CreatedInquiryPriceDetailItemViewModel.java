/*
 * Detail-row view model that adds a bindable expand flag and a list of picture URLs to the
 * inherited inquiry record fields.
 */
package com.talnelin.common.views.listItem.inquiry;

import androidx.databinding.Bindable;

import com.talnelin.common.BR;

import java.util.ArrayList;

/**
 * 已创建的询价单详情itemviewmodel
 */
public class CreatedInquiryPriceDetailItemViewModel extends InquiryRecordItemViewModel {
    public boolean isOpenFlag;
    public ArrayList<String> inquiryPictureList;

    @Bindable
    public boolean isOpenFlag() {
        return isOpenFlag;
    }

    public void setOpenFlag(boolean openFlag) {
        // BR.openFlag is notified only when the value really changes.
        if (openFlag != this.isOpenFlag) {
            this.isOpenFlag = openFlag;
            notifyPropertyChanged(BR.openFlag);
        }
    }
}
