package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for one goods row of a quotation category. The row view sets the variables below;
 * the views with ids are the ones the row view uses.
 */
public abstract class QuotationCategorySkuItemViewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.talnelin.common.views.listItem.quotation.QuotationCategorySkuItemViewModel mItemViewModel;
    @Bindable
    protected com.talnelin.common.views.listItem.quotation.QuotationCategorySkuItemView mItemView;
    protected QuotationCategorySkuItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItemViewModel(@Nullable com.talnelin.common.views.listItem.quotation.QuotationCategorySkuItemViewModel itemViewModel);
    public abstract void setItemView(@Nullable com.talnelin.common.views.listItem.quotation.QuotationCategorySkuItemView itemView);
}
