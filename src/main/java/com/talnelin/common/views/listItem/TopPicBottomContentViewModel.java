/*
 * Data for a picture-over-content view: a drawable resource id in the field inherited from
 * BaseCustomViewModel, a title and an optional description.
 */
package com.talnelin.common.views.listItem;

import androidx.annotation.DrawableRes;

import com.talnelin.base.customview.BaseCustomViewModel;

public class TopPicBottomContentViewModel extends BaseCustomViewModel {
    public String desc;
    public String title;

    /**
     * Overrides the base getter; it reads the drawable field inherited from BaseCustomViewModel.
     */
    @DrawableRes
    @Override
    public int getDrawable() {
        return drawable;
    }

    /**
     * Writes the inherited field directly, so getDrawable returns the new id; this setter sends no
     * change notification.
     */
    @Override
    public void setDrawable(@DrawableRes int drawable) {
        this.drawable = drawable;
    }

    /**
     * desc stays null when this two-argument constructor is used.
     */
    public TopPicBottomContentViewModel(@DrawableRes int drawable, String title) {
        this.drawable = drawable;
        this.title = title;
    }

    public TopPicBottomContentViewModel(@DrawableRes int drawable, String title, String desc) {
        this.drawable = drawable;
        this.title = title;
        this.desc = desc;
    }
}
