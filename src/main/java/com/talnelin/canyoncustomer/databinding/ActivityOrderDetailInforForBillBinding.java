/*
 * Declares the view handles and bindable variables for the order detail screen: an action button,
 * an image, a content area, a list and an included title layout. Four setters, for the item view
 * model, activity, title model and handler, are left to a subclass. No getters are declared, so
 * the stored values are reachable only through the protected fields.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.canyoncustomer.activity.OrderDetailInforForBillActivity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.listItem.order_manager.OrderManagerItemViewModel;

public abstract class ActivityOrderDetailInforForBillBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView imageView;

  /**
   * Although it is named titleModel, this field holds the included title layout binding, not a
   * CommonTitleModel; the model variable is mTitleModel. The constructor registers it with
   * setContainedBinding.
   */
  @NonNull
  public final ComonTitleLayoutBinding titleModel;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * These bindable fields are set only by the subclass setters and are null until then.
   */
  @Bindable
  protected OrderManagerItemViewModel mItemViewModel;

  @Bindable
  protected OrderDetailInforForBillActivity mActivity;

  @Bindable
  protected CommonTitleModel mTitleModel;

  @Bindable
  protected TitleBarHelper mHandler;

  /**
   * _localFieldCount is the number of objects the subclass observes, and it is passed straight to
   * ViewDataBinding.
   */
  protected ActivityOrderDetailInforForBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, ImageView imageView,
      ComonTitleLayoutBinding titleModel, LinearLayout contentLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.titleModel = titleModel;
    setContainedBinding(this.titleModel);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setItemViewModel(@Nullable OrderManagerItemViewModel itemViewModel);

  public abstract void setActivity(@Nullable OrderDetailInforForBillActivity activity);

  public abstract void setTitleModel(@Nullable CommonTitleModel titleModel);

  public abstract void setHandler(@Nullable TitleBarHelper handler);
}
