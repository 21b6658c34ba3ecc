/*
 * Declares the binding type for a food-ingredient option row: subclasses pass their observed
 * local-field count through the constructor and must implement setViewModel, which the protected
 * bindable viewModel field backs.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.views.listItem.menu.FoodIngredientLeftOptionItemViewModel;

public abstract class FoodIngredientLeftOptionItemViewBinding extends ViewDataBinding {
    @Bindable
    protected FoodIngredientLeftOptionItemViewModel viewModel;

    protected FoodIngredientLeftOptionItemViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable FoodIngredientLeftOptionItemViewModel viewModel);
}
