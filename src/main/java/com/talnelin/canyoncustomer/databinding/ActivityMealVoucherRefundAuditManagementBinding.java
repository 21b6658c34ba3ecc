/*
 * Declares the view handles and bindable variables for the refund audit management screen: a list,
 * a text view, a pull-to-refresh container and an included title layout binding. The concrete
 * subclass implements the three setters. The getters return whatever those setters last stored in
 * the protected fields.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.canyoncustomer.activity.MealVoucherRefundAuditManagementActivity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

public abstract class ActivityMealVoucherRefundAuditManagementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final TextView textView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Registered through setContainedBinding in the constructor, so that the included title binding
   * is tied to this one as its container.
   */
  @NonNull
  public final ComonTitleLayoutBinding titleLayoutBinding;

  /**
   * Written only by the subclass setters; each field is null until its setter runs.
   */
  @Bindable
  protected CommonTitleModel titleModel;

  @Bindable
  protected TitleBarHelper handler;

  @Bindable
  protected MealVoucherRefundAuditManagementActivity activity;

  /**
   * _localFieldCount is the number of objects the subclass observes, and it is passed straight to
   * ViewDataBinding.
   */
  protected ActivityMealVoucherRefundAuditManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listview, TextView textView,
      SmartRefreshLayout refreshLayout, ComonTitleLayoutBinding titleLayoutBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.textView = textView;
    this.refreshLayout = refreshLayout;
    this.titleLayoutBinding = titleLayoutBinding;
    setContainedBinding(this.titleLayoutBinding);
  }

  public abstract void setTitleModel(@Nullable CommonTitleModel titleModel);

  public abstract void setHandler(@Nullable TitleBarHelper handler);

  public abstract void setActivity(@Nullable MealVoucherRefundAuditManagementActivity activity);

  @Nullable
  public TitleBarHelper getHandler() {
    return handler;
  }

  @Nullable
  public CommonTitleModel getTitleModel() {
    return titleModel;
  }

  @Nullable
  public MealVoucherRefundAuditManagementActivity getActivity() {
    return activity;
  }
}
