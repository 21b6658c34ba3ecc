/*
 * Search-page state holding a reject reason and a SKU flag. Each is exposed through a @Bindable
 * getter and a setter that notifies only when the value changes.
 */
package com.talnelin.canyoncustomer.pageentity;

import androidx.databinding.Bindable;

import com.talnelin.common.bean.SearchPageEntity;

public class RejectQuotationSkuPageEntity extends SearchPageEntity {

    public String rejectReason;
    public boolean hasSkuFlag;

    @Bindable
    public String getRejectReason() {
        return rejectReason;
    }

    /**
     * equals runs on the argument, so a null reason throws NullPointerException. The first
     * non-null reason always notifies, because the field starts null.
     */
    public void setRejectReason(String rejectReason) {
        if (!rejectReason.equals(this.rejectReason)) {
            this.rejectReason = rejectReason;
            notifyPropertyChanged(76);
        }
    }

    @Bindable
    public boolean isHasSkuFlag() {
        return hasSkuFlag;
    }

    public void setHasSkuFlag(boolean hasSkuFlag) {
        if (hasSkuFlag != this.hasSkuFlag) {
            this.hasSkuFlag = hasSkuFlag;
            notifyPropertyChanged(41);
        }
    }
}
