/*
 * Holds the three views of a photo slot that callers may reach directly: the delete icon, the
 * picture layout and the rounded picture. It also holds the bindable view model and item view,
 * which an implementing binding turns into image, visibility and click updates.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.views.listItem.pic.TakePicView;
import com.talnelin.common.views.listItem.pic.TakePicViewModel;

public abstract class TakePicViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView deleteImageView;
  @NonNull
  public final android.widget.LinearLayout picLayout;
  @NonNull
  public final com.talnelin.common.RoundAngleImageView pictureView;

  @Bindable
  protected TakePicViewModel viewModel;

  @Bindable
  protected TakePicView itemView;

  /**
   * Each view argument is stored as given, so a subclass must pass the views in exactly this
   * order.
   */
  protected TakePicViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView deleteImageView, android.widget.LinearLayout picLayout,
      com.talnelin.common.RoundAngleImageView pictureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImageView = deleteImageView;
    this.picLayout = picLayout;
    this.pictureView = pictureView;
  }

  public abstract void setViewModel(@Nullable TakePicViewModel viewModel);

  public abstract void setItemView(@Nullable TakePicView itemView);
}
