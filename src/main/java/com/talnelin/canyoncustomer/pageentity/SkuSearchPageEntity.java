/*
 * Search-page state whose searchable and clickable flags are tied together. Turning search off
 * also forces clickable off, while turning it on leaves clickable as it was. skuCount is a plain
 * public counter.
 */
package com.talnelin.canyoncustomer.pageentity;

import androidx.databinding.Bindable;

import com.talnelin.common.bean.SearchPageEntity;

public class SkuSearchPageEntity extends SearchPageEntity {
    public boolean clickable;
    public boolean searchable;
    public int skuCount;

    @Bindable
    public boolean isSearchable() {
        return searchable;
    }

    /**
     * setClickable(false) fires its own notification before the searchable one, so observers see
     * clickable change first. For example, with searchable and clickable both true,
     * setSearchable(false) leaves both false.
     */
    public void setSearchable(boolean searchable) {
        if (searchable != this.searchable) {
            this.searchable = searchable;
            if (!searchable) {
                setClickable(false);
            }
            notifyPropertyChanged(93);
        }
    }

    @Bindable
    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        if (clickable != this.clickable) {
            this.clickable = clickable;
            notifyPropertyChanged(17);
        }
    }

}
