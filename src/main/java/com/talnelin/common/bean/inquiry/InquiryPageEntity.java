/*
 * Page state for the inquiry list screen, extending SearchPageEntity with data-binding
 * notifications. Inquiry date, remark, edit flag and SKU flag are bindable, and each setter writes
 * and notifies only when the new value differs from the stored one. Other fields, including the
 * email address and the click-search flag, are plain public fields that change with no
 * notification.
 */
package com.talnelin.common.bean.inquiry;

import androidx.databinding.Bindable;

import com.talnelin.common.BR;
import com.talnelin.common.bean.SearchPageEntity;
import com.talnelin.common.views.listItem.inquiry.WaitInquiryItemViewModel;

import java.util.ArrayList;

public class InquiryPageEntity extends SearchPageEntity {

    public ArrayList<Integer> picSelectList;
    public ArrayList<String> inquiryPictureList;

    public ArrayList<WaitInquiryItemViewModel> inquiryGoodsDtoList;

    public String quotationId;

    public String quotationCode;

    public String inquiryDate;

    public String emailAddress;

    public String inquiryResult;

    public boolean isCanEditFlag;

    public boolean isHasSkuFlag;
    public boolean isClickSearchFlag;
    public String remark;

    /**
     * Starts editable with an empty picture selection list; the other lists remain null until set.
     */
    public InquiryPageEntity() {
        isCanEditFlag = true;
        picSelectList = new ArrayList<>();
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    @Bindable
    public String getInquiryDate() {
        return inquiryDate;
    }

    @Bindable
    public boolean isCanEditFlag() {
        return isCanEditFlag;
    }

    @Bindable
    public boolean isHasSkuFlag() {
        return isHasSkuFlag;
    }

    public void setCanEditFlag(boolean canEditFlag) {
        if (canEditFlag != this.isCanEditFlag) {
            isCanEditFlag = canEditFlag;
            notifyPropertyChanged(BR.canEditFlag);
        }
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setHasSkuFlag(boolean hasSkuFlag) {
        if (hasSkuFlag != this.isHasSkuFlag) {
            // Notifying only on a real flip keeps repeated identical calls from refreshing bound
            // views.
            isHasSkuFlag = hasSkuFlag;
            notifyPropertyChanged(BR.hasSkuFlag);
        }
    }

    public void setInquiryDate(String inquiryDate) {
        if (!inquiryDate.equals(this.inquiryDate)) {
            this.inquiryDate = inquiryDate;
            notifyPropertyChanged(BR.inquiryDate);
        }
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        // Needs a non-null argument because equals is called on it; an initially null remark still
        // counts as different, so the first value always notifies.
        if (!remark.equals(this.remark)) {
            this.remark = remark;
            notifyPropertyChanged(BR.remark);
        }
    }
}
