/*
 * Form state for creating an inquiry. Email, address, name and phone each have a @Bindable getter
 * and a setter that stores and notifies only on a real change, and the SKU flag works the same
 * way. The note field is the exception: it has no @Bindable getter and its setter never notifies.
 */
package com.talnelin.canyoncustomer.pageentity;

import androidx.databinding.Bindable;

import com.talnelin.common.bean.SearchPageEntity;

public class CreateInquiryPageEntity extends SearchPageEntity {

    /**
     * Fields are public, so assigning them directly skips notifyPropertyChanged; only the setters
     * refresh bound views.
     */
    public String inquiryEmail;
    public String inquiryAddress;
    public String inquiryName;
    public String inquiryPhone;
    public String inquiryNote;
    public boolean hasSkuFlag;

    public String getInquiryNote() {
        return inquiryNote;
    }

    @Bindable
    public String getInquiryPhone() {
        return inquiryPhone;
    }

    @Bindable
    public String getInquiryName() {
        return inquiryName;
    }

    @Bindable
    public String getInquiryEmail() {
        return inquiryEmail;
    }

    @Bindable
    public String getInquiryAddress() {
        return inquiryAddress;
    }

    /**
     * Stores without comparing or notifying, so it accepts null and raises no property change.
     */
    public void setInquiryNote(String inquiryNote) {
        this.inquiryNote = inquiryNote;
    }

    /**
     * Calls equals on the argument, so a null phone throws NullPointerException, and an unchanged
     * value returns early without notifying.
     */
    public void setInquiryPhone(String inquiryPhone) {
        if (!inquiryPhone.equals(this.inquiryPhone)) {
            this.inquiryPhone = inquiryPhone;
            notifyPropertyChanged(24);
        }
    }

    public void setInquiryName(String inquiryName) {
        if (!inquiryName.equals(this.inquiryName)) {
            this.inquiryName = inquiryName;
            notifyPropertyChanged(29);
        }
    }

    public void setInquiryEmail(String inquiryEmail) {
        if (!inquiryEmail.equals(this.inquiryEmail)) {
            this.inquiryEmail = inquiryEmail;
            notifyPropertyChanged(47);
        }
    }

    @Bindable
    public boolean isHasSkuFlag() {
        return hasSkuFlag;
    }

    public void setInquiryAddress(String inquiryAddress) {
        if (!inquiryAddress.equals(this.inquiryAddress)) {
            this.inquiryAddress = inquiryAddress;
            notifyPropertyChanged(123);
        }
    }

    public void setHasSkuFlag(boolean hasSkuFlag) {
        if (hasSkuFlag != this.hasSkuFlag) {
            this.hasSkuFlag = hasSkuFlag;
            notifyPropertyChanged(41);
        }
    }
}
