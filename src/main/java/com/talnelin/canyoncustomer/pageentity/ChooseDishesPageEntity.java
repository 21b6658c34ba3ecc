/*
 * Search-page state for a dish list. Public fields carry the code, name, unit and mode flags. The
 * category, select-all, enabled and SKU flags have @Bindable getters, and their setters notify
 * bound views only when the value actually changes.
 */
package com.talnelin.canyoncustomer.pageentity;

import androidx.databinding.Bindable;

import com.talnelin.base.utils.DateUtils;
import com.talnelin.common.bean.SearchPageEntity;

public class ChooseDishesPageEntity extends SearchPageEntity {

    public String dishCode;
    public String dishName;
    public boolean hasSkuFlag;
    public boolean selectAll;
    public boolean dishEnabled;
    public String dishUnit;
    public String category;

    public boolean editable;
    /**
     * True on the ordered-dishes page, false on the selection page.
     */
    public boolean alreadyOrdered;

    /**
     * category starts from DateUtils.getDateAfterDays(1) rather than null, so setCategory compares
     * against that value from the very first call.
     */
    public ChooseDishesPageEntity() {
        category = DateUtils.getDateAfterDays(1);
    }

    @Bindable
    public String getCategory() {
        return category;
    }

    @Bindable
    public boolean getSelectAll() {
        return selectAll;
    }

    @Bindable
    public boolean getDishEnabled() {
        return dishEnabled;
    }

    /**
     * A null argument throws NullPointerException, because equals is invoked on it rather than on
     * the field.
     */
    public void setCategory(String category) {
        if (!category.equals(this.category)) {
            this.category = category;
            notifyPropertyChanged(25);
        }
    }

    /**
     * Boolean setters compare with != and accept any value. setSelectAll(true) on a false field
     * stores it and notifies once, and a repeated true does nothing.
     */
    public void setSelectAll(boolean selectAll) {
        if (selectAll != this.selectAll) {
            this.selectAll = selectAll;
            notifyPropertyChanged(90);
        }
    }

    public void setDishEnabled(boolean dishEnabled) {
        if (dishEnabled != this.dishEnabled) {
            this.dishEnabled = dishEnabled;
            notifyPropertyChanged(91);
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
