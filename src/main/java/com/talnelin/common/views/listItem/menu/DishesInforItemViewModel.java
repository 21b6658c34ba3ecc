/*
 * Data for one dish list item. It holds dish facts, ingredient list and display text filled in by
 * DishesInforItemView, plus three bindable flags (expanded, checkbox shown, checked). Each setter
 * notifies data binding only when its value actually changes.
 */
package com.talnelin.common.views.listItem.menu;

import androidx.databinding.Bindable;

import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.common.BR;

import java.util.List;

public class DishesInforItemViewModel extends BaseCustomViewModel {
    
    public String dishId;               //菜品id
    public String dishName;             //菜品名
    public String dishTypeStr;            //菜品类型
    public Integer dishType;    
    public String dishLogo;             //logo
    public String dinnersNum;           //订餐量
    /**
     * The four first/second fields are overwritten on every bind from the first two goodsList
     * entries, or left "" when those entries are missing.
     */
    public String firstSkuName;         //第一种食材名
    public String firstSkuNum;          //第一种食材使用量
    public String secSkuName;           //第二种食材名
    public String secSkuNum;            //第二种食材使用量
    public String specName;
    public String specValue;
    public boolean subCheck;
    public String mealTypeStr;          //餐别
    public Integer mealType;  
    /**
     * Reset to false on every bind, and toggled by the view's openOrshow.
     */
    public boolean isOpenFlag;            //true:展开，false:隐藏
    /**
     * Starts true, so clicks toggle subCheck until this is set false.
     */
    public boolean isShowCheckBoxFlag = true;  //是否显示checkbox
    /**
     * Entries from index 2 onward are shown in the item's grid.
     */
    public List<FoodIngredientItemViewModel> goodsList;
    
    @Bindable
    public boolean isShowCheckBoxFlag() {
        return isShowCheckBoxFlag;
    }

    @Bindable
    public boolean isOpenFlag() {
        return isOpenFlag;
    }

    /**
     * Each setter compares against the current value first and skips notifyPropertyChanged when
     * nothing changed.
     */
    public void setOpenFlag(boolean openFlag) {
        if (openFlag != isOpenFlag) {
            isOpenFlag = openFlag;
            notifyPropertyChanged(BR.openFlag);
        }
    }

    public void setShowCheckBoxFlag(boolean showCheckBoxFlag) {
        if (isShowCheckBoxFlag != showCheckBoxFlag) {
            isShowCheckBoxFlag = showCheckBoxFlag;
            notifyPropertyChanged(BR.showCheckBoxFlag);
        }
    }
    
    @Bindable
    public boolean isSubCheck() {
        return subCheck;
    }

    public void setSubCheck(boolean subCheck) {
        if (this.subCheck != subCheck) {
            this.subCheck = subCheck;
            notifyPropertyChanged(BR.subCheck);
        }
    }

}
