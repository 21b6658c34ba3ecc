/*
 * Declares the view handles and bindable variables for the menu manager screen. Its title-bar
 * views (a back area, a back image, the right button and the title text) live directly in this
 * layout rather than in an include. The subclass implements the setters, and the getters return
 * the stored fields.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.canyoncustomer.activity.menu.MenuManagerActivity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;

public abstract class ActivityMenuManagerBinding extends ViewDataBinding {
  /**
   * The subclass attaches the back-click listener to this view as well as to imageView.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * The subclass sets this button's text, color, enabled state and visibility from the title
   * model, and sends its clicks to the handler.
   */
  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected CommonTitleModel titleModel;

  @Bindable
  protected TitleBarHelper handler;

  @Bindable
  protected MenuManagerActivity activity;

  /**
   * Because there is no include, no contained binding is registered here.
   */
  protected ActivityMenuManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RelativeLayout relativeLayout, ImageView imageView,
      TextView rightButton, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.imageView = imageView;
    this.rightButton = rightButton;
    this.titleView = titleView;
  }

  public abstract void setTitleModel(@Nullable CommonTitleModel titleModel);

  public abstract void setHandler(@Nullable TitleBarHelper handler);

  public abstract void setActivity(@Nullable MenuManagerActivity activity);

  @Nullable
  public MenuManagerActivity getActivity() {
    return activity;
  }

  @Nullable
  public TitleBarHelper getHandler() {
    return handler;
  }

  @Nullable
  public CommonTitleModel getTitleModel() {
    return titleModel;
  }
}
