/*
 * Declares the stock manager screen's binding. Its only view field is the included title binding,
 * and it adds bindable title model, activity and title-bar helper variables. A subclass implements
 * the setters, and the getters read the protected fields.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.talnelin.canyoncustomer.activity.stock.StockManagerActivity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

public abstract class ActivityStockManagerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ComonTitleLayoutBinding titleBinding;

  @Bindable
  protected CommonTitleModel mTitle;

  @Bindable
  protected StockManagerActivity mActivity;

  @Bindable
  protected TitleBarHelper mPresenter;

  protected ActivityStockManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComonTitleLayoutBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    // Registers the title binding as contained in this one so their rebinding is coordinated.
    setContainedBinding(this.titleBinding);
  }

  public abstract void setTitleModel(@Nullable CommonTitleModel title);

  public abstract void setActivity(@Nullable StockManagerActivity activity);

  /**
   * Fills mPresenter, which getCommonData returns.
   */
  public abstract void setCommonData(@Nullable TitleBarHelper presenter);

  @Nullable
  public StockManagerActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public TitleBarHelper getCommonData() {
    return mPresenter;
  }

  @Nullable
  public CommonTitleModel getTitleModel() {
    return mTitle;
  }
}
