/*
 * Data for one left-icon, right-arrow row: an icon drawable kept in the field inherited from
 * BaseCustomViewModel, a title, a description, an int code, and flags for showing the arrow and
 * marking the last row. The constructors fill different subsets, and anything not passed keeps its
 * default. showRightArrow stays true unless the five-argument constructor sets it, and isLastFlag
 * stays false until a caller assigns it.
 */
package com.talnelin.common.views.listItem;

import androidx.annotation.DrawableRes;

import com.talnelin.base.customview.BaseCustomViewModel;

/**
 * 左边头像右边向右箭头的ListItam
 */
public class LeftContentRightArrowItemViewModel extends BaseCustomViewModel {

    public String title;
    public String desc;
    /**
     * Stays 0 when the constructor used does not take a code.
     */
    public int code;
    public boolean showRightArrow = true;
    public boolean isLastFlag =false;

    public LeftContentRightArrowItemViewModel(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    /**
     * Overrides the base getter; it reads the drawable field inherited from BaseCustomViewModel.
     */
    @DrawableRes
    @Override
    public int getDrawable() {
        return drawable;
    }

    /**
     * Writes the inherited field directly, so the next getDrawable call returns this id; this
     * setter sends no change notification.
     */
    @Override
    public void setDrawable(@DrawableRes int drawable) {
        this.drawable = drawable;
    }

    public LeftContentRightArrowItemViewModel(@DrawableRes int drawable, String title) {
        this.drawable = drawable;
        this.title = title;
    }

    public LeftContentRightArrowItemViewModel(@DrawableRes int drawable, String title, String desc) {
        this.drawable = drawable;
        this.title = title;
        this.desc = desc;
    }

    public LeftContentRightArrowItemViewModel(String title, String desc, int code) {
        this.title = title;
        this.desc = desc;
        this.code = code;
    }

    public LeftContentRightArrowItemViewModel(@DrawableRes int drawable, String title, String desc, int code) {
        this.drawable = drawable;
        this.title = title;
        this.desc = desc;
        this.code = code;
    }

    public LeftContentRightArrowItemViewModel(@DrawableRes int drawable, String title, String desc, int code, boolean showRightArrow) {
        this.showRightArrow = showRightArrow;
        this.title = title;
        this.desc = desc;
        this.drawable = drawable;
        this.code = code;
    }
}
