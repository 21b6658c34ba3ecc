/*
 * Declares the views of a food ingredient row, a name label and its content layout, plus two
 * bindable variables: the row's view model and its item view.
 */
package com.talnelin.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.views.listItem.menu.FoodIngredientItemView;
import com.talnelin.common.views.listItem.menu.FoodIngredientItemViewModel;

public abstract class FoodIngredientItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Unlike the other bindings here, these fields carry no m prefix.
   */
  @Bindable
  protected FoodIngredientItemViewModel viewModel;

  @Bindable
  protected FoodIngredientItemView itemView;

  /**
   * Receives the name label and content layout from the inflated layout, along with the count of
   * observed variables.
   */
  protected FoodIngredientItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.contentLayout = contentLayout;
  }

  /**
   * setViewModel is the only setter this class declares abstract.
   */
  public abstract void setViewModel(@Nullable FoodIngredientItemViewModel ViewModel);
}
