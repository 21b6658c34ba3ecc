package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for one bill row with its list of sub-bills. The row view sets the variables below;
 * the views with ids are the ones the row view uses.
 */
public abstract class BillManagerItemViewNewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewModel mViewModel;
    @Bindable
    protected com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewNew mItemView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    protected BillManagerItemViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
    public abstract void setViewModel(@Nullable com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewModel viewModel);
    public abstract void setItemView(@Nullable com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewNew itemView);
}
