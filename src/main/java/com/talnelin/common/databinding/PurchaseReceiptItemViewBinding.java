/*
 * Declares the bindable item view model and item view of a purchase-receipt row, with abstract
 * setters for an implementation. It holds no view references, and its constructor passes the
 * binding component, the root and the observable-slot count straight to ViewDataBinding.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.views.listItem.menu.PurchaseReceiptItemView;
import com.talnelin.common.views.listItem.menu.PurchaseReceiptItemViewModel;

public abstract class PurchaseReceiptItemViewBinding extends ViewDataBinding {
    @Bindable
    protected PurchaseReceiptItemViewModel mItemViewModel;
    @Bindable
    protected PurchaseReceiptItemView mItemView;

    protected PurchaseReceiptItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItemView(@Nullable PurchaseReceiptItemView ItemView);
    public abstract void setItemViewModel(@Nullable PurchaseReceiptItemViewModel ItemViewModel);
}
