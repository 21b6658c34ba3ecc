/*
 * Declares a filter option's title view and its FilterItemViewModel variable, with the setter left
 * to a subclass.
 */
package com.talnelin.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.views.filter.FilterItemViewModel;

public abstract class FilterItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  protected FilterItemViewModel mViewModel;

  /**
   * Receives the title view found in the inflated layout and the count of observed variables.
   */
  protected FilterItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable FilterItemViewModel ViewModel);
}
