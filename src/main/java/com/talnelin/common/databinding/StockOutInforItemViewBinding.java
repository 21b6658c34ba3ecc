/*
 * Declares the stock-out item binding's view references and its two bindable variables. The
 * concrete subclass fills the references from its bindings array and implements the setters, which
 * store the variables and schedule a rebind.
 */
package com.talnelin.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.RoundAngleImageView;
import com.talnelin.common.views.listItem.stockout.StockOutInforItemView;
import com.talnelin.common.views.listItem.stockout.StockOutInforItemViewModel;

public abstract class StockOutInforItemViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText stockOutQuantityInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button delButton;

  @NonNull
  public final TextView dividerMargin;

  @NonNull
  public final RoundAngleImageView pictureView;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView unitTitle;

  @NonNull
  public final TextView specText;

  /**
   * Target of the delete and picture clicks that the subclass forwards.
   */
  @Bindable
  protected StockOutInforItemView mView;

  /**
   * Source of every text, color and the quantity input; the subclass also writes edited quantity
   * text back into this object.
   */
  @Bindable
  protected StockOutInforItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; it passes 1, for
   * the view model.
   */
  protected StockOutInforItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText stockOutQuantityInput, LinearLayout container, Button delButton,
      TextView dividerMargin, RoundAngleImageView pictureView, TextView goodsNameText,
      TextView unitTitle, TextView specText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockOutQuantityInput = stockOutQuantityInput;
    this.container = container;
    this.delButton = delButton;
    this.dividerMargin = dividerMargin;
    this.pictureView = pictureView;
    this.goodsNameText = goodsNameText;
    this.unitTitle = unitTitle;
    this.specText = specText;
  }

  public abstract void setView(@Nullable StockOutInforItemView view);

  public abstract void setViewModel(@Nullable StockOutInforItemViewModel viewModel);

}
