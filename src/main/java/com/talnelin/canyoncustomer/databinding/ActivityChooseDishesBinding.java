/*
 * Abstract base for the choose-dishes screen binding. It holds four bindable inputs (title model,
 * TitleBarHelper, activity and page entity) and final references to the named views of the layout.
 * A subclass passes those views through the constructor once the layout has been mapped. The
 * subclass also implements the four setters, which store a value and schedule a rebind.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivity;
import com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.MyRecyclerView;

import scut.carson_ho.searchview.EditText_Clear;

public abstract class ActivityChooseDishesBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's binding pass can read the current inputs directly; these are
   * replaced only through the setters.
   */
  @Bindable
  protected CommonTitleModel mTitleModel;

  @Bindable
  protected TitleBarHelper mCommonModel;

  @Bindable
  protected ChooseDishesActivity mActivity;

  @Bindable
  protected ChooseDishesPageEntity mPageEntity;

  /**
   * View references are final and set once in the constructor, so they stay valid for the life of
   * the binding.
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MyRecyclerView dishRecyclerView;

  @NonNull
  public final EditText_Clear searchEdit;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final RecyclerView dishRecycler;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  /**
   * _localFieldCount tells the base class how many observable inputs can be registered. Each view
   * argument must be the view the subclass took from its mapped bindings array, in this parameter
   * order.
   */
  protected ActivityChooseDishesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, Button confirmButton, LinearLayout bottomLayout,
      MyRecyclerView dishRecyclerView, EditText_Clear searchEdit, RecyclerView categoryRecycler,
      RecyclerView dishRecycler, LinearLayout cartLayout, RelativeLayout titleBar,
      ImageView backIcon, TextView rightButton, TextView titleText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.confirmButton = confirmButton;
    this.bottomLayout = bottomLayout;
    this.dishRecyclerView = dishRecyclerView;
    this.searchEdit = searchEdit;
    this.categoryRecycler = categoryRecycler;
    this.dishRecycler = dishRecycler;
    this.cartLayout = cartLayout;
    this.titleBar = titleBar;
    this.backIcon = backIcon;
    this.rightButton = rightButton;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  /**
   * Each setter stores the new value, marks it dirty and schedules a rebind, so views update on
   * the next binding pass instead of immediately.
   */
  public abstract void setTitleModel(@Nullable CommonTitleModel TitleModel);

  /**
   * This setter takes a TitleBarHelper, which the subclass uses for the back and right-button
   * click handlers.
   */
  public abstract void setCommonModel(@Nullable TitleBarHelper CommonModel);

  public abstract void setActivity(@Nullable com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivity Activity);

  public abstract void setPageEntity(@Nullable com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity PageEntity);
}
