/*
 * Holds the @Bindable view-model and view references for a dish-type list item; a subclass
 * implements the setters that store them and refresh the layout.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.views.listItem.menu.DishTypeItemView;
import com.talnelin.common.views.listItem.menu.DishTypeItemViewModel;

public abstract class DishTypeItemViewBinding extends ViewDataBinding {

    @Bindable
    protected DishTypeItemViewModel mViewModel;
    @Bindable
    protected DishTypeItemView mView;

    /**
     * _localFieldCount is how many observable slots the subclass may register.
     */
    protected DishTypeItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setView(@Nullable DishTypeItemView view);

    public abstract void setViewModel(@Nullable DishTypeItemViewModel viewModel);

}
