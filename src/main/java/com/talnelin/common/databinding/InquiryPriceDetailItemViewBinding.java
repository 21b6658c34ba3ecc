package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for one inquiry price category row with its goods list. The row view sets the
 * variables below; the views with ids are the ones the row view uses.
 */
public abstract class InquiryPriceDetailItemViewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemViewModel mViewModel;
    @Bindable
    protected com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemView mView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    protected InquiryPriceDetailItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
    public abstract void setViewModel(@Nullable com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemViewModel viewModel);
    public abstract void setView(@Nullable com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemView view);
}
