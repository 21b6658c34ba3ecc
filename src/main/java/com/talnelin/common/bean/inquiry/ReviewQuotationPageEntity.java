/*
 * Observable page state for reviewing a quotation, holding its header strings, status values,
 * pictures and goods lines. Only the SKU flag is a bindable property, and its setter notifies only
 * when the value changes. Every other field is public and changes without telling bound views.
 */
package com.talnelin.common.bean.inquiry;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talnelin.common.BR;

import java.util.ArrayList;

public class ReviewQuotationPageEntity extends BaseObservable {

    public boolean showPicListFlag;

    public ArrayList<String> inquiryPictureList;

    public ArrayList<ReviewQuotationBean> customerQuotationGoodsList;

    public String quotationId;
    public String quotationCode;
    public String inquiryResult;
    public String inquiryDate;
    public String quotationStartDate;
    public String quotationEndDate;
    public String quotationName;
    public String remark;
    public String goodsQuantity;


    public int quotationStatus;
    public String quotationStatusName;
    public String quotationStatusStr;

    public boolean isHasSkuFlag;

    /**
     * The picture list starts visible; all other fields keep their Java defaults.
     */
    public ReviewQuotationPageEntity() {
        showPicListFlag = true;
    }

    @Bindable
    public boolean isHasSkuFlag() {
        return isHasSkuFlag;
    }

    public void setHasSkuFlag(boolean hasSkuFlag) {
        // An unchanged value returns without notifying, so repeated calls cost no refresh.
        if (hasSkuFlag != this.isHasSkuFlag) {
            isHasSkuFlag = hasSkuFlag;
            notifyPropertyChanged(BR.hasSkuFlag);
        }
    }
}
