/*
 * Base type for the stock-in manager layout's binding. It has three bindable variables with
 * abstract setters and getters that return their current values. It also holds final references to
 * four views and to the included title layout's binding. The constructor stores these and
 * registers the title binding as a child, so its rebind requests go through this binding.
 */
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

public abstract class ActivityStockInManagerBinding extends ViewDataBinding {
  @Bindable
  protected CommonTitleModel mTitleModel;
  /**
   * setTitle and getTitle both work on mTitleModel.
   */
  public abstract void setTitle(@Nullable CommonTitleModel titleModel);

  @Bindable
  protected TitleBarHelper mCommonHandler;
  public abstract void setCommonHandler(@Nullable TitleBarHelper commonHandler);

  @Bindable
  protected StockInManagerActivity mActivity;
  public abstract void setActivity(@Nullable StockInManagerActivity activity);

  @NonNull
  public final Button btnAction;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ComonTitleLayoutBinding titleLayout;

  protected ActivityStockInManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAction, LinearLayout contentLayout,
      RecyclerView listview, SmartRefreshLayout refreshLayout,
      ComonTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.contentLayout = contentLayout;
    this.listview = listview;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
  }

  @Nullable
  public StockInManagerActivity getActivity() {
    // Returns whatever the subclass setter last stored, or null before any call.
    return mActivity;
  }

  @Nullable
  public TitleBarHelper getCommonHandler() {
    return mCommonHandler;
  }

  @Nullable
  public CommonTitleModel getTitle() {
    return mTitleModel;
  }
}
