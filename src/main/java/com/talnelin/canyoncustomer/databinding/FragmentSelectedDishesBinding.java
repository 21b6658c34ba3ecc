/*
 * Declares the selected-dishes binding type, which holds public handles to the search input,
 * result list, list container, included title layout, a label and a submit control. It also
 * declares four bindable variables, which FragmentSelectedDishesBindingImpl assigns through its
 * setters and reads when it binds.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.canyoncustomer.fragment.GenerateAverageMarketPriceFramgent;
import com.talnelin.canyoncustomer.pageentity.GenerateAveragePageEntity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

import scut.carson_ho.searchview.EditText_Clear;

public abstract class FragmentSelectedDishesBinding extends ViewDataBinding {
  @NonNull
  public final EditText_Clear searchInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final ComonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView submitButton;

  /**
   * These variables are protected so the subclass's setters and executeBindings can write and read
   * them; this class has no setters of its own.
   */
  @Bindable
  protected CommonTitleModel mTitleModel;

  @Bindable
  protected TitleBarHelper mPresenter;

  @Bindable
  protected GenerateAverageMarketPriceFramgent mFragment;

  @Bindable
  protected GenerateAveragePageEntity mPageEntity;

  /**
   * The subclass locates each view before passing it in; the constructor only stores the views.
   */
  protected FragmentSelectedDishesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText_Clear searchInput, RecyclerView recyclerView,
      LinearLayout listContainer, ComonTitleLayoutBinding titleLayout, TextView labelView,
      TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.listContainer = listContainer;
    this.titleLayout = titleLayout;
    // Marks this binding as the include's container, so rebind requests from the title layout are
    // routed through this binding.
    setContainedBinding(this.titleLayout);
    this.labelView = labelView;
    this.submitButton = submitButton;
  }
}
