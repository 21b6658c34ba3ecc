/*
 * Declares the single-option row binding: a title TextView and an item LinearLayout assigned by
 * the constructor, plus protected bindable view model and item view fields that a concrete
 * subclass fills.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class SingleOptionItemViewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.talnelin.common.views.listItem.SingleOptionItemViewModel mViewModel;
    @Bindable
    protected com.talnelin.common.views.listItem.SingleOptionItemView mItemView;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    /**
     * Views are assigned in parameter order, title first, so a subclass must pass them in that
     * sequence.
     */
    protected SingleOptionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleTv
        , android.widget.LinearLayout itemLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.itemLayout = itemLayout;
    }
    /**
     * Only the view model has an abstract setter; this class declares none for mItemView.
     */
    public abstract void setViewModel(@Nullable com.talnelin.common.views.listItem.SingleOptionItemViewModel viewModel);
}
