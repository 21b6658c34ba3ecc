/*
 * Declares the base binding for a screen whose only bound content is an included title bar. It
 * holds the title model and title-bar helper that an implementation pushes into that bar.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

public abstract class ActivityDiningStatisticsLabelDescBinding extends ViewDataBinding {
  @NonNull
  public final ComonTitleLayoutBinding titleBinding;

  @Bindable
  protected CommonTitleModel mTitleModel;

  @Bindable
  protected TitleBarHelper mHandler;

  protected ActivityDiningStatisticsLabelDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComonTitleLayoutBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    // The included binding is registered as a child of this one, tying the two bindings together.
    setContainedBinding(this.titleBinding);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setTitleModel(@Nullable CommonTitleModel titleModel);

  public abstract void setTitleBarHelper(@Nullable TitleBarHelper handler);
}
