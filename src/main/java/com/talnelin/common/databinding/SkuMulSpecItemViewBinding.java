package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for one goods spec row. The row view sets the variables below; the views with ids
 * are the ones the row view uses.
 */
public abstract class SkuMulSpecItemViewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.talnelin.common.views.listItem.menu.SkuMulSpecItemViewModel mModel;
    protected SkuMulSpecItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable com.talnelin.common.views.listItem.menu.SkuMulSpecItemViewModel model);
}
