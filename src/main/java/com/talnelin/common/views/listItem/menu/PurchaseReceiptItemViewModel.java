/*
 * One purchase receipt line holding the goods name, price, count and total as strings, plus a
 * bindable selection flag.
 */
package com.talnelin.common.views.listItem.menu;

import androidx.databinding.Bindable;

import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.common.BR;

public class PurchaseReceiptItemViewModel extends BaseCustomViewModel {
    
    public boolean selctFlag;
    
    public String goodName;
    
    public String goodPrice;
    
    public String goodCount;
    
    public String goodTotalPrice;

    @Bindable
    public boolean isSelctFlag() {
        return selctFlag;
    }
    
    /**
     * Updates and notifies only when the new value differs from the current one.
     */
    public void setSelctFlag(boolean selctFlag) {
        if(selctFlag != this.selctFlag){
            this.selctFlag = selctFlag;
            notifyPropertyChanged(BR.selctFlag);
        }
    }
}
