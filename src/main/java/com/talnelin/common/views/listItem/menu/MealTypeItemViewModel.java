/*
 * Meal type entry with a name, a code, two Drawables, flags marking first and last position, and a
 * bindable selection flag.
 */
package com.talnelin.common.views.listItem.menu;

import android.graphics.drawable.Drawable;

import androidx.databinding.Bindable;

import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.common.BR;

public class MealTypeItemViewModel extends BaseCustomViewModel {

    public boolean selctFlag;

    public String typeName;
    
    public int typeCode;

    /**
     * defId and selectId are Drawable objects, not resource ids.
     */
    public Drawable defId;
    
    public Drawable selectId;
    
    public boolean lastItemFlag;

    public boolean firstItemFlag;
    @Bindable
    public boolean isSelctFlag() {
        return selctFlag;
    }

    /**
     * Notifies only when the value differs, so binding is not refreshed for a repeated value.
     */
    public void setSelctFlag(boolean selctFlag) {
        if(selctFlag != this.selctFlag){
            this.selctFlag = selctFlag;
            notifyPropertyChanged(BR.selctFlag);
        }

    }
}
