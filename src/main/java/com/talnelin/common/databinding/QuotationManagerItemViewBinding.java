package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for one quotation row with its status label. The row view sets the variables below;
 * the views with ids are the ones the row view uses.
 */
public abstract class QuotationManagerItemViewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.talnelin.common.views.listItem.quotation.QuotationManagerItemViewModel mItemViewModel;
    @Bindable
    protected com.talnelin.common.views.listItem.quotation.QuotationManagerItemView mItemView;
    @NonNull
    public final android.widget.TextView statusTextView;
    protected QuotationManagerItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView statusTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusTextView = statusTextView;
    }
    public abstract void setItemViewModel(@Nullable com.talnelin.common.views.listItem.quotation.QuotationManagerItemViewModel itemViewModel);
    public abstract void setItemView(@Nullable com.talnelin.common.views.listItem.quotation.QuotationManagerItemView itemView);
}
