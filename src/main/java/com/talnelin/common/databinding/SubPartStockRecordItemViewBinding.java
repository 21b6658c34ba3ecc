/*
 * Declares the bindable state of a stock-record row, a view model and an item view, each supplied
 * through an abstract setter that the implementing binding uses to schedule a rebind.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.views.listItem.stock.SubStockRecordItemView;
import com.talnelin.common.views.listItem.stock.SubStockRecordItemViewModel;

public abstract class SubPartStockRecordItemViewBinding extends ViewDataBinding {
  @Bindable
  protected SubStockRecordItemViewModel viewModel;

  @Bindable
  protected SubStockRecordItemView itemView;

  protected SubPartStockRecordItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Both setters accept null, as the annotations allow.
   */
  public abstract void setViewModel(@Nullable SubStockRecordItemViewModel viewModel);

  public abstract void setItemView(@Nullable SubStockRecordItemView itemView);
}
