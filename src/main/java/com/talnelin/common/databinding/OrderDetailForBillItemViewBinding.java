/*
 * Declares the bindable item view and item view model of an order-detail bill row, together with
 * the abstract setters an implementation provides. It holds no views itself, so its constructor
 * only passes the binding component, the root and the observable-slot count on to ViewDataBinding.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.views.listItem.order_manager.OrderDetailForBillItemView;
import com.talnelin.common.views.listItem.order_manager.OrderDetailForBillItemViewModel;

public abstract class OrderDetailForBillItemViewBinding extends ViewDataBinding {
    @Bindable
    protected OrderDetailForBillItemView mItemView;
    @Bindable
    protected OrderDetailForBillItemViewModel mItemViewModel;

    protected OrderDetailForBillItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItemView(@Nullable OrderDetailForBillItemView ItemView);
    public abstract void setItemViewModel(@Nullable OrderDetailForBillItemViewModel ItemViewModel);
}
