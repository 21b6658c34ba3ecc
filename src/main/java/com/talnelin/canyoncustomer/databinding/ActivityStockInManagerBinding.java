package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.canyoncustomer.activity.stock.StockInManagerActivity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

/**
 * Declares the views and bindable variables of the stock-in manager screen, including its included
 * title bar binding.
 */
public abstract class ActivityStockInManagerBinding extends ViewDataBinding {
  @Bindable
  protected CommonTitleModel mTitleModel;
  public abstract void setTitleModel(@Nullable CommonTitleModel titleModel);

  @Bindable
  protected TitleBarHelper mCommonHandler;
  public abstract void setCommonHandler(@Nullable TitleBarHelper commonHandler);

  @Bindable
  protected StockInManagerActivity mActivity;
  public abstract void setActivity(@Nullable StockInManagerActivity activity);

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ComonTitleLayoutBinding titleBinding;

  /**
   * Arguments are stored by position. The subclass must pass the views in this order.
   */
  protected ActivityStockInManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, LinearLayout contentLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ComonTitleLayoutBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBinding = titleBinding;
    // Ties the title bar binding to this binding, so it follows this binding's lifecycle owner and
    // rebinds.
    setContainedBinding(this.titleBinding);
  }

}
