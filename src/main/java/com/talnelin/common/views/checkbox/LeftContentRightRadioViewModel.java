/*
 * Holds one row's title, codes, index and checked state; only itemCheck is observable.
 */
package com.talnelin.common.views.checkbox;

import androidx.databinding.Bindable;

import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.common.BR;

public class LeftContentRightRadioViewModel extends BaseCustomViewModel {
    public String title;
    public String code;
    public String relationCode;
    public int index;
    public boolean itemCheck;

    @Bindable
    public boolean isItemCheck() {
        return itemCheck;
    }

    /**
     * Fires BR.itemCheck only when the value actually changes; direct writes to the public field
     * bypass it.
     */
    public void setItemCheck(boolean itemCheck) {
        if (itemCheck != this.itemCheck){
            this.itemCheck = itemCheck;
            notifyPropertyChanged(BR.itemCheck);
        }
    }
}
