package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for one cancelled meal-code record row. The row view sets the variables below; the
 * views with ids are the ones the row view uses.
 */
public abstract class CancleQrcodeRecordItemViewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.talnelin.common.views.listItem.scan.CancleQrcodeRecordItemViewModel mViewModel;
    @Bindable
    protected com.talnelin.common.views.listItem.scan.CancleQrcodeRecordItemView mItemView;
    protected CancleQrcodeRecordItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.talnelin.common.views.listItem.scan.CancleQrcodeRecordItemViewModel viewModel);
    public abstract void setItemView(@Nullable com.talnelin.common.views.listItem.scan.CancleQrcodeRecordItemView itemView);
}
