/*
 * Holds the nine home-page views that a generated subclass looks up by id and passes in once. Code
 * then reaches the fragment container, the bottom tab group, its five tabs and the two corner-mark
 * labels without calling findViewById.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the home page: the fragment container, the bottom tab group with its five tabs
 * and the corner marks on the category and profile tabs. The layout declares no variables.
 */
public abstract class ActivityHomeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view field is final and set only in the constructor, so it points at the same view for
     * the whole life of the binding.
     */
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.RadioButton rbCart;
    @NonNull
    public final android.widget.RadioButton rbCategory;
    @NonNull
    public final android.widget.RadioButton rbHome;
    @NonNull
    public final android.widget.RadioButton rbOrder;
    @NonNull
    public final android.widget.RadioButton rbProfile;
    @NonNull
    public final android.widget.RadioGroup rgBottomTab;
    @NonNull
    public final android.widget.TextView tvCategoryCornerMark;
    @NonNull
    public final android.widget.TextView tvProfileCornerMark;
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , android.widget.RadioButton rbCart
        , android.widget.RadioButton rbCategory
        , android.widget.RadioButton rbHome
        , android.widget.RadioButton rbOrder
        , android.widget.RadioButton rbProfile
        , android.widget.RadioGroup rgBottomTab
        , android.widget.TextView tvCategoryCornerMark
        , android.widget.TextView tvProfileCornerMark
    ) {
        // The base class must be set up before the fields are assigned; the count it receives is
        // the number of observable fields watched, and ActivityHomeBindingImpl passes zero because
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.rbCart = rbCart;
        this.rbCategory = rbCategory;
        this.rbHome = rbHome;
        this.rbOrder = rbOrder;
        this.rbProfile = rbProfile;
        this.rgBottomTab = rgBottomTab;
        this.tvCategoryCornerMark = tvCategoryCornerMark;
        this.tvProfileCornerMark = tvProfileCornerMark;
    }
}
