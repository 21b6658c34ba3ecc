package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for one inquiry merchant row. The row view sets the variables below; the views with
 * ids are the ones the row view uses.
 */
public abstract class InquiryMerchantManagerItemViewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemViewModel mViewModel;
    @Bindable
    protected com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemView mView;
    protected InquiryMerchantManagerItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemViewModel viewModel);
    public abstract void setView(@Nullable com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemView view);
}
