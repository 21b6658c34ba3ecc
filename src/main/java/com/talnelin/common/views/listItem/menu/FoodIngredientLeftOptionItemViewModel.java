/*
 * Option model holding a label, a bindable selection flag and a flag for the uncategorised entry.
 * Constructors set fields without notification; setSelctFlag notifies binding only on a real
 * change.
 */
package com.talnelin.common.views.listItem.menu;

import androidx.databinding.Bindable;

import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.common.BR;

public class FoodIngredientLeftOptionItemViewModel extends BaseCustomViewModel {

    public String skuName;      //食材名 或 全部食材
    public boolean selctFlag;   //false 未选中, true 已选中
    public boolean isOtherSkuFlag;  //是否未分类
    public FoodIngredientLeftOptionItemViewModel() {
    }

    @Bindable
    public boolean isSelctFlag() {
        return selctFlag;
    }

    public void setSelctFlag(boolean selctFlag) {
        if(selctFlag != this.selctFlag){
            this.selctFlag = selctFlag;
            notifyPropertyChanged(BR.selctFlag);
        }

    }
    
    /**
     * Assigns selctFlag directly, so no property-change notification is sent.
     */
    public FoodIngredientLeftOptionItemViewModel(String skuName, boolean selctFlag){
        this.skuName = skuName;
        this.selctFlag = selctFlag;
    }

    /**
     * Delegates to the two-argument constructor, then marks whether this option is the
     * uncategorised entry.
     */
    public FoodIngredientLeftOptionItemViewModel(String skuName, boolean selctFlag, boolean isOtherSkuFlag){
        this(skuName, selctFlag);
        this.isOtherSkuFlag = isOtherSkuFlag;
    }
}
