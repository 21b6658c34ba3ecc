/*
 * Declares the typed handles a selected-dishes row exposes: seven views with ids, one LinearLayout
 * and six TextViews, all stored by the constructor. It also declares a bindable view model and row
 * view, which a concrete subclass sets through the two abstract setters.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for one selected dish row; the texts have ids and the row view is kept for the click
 * handlers.
 */
public abstract class SelectDishesInforItemViewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.talnelin.common.views.listItem.menu.SelectedDishesInforItemViewModel mViewModel;
    @Bindable
    protected com.talnelin.common.views.listItem.menu.SelectedDishesInforItemView mItemView;
    @NonNull
    public final android.widget.TextView billCycleContent;
    @NonNull
    public final android.widget.TextView billCycleTv;
    @NonNull
    public final android.widget.TextView divider;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.TextView quotationOrderTitleTv;
    @NonNull
    public final android.widget.TextView statusTv;
    @NonNull
    public final android.widget.TextView titleTv;
    protected SelectDishesInforItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView billCycleContent
        , android.widget.TextView billCycleTv
        , android.widget.TextView divider
        , android.widget.LinearLayout layout
        , android.widget.TextView quotationOrderTitleTv
        , android.widget.TextView statusTv
        , android.widget.TextView titleTv
    ) {
        // The views are assigned in parameter order; a subclass passing them in another order
        // would bind the wrong view, and because six share the TextView type the compiler cannot
        // catch a swap.
        super(_bindingComponent, _root, _localFieldCount);
        this.billCycleContent = billCycleContent;
        this.billCycleTv = billCycleTv;
        this.divider = divider;
        this.layout = layout;
        this.quotationOrderTitleTv = quotationOrderTitleTv;
        this.statusTv = statusTv;
        this.titleTv = titleTv;
    }
    public abstract void setViewModel(@Nullable com.talnelin.common.views.listItem.menu.SelectedDishesInforItemViewModel viewModel);
    public abstract void setItemView(@Nullable com.talnelin.common.views.listItem.menu.SelectedDishesInforItemView itemView);
}
