/*
 * Page state for creating or editing an inquiry sheet, built on SearchPageEntity and observed
 * through Android data binding. Most fields are public and are read or written directly. The
 * inquiry date, edit flag and SKU flag are bindable properties, and their setters fire a change
 * notification only when the value differs. The email address has a plain getter and setter, so
 * bound views are not told when it changes.
 */
package com.talnelin.common.bean.inquiry;

import androidx.databinding.Bindable;

import com.talnelin.common.BR;
import com.talnelin.common.bean.SearchPageEntity;
import com.talnelin.common.views.listItem.inquiry.CreateInquiryItemViewModel;

import java.util.ArrayList;

public class CreateOrEditInquiryPageEntity extends SearchPageEntity {
    public ArrayList<Integer> picSelectList;
    public ArrayList<String> inquiryPictureList;

    public ArrayList<CreateInquiryItemViewModel> inquiryGoodsDtoList;

    public String quotationId;

    public String quotationCode;

    public String inquiryDate;

    public String emailAddress;

    public String inquiryResult;

    public boolean isCanEditFlag;

    public boolean isHasSkuFlag;

    /**
     * The saved sheet's name, validity dates and supplier, shown again when it is edited.
     */
    public String quotationName;

    public String quotationStartDate;

    public String quotationEndDate;

    public String supplierName;

    public String supplierId;


    /**
     * Starts editable with an empty picture selection list; the other lists stay null until
     * assigned.
     */
    public CreateOrEditInquiryPageEntity() {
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
        // Equal values are skipped to avoid redundant refreshes, and BR.canEditFlag is the id data
        // binding derives from isCanEditFlag(), so the names must stay in step.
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
        // The argument must be non-null because equals is called on it; a null stored date still
        // compares unequal, so the first date always notifies.
        if (!inquiryDate.equals(this.inquiryDate)) {
            this.inquiryDate = inquiryDate;
            notifyPropertyChanged(BR.inquiryDate);
        }
    }
}
