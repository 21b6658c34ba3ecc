/*
 * Declares the check box row's binding contract. The constructor receives three views from the
 * layout and keeps each in a public final field, while the two bindable variables are set only
 * through abstract setters that a subclass supplies.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the check box row: the title text, the check box and the centre layout, plus the
 * view and its view model.
 */
public abstract class CheckBoxViewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.talnelin.common.views.checkbox.CheckBoxView view;
    @Bindable
    protected com.talnelin.common.views.checkbox.CheckBoxViewViewModel mViewModel;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.LinearLayout layoutCenter;
    protected CheckBoxViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleTv
        , android.widget.CheckBox checkBox
        , android.widget.LinearLayout layoutCenter
    ) {
        // The base constructor runs first, so the three view fields are still unset while it
        // executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.checkBox = checkBox;
        this.layoutCenter = layoutCenter;
    }
    public abstract void setView(@Nullable com.talnelin.common.views.checkbox.CheckBoxView view);
    public abstract void setViewModel(@Nullable com.talnelin.common.views.checkbox.CheckBoxViewViewModel viewModel);
}
