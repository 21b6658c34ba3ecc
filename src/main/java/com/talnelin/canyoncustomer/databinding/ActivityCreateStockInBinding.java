/*
 * Declares the stock-in screen's binding contract: final references to its views, plus four
 * bindable variables, a title model, a title-bar helper, a CreateOrStockInInforActivity and a
 * StockInPageEntity. The protected constructor hands the binding component, root and local field
 * count to ViewDataBinding, then stores each view as passed. Subclasses supply the views in
 * constructor order and implement the four abstract setters that update the variables.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.canyoncustomer.activity.stock.CreateOrStockInInforActivity;
import com.talnelin.canyoncustomer.pageentity.StockInPageEntity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;

/**
 * It resembles the stock-out binding but adds a second list, listRecyclerView, and uses a
 * NestedScrollView as its scroll container.
 */
public abstract class ActivityCreateStockInBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final Button saveAllButton;

  /**
   * Named editLayout here, where the stock-out binding names its counterpart containerLayout.
   */
  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView skuRecyclerView;

  @NonNull
  public final LinearLayout emptyStateLayout;

  /**
   * A second RecyclerView beside skuRecyclerView, so the screen can hold two independent lists.
   */
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView summaryLabel;

  /**
   * Typed as NestedScrollView, so nested-scrolling children such as the RecyclerViews can
   * cooperate with it.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final TextView tipLabel;

  /**
   * Unlike the stock-out binding, these fields carry an m prefix; implementations must assign
   * these exact names.
   */
  @Bindable
  protected CommonTitleModel mTitleModel;

  @Bindable
  protected TitleBarHelper mCommonModel;

  @Bindable
  protected CreateOrStockInInforActivity mActivity;

  @Bindable
  protected StockInPageEntity mStockInEntity;

  /**
   * Parameter order must match the order in which the implementation casts views from its bindings
   * array; a swapped pair of same-typed views would bind silently to the wrong view.
   */
  protected ActivityCreateStockInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText codeEditText, Button saveAllButton, LinearLayout editLayout,
      TextView timeTextView, TextView quantityLabel, TextView countTextView, View topDivider,
      View bottomDivider, RecyclerView skuRecyclerView, LinearLayout emptyStateLayout,
      RecyclerView listRecyclerView, TextView totalLabel, TextView summaryLabel,
      NestedScrollView scrollContainer, ConstraintLayout rootConstraintLayout, TextView hintLabel,
      TextView footerLabel, TextView tipLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditText = codeEditText;
    this.saveAllButton = saveAllButton;
    this.editLayout = editLayout;
    this.timeTextView = timeTextView;
    this.quantityLabel = quantityLabel;
    this.countTextView = countTextView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.skuRecyclerView = skuRecyclerView;
    this.emptyStateLayout = emptyStateLayout;
    this.listRecyclerView = listRecyclerView;
    this.totalLabel = totalLabel;
    this.summaryLabel = summaryLabel;
    this.scrollContainer = scrollContainer;
    this.rootConstraintLayout = rootConstraintLayout;
    this.hintLabel = hintLabel;
    this.footerLabel = footerLabel;
    this.tipLabel = tipLabel;
  }

  public abstract void setTitleModel(@Nullable CommonTitleModel titleModel);

  public abstract void setCommonModel(@Nullable TitleBarHelper commonModel);

  public abstract void setActivity(@Nullable CreateOrStockInInforActivity activity);

  public abstract void setStockInEntity(@Nullable StockInPageEntity stockInEntity);
}
