/*
 * Holds a dish type's name and code, and a selection flag that refreshes data binding when it
 * changes.
 */
package com.talnelin.common.views.listItem.menu;

import androidx.databinding.Bindable;

import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.common.BR;

public class DishTypeItemViewModel extends BaseCustomViewModel {

    public boolean selctFlag;
    public String typeName;
    public int typeCode;

    @Bindable
    public boolean isSelctFlag() {
        return selctFlag;
    }

    /**
     * Notifies only on an actual change, so setting the same value again triggers no rebind.
     */
    public void setSelctFlag(boolean selctFlag) {
        if(selctFlag != this.selctFlag){
            this.selctFlag = selctFlag;
            notifyPropertyChanged(BR.selctFlag);
        }
    }
}
