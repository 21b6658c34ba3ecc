/*
 * Holds the three public child views of a quotation-category row, a title, a secondary text and a
 * RecyclerView of items, together with the bindable item view model and item view. The constructor
 * receives the views already found by an implementation and keeps them in final fields, so they
 * stay fixed for the binding's life. The abstract setters let callers attach a model and a view.
 */
package com.talnelin.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.common.views.listItem.quotation.QuotationCategoryItemView;
import com.talnelin.common.views.listItem.quotation.QuotationCategoryItemViewModel;

public abstract class QuotationCategoryItemViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView secondaryTextView;
    @NonNull
    public final RecyclerView itemsRecyclerView;
    @Bindable
    protected QuotationCategoryItemViewModel mItemViewModel;
    @Bindable
    protected QuotationCategoryItemView mItemView;

    protected QuotationCategoryItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, TextView secondaryTextView, RecyclerView itemsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.secondaryTextView = secondaryTextView;
        this.itemsRecyclerView = itemsRecyclerView;
    }
    public abstract void setItemView(@Nullable QuotationCategoryItemView ItemView);
    public abstract void setItemViewModel(@Nullable QuotationCategoryItemViewModel ItemViewModel);
}
