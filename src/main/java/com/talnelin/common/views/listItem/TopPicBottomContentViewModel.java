package com.talnelin.common.views.listItem;

import androidx.annotation.DrawableRes;

import com.talnelin.base.customview.BaseCustomViewModel;

public class TopPicBottomContentViewModel extends BaseCustomViewModel {
    public String desc;
    public String title;
    public @DrawableRes int drawable;

    /**
     * Overrides the base getter so bindings read this class's drawable field.
     */
    @DrawableRes
    @Override
    public int getDrawable() {
        return drawable;
    }

    @Override
    public void setDrawable(@DrawableRes int drawable) {
        this.drawable = drawable;
    }

    /**
     * desc stays null with this constructor.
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
