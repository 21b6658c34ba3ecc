/*
 * Declares the stock-out manager screen's binding. It holds an action button, content layout,
 * list, refresh container and included title binding as final fields, plus bindable title model,
 * activity and title-bar helper variables. A subclass implements the three setters, and the
 * getters return the protected fields as they stand, so each reflects whatever the last setter
 * stored.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.canyoncustomer.activity.stock.StockOutManagerActivity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

public abstract class ActivityStockOutManagerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ComonTitleLayoutBinding titleBinding;

  @Bindable
  protected CommonTitleModel mTitleModel;

  @Bindable
  protected StockOutManagerActivity mActivity;

  @Bindable
  protected TitleBarHelper mCommonData;

  protected ActivityStockOutManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, LinearLayout contentLayout,
      RecyclerView listview, SmartRefreshLayout refreshLayout,
      ComonTitleLayoutBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.listview = listview;
    this.refreshLayout = refreshLayout;
    this.titleBinding = titleBinding;
    // Makes this binding the container of the title binding, so the included layout's rebinds are
    // coordinated with this one.
    setContainedBinding(this.titleBinding);
  }

  public abstract void setTitleModel(@Nullable CommonTitleModel titleModel);

  public abstract void setActivity(@Nullable StockOutManagerActivity activity);

  /**
   * Fills mCommonData, the field getCommonData reads.
   */
  public abstract void setCommonData(@Nullable TitleBarHelper commonData);

  @Nullable
  public CommonTitleModel getTitleModel() {
    return mTitleModel;
  }

  @Nullable
  public TitleBarHelper getCommonData() {
    return mCommonData;
  }

  @Nullable
  public StockOutManagerActivity getActivity() {
    return mActivity;
  }
}
