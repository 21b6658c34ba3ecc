package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for one goods row of an inquiry price category with its price and picture lists. The
 * row view sets the variables below; the views with ids are the ones the row view uses.
 */
public abstract class InquiryPriceCategorySkuItemViewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.talnelin.common.views.listItem.inquiry.InquiryPriceCategorySkuItemViewModel mViewModel;
    @Bindable
    protected com.talnelin.common.views.listItem.inquiry.InquiryPriceCategorySkuItemView mView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView inquiryListView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pictureListView;
    protected InquiryPriceCategorySkuItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView inquiryListView
        , androidx.recyclerview.widget.RecyclerView pictureListView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inquiryListView = inquiryListView;
        this.pictureListView = pictureListView;
    }
    public abstract void setViewModel(@Nullable com.talnelin.common.views.listItem.inquiry.InquiryPriceCategorySkuItemViewModel viewModel);
    public abstract void setView(@Nullable com.talnelin.common.views.listItem.inquiry.InquiryPriceCategorySkuItemView view);
}
