/*
 * Declares the binding contract for a meal-type row: a view-model and a view variable, plus the
 * selectedIndicator view that the implementation shows or hides.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.views.listItem.menu.MealTypeItemView;
import com.talnelin.common.views.listItem.menu.MealTypeItemViewModel;

public abstract class MealTypeItemViewBinding extends ViewDataBinding {

  @Bindable
  protected MealTypeItemViewModel mViewModel;
  @Bindable
  protected MealTypeItemView mView;
  @NonNull
  public final View selectedIndicator;

  /**
   * The implementation passes 1 for the local field count because it observes only the view model.
   */
  protected MealTypeItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View selectedIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedIndicator = selectedIndicator;
  }

  public abstract void setViewModel(@Nullable MealTypeItemViewModel viewModel);

  public abstract void setView(@Nullable MealTypeItemView view);

}
