/*
 * Holds a drawable resource id for a custom view and is Serializable; it extends the data-binding
 * BaseObservable, but the setter stores the id without notifying observers.
 */
package com.talnelin.base.customview;

import androidx.annotation.DrawableRes;
import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class BaseCustomViewModel extends BaseObservable implements Serializable {
    public int drawable;

    @DrawableRes
    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(@DrawableRes int drawable) {
        this.drawable = drawable;
    }
}
