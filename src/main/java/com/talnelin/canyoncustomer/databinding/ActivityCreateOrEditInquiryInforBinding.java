/*
 * Declares the handles for a paged screen: an indicator container, an indicator view and a pager,
 * plus the title model and title-bar helper that a subclass binds into an included title bar. The
 * two abstract setters are the only way callers supply those variables.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.CustomScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCreateOrEditInquiryInforBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CustomScrollViewPager viewPager;

  @Bindable
  protected CommonTitleModel mTitleModel;

  @Bindable
  protected TitleBarHelper mCommonData;

  /**
   * The three views arrive already resolved from the layout, and each must be non-null.
   */
  protected ActivityCreateOrEditInquiryInforBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout indicatorLayout, MagicIndicator magicIndicator,
      CustomScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorLayout = indicatorLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setTitleModel(@Nullable CommonTitleModel titleModel);

  public abstract void setCommonData(@Nullable TitleBarHelper commonData);
}
