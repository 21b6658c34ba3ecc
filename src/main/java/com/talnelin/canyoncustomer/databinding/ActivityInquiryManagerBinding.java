/*
 * Declares the views and bindable properties of the inquiry-manager layout, which a concrete
 * binding fills in. The constructor stores each view in a public final field and registers
 * titleLayout as a contained binding. The setters are abstract, and the getters return the
 * protected fields that a subclass's setters assign.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.canyoncustomer.activity.inquiry.InquiryManagerActivity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

public abstract class ActivityInquiryManagerBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ComonTitleLayoutBinding titleLayout;

  @Bindable
  protected CommonTitleModel titleModel;

  @Bindable
  protected TitleBarHelper titleHandler;

  @Bindable
  protected InquiryManagerActivity activity;

  protected ActivityInquiryManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout toolbarLayout, LinearLayout contentLayout,
      FrameLayout listContainer, RecyclerView listview, SmartRefreshLayout refreshLayout,
      ComonTitleLayoutBinding titleLayout) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.toolbarLayout = toolbarLayout;
    this.contentLayout = contentLayout;
    this.listContainer = listContainer;
    this.listview = listview;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    // Marks the included title binding as a child of this one, so its rebind requests are handled
    // through this binding.
    setContainedBinding(this.titleLayout);
  }

  public abstract void setTitleModel(@Nullable CommonTitleModel titleModel);

  public abstract void setActivity(@Nullable InquiryManagerActivity activity);

  public abstract void setTitleHandler(@Nullable TitleBarHelper titleHandler);

  @Nullable
  public TitleBarHelper getTitleHandler() {
    return titleHandler;
  }

  @Nullable
  public CommonTitleModel getTitleModel() {
    return titleModel;
  }

  @Nullable
  public InquiryManagerActivity getActivity() {
    return activity;
  }
}
