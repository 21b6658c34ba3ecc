/*
 * Declares the binding for the rejected-SKU list screen: final references to its views and to the
 * included title bar binding, plus four bindable variables that a concrete subclass stores through
 * the abstract setters and turns into view updates.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.canyoncustomer.activity.quotation.RejectQuotationSkuActivity;
import com.talnelin.canyoncustomer.pageentity.RejectQuotationSkuPageEntity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

import scut.carson_ho.searchview.EditText_Clear;

/**
 * 驳回sku列表页
 */
public abstract class ActivityRejectQuotationSkuBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;
  @NonNull
  public final Button cancelButton;
  @NonNull
  public final ComonTitleLayoutBinding titleLayout;
  @NonNull
  public final TextView noteText;
  @NonNull
  public final EditText_Clear searchView;
  @NonNull
  public final RecyclerView skuList;
  @NonNull
  public final LinearLayout emptyLayout;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView searchButton;
  /**
   * The four bindable variables stay null until their setters run; the subclass reads them on each
   * rebind and uses its dirty bits to decide which views to refresh.
   */
  @Bindable
  protected CommonTitleModel titleModel;
  @Bindable
  protected TitleBarHelper titleConfig;
  @Bindable
  protected RejectQuotationSkuActivity activity;
  @Bindable
  protected RejectQuotationSkuPageEntity pageEntity;

  /**
   * The subclass looks up each view by its slot in the inflated layout and passes them in this
   * fixed order; _localFieldCount is the number of objects it observes.
   */
  protected ActivityRejectQuotationSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, Button cancelButton, ComonTitleLayoutBinding titleLayout, TextView noteText,
      EditText_Clear searchView, RecyclerView skuList, LinearLayout emptyLayout,
      TextView statusText, TextView searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.cancelButton = cancelButton;
    this.titleLayout = titleLayout;
    // Registering the title bar as a contained binding ties its change notifications to this
    // binding; the subclass handles them as local field 2.
    setContainedBinding(this.titleLayout);
    this.noteText = noteText;
    this.searchView = searchView;
    this.skuList = skuList;
    this.emptyLayout = emptyLayout;
    this.statusText = statusText;
    this.searchButton = searchButton;
  }

  /**
   * Each setter accepts null: in the subclass a null activity leaves the buttons without click
   * handlers, and a null page entity hides the list and shows the empty state.
   */
  public abstract void setTitleModel(@Nullable CommonTitleModel titleModel);

  public abstract void setPageEntity(@Nullable RejectQuotationSkuPageEntity pageEntity);

  public abstract void setActivity(@Nullable RejectQuotationSkuActivity activity);

  public abstract void setTitleConfig(@Nullable TitleBarHelper titleConfig);
}
