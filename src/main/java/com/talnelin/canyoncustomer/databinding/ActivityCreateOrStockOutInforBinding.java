/*
 * Declares the stock-out screen's binding contract: public final references to the layout's views,
 * plus four bindable variables, a title model, a title-bar helper, the activity and a
 * StockOutPageEntity. The protected constructor passes the binding component, root and local field
 * count to ViewDataBinding, then stores each view. The abstract setters are the only way callers
 * change the variables. ActivityCreateOrStockOutInforBindingImpl implements them by storing the
 * value, marking it dirty and requesting a rebind.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.canyoncustomer.activity.stock.CreateOrStockOutInforActivity;
import com.talnelin.canyoncustomer.pageentity.StockOutPageEntity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;

public abstract class ActivityCreateOrStockOutInforBinding extends ViewDataBinding {
  /**
   * The Impl fills this from the entity's location, enables it only when the entity's canEditFlag
   * is true, and writes user edits back through setLocation.
   */
  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final Button saveAllButton;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * The Impl shows the entity's skuCode here, and a click on it forwards to the activity's
   * selectStockOutTime.
   */
  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView quantityLabel;

  /**
   * The Impl binds this two ways to the entity's stockQty: the entity's value is shown, and edits
   * go back through setStockQty.
   */
  @NonNull
  public final TextView countTextView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * The Impl makes this visible exactly when emptyStateLayout is hidden, based on the entity's
   * hasSkuFlag.
   */
  @NonNull
  public final RecyclerView skuRecyclerView;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final TextView tipLabel;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView summaryLabel;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final TextView footerLabel;

  /**
   * titleModel and stockOutEntity are observed by the Impl (registration slots 0 and 1); activity
   * and commonModel are only stored and marked dirty.
   */
  @Bindable
  protected CommonTitleModel titleModel;

  @Bindable
  protected TitleBarHelper commonModel;

  @Bindable
  protected CreateOrStockOutInforActivity activity;

  @Bindable
  protected StockOutPageEntity stockOutEntity;

  /**
   * The view parameters must come in this order. The Impl's private constructor casts each one
   * from a fixed slot of the mapped bindings array.
   */
  protected ActivityCreateOrStockOutInforBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText codeEditText, Button saveAllButton, LinearLayout containerLayout,
      TextView timeTextView, TextView quantityLabel, TextView countTextView, View topDivider,
      View bottomDivider, RecyclerView skuRecyclerView, LinearLayout emptyStateLayout,
      TextView tipLabel, TextView priceTextView, ScrollView scrollContainer,
      ConstraintLayout rootConstraintLayout, TextView summaryLabel, TextView hintLabel,
      TextView footerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditText = codeEditText;
    this.saveAllButton = saveAllButton;
    this.containerLayout = containerLayout;
    this.timeTextView = timeTextView;
    this.quantityLabel = quantityLabel;
    this.countTextView = countTextView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.skuRecyclerView = skuRecyclerView;
    this.emptyStateLayout = emptyStateLayout;
    this.tipLabel = tipLabel;
    this.priceTextView = priceTextView;
    this.scrollContainer = scrollContainer;
    this.rootConstraintLayout = rootConstraintLayout;
    this.summaryLabel = summaryLabel;
    this.hintLabel = hintLabel;
    this.footerLabel = footerLabel;
  }

  public abstract void setTitleModel(@Nullable CommonTitleModel titleModel);

  public abstract void setCommonModel(@Nullable TitleBarHelper commonModel);

  public abstract void setActivity(@Nullable CreateOrStockOutInforActivity activity);

  /**
   * A null entity is accepted; the Impl then binds defaults such as hidden panels and a "共0件"
   * quantity text.
   */
  public abstract void setStockOutEntity(@Nullable StockOutPageEntity stockOutEntity);
}
