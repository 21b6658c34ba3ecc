/*
 * Declares the stock-in record screen's binding. It holds the count text, list, refresh container
 * and included title binding as final view fields, and the title model, activity and title-bar
 * helper as bindable variables. A subclass supplies the setters, and the getters read the
 * protected fields directly.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.canyoncustomer.activity.stock.StockInRecordActivity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

public abstract class ActivityStockInRecordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView itemCountTv;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ComonTitleLayoutBinding titleBinding;

  @Bindable
  protected CommonTitleModel mTitle;

  @Bindable
  protected StockInRecordActivity mActivity;

  @Bindable
  protected TitleBarHelper mPresenter;

  protected ActivityStockInRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCountTv, RecyclerView listview, SmartRefreshLayout refreshLayout,
      ComonTitleLayoutBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCountTv = itemCountTv;
    this.listview = listview;
    this.refreshLayout = refreshLayout;
    this.titleBinding = titleBinding;
    // Links the included title binding to this one as its container, so its rebinds are
    // coordinated with this binding's.
    setContainedBinding(this.titleBinding);
  }

  public abstract void setTitleModel(@Nullable CommonTitleModel title);

  public abstract void setActivity(@Nullable StockInRecordActivity activity);

  /**
   * Fills mPresenter, the same field getCommonData returns.
   */
  public abstract void setCommonData(@Nullable TitleBarHelper presenter);

  @Nullable
  public StockInRecordActivity getActivity() {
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
