/*
 * Adds an observable flag to the waiting-inquiry row model that tells whether the price field has
 * focus; NegotiatePriceItemView sets it from the field's focus listener.
 */
package com.talnelin.common.views.listItem.inquiry;

import androidx.databinding.Bindable;

import com.talnelin.common.BR;

/**
 * ---------------Description---------------
 * <p><b>自定义ViewModel</b>:NegotiatePriceItemViewModel
 */
public class NegotiatePriceItemViewModel extends WaitInquiryItemViewModel {
    public boolean isPriceEtHasFocusFlag;

    @Bindable
    public boolean isPriceEtHasFocusFlag() {
        return isPriceEtHasFocusFlag;
    }

    /**
     * Fires BR.priceEtHasFocusFlag only on a real change, so repeated focus events with the same
     * value cause no rebind.
     */
    public void setPriceEtHasFocusFlag(boolean priceEtHasFocusFlag) {
        if(this.isPriceEtHasFocusFlag!=priceEtHasFocusFlag){
            this.isPriceEtHasFocusFlag = priceEtHasFocusFlag;
            notifyPropertyChanged(BR.priceEtHasFocusFlag);
        }
    }
}
