/*
 * Declares the typed handles a search-result row exposes: five views picked out by id, stored once
 * by the constructor. It also declares two bindable variables, a view model and a row view, which
 * a concrete subclass sets through the abstract setters.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for one goods row of the SKU search: picture, name and price.
 */
public abstract class SearchSkuViewItemBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.talnelin.common.views.listItem.stock.SearchSkuInforItemViewModel mViewModel;
    @Bindable
    protected com.talnelin.common.views.listItem.stock.SearchSkuInforItemView mItemView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.talnelin.common.RoundAngleImageView pictureView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView priceView;
    @NonNull
    public final android.widget.LinearLayout specLayout;
    protected SearchSkuViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , com.talnelin.common.RoundAngleImageView pictureView
        , android.widget.TextView nameView
        , android.widget.TextView priceView
        , android.widget.LinearLayout specLayout
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register; the views are only stored, with no check for null.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.pictureView = pictureView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.specLayout = specLayout;
    }
    public abstract void setViewModel(@Nullable com.talnelin.common.views.listItem.stock.SearchSkuInforItemViewModel viewModel);
    public abstract void setItemView(@Nullable com.talnelin.common.views.listItem.stock.SearchSkuInforItemView itemView);
}
