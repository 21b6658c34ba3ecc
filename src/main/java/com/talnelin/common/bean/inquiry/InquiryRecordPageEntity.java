/*
 * Page state for an inquiry record, extending SearchPageEntity and read partly by Gson. Its goods
 * list comes from the inquiryGoodsDtoList key. The bindable date, remark, edit flag and SKU flag
 * setters notify only on a real change, while the remaining public fields, including the email
 * address, change silently.
 */
package com.talnelin.common.bean.inquiry;

import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talnelin.common.BR;
import com.talnelin.common.bean.SearchPageEntity;
import com.talnelin.common.views.listItem.inquiry.InquiryRecordItemViewModel;

import java.util.ArrayList;

public class InquiryRecordPageEntity extends SearchPageEntity {

    public ArrayList<Integer> picSelectList;

    public boolean showPicListFlag;

    public ArrayList<String> inquiryPictureList;

    @SerializedName("inquiryGoodsDtoList")
    @Expose
    public ArrayList<InquiryRecordItemViewModel> inquiryGoodsList;

    public ArrayList<ReviewQuotationBean> customerQuotationGoodsList;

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
     * Starts with the picture list shown, editing allowed and an empty picture selection; the
     * goods and picture lists stay null until filled.
     */
    public InquiryRecordPageEntity() {
        showPicListFlag = true;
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
        // BR.canEditFlag is the id data binding derives from isCanEditFlag(), so renaming either
        // side breaks the refresh.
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
            isHasSkuFlag = hasSkuFlag;
            notifyPropertyChanged(BR.hasSkuFlag);
        }
    }

    public void setInquiryDate(String inquiryDate) {
        // A null argument throws here because equals is called on it.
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
        // As with the date, a null stored remark compares unequal, so the first remark set always
        // notifies.
        if (!remark.equals(this.remark)) {
            this.remark = remark;
            notifyPropertyChanged(BR.remark);
        }
    }
}
