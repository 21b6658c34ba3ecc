/*
 * Declares the base binding for an ingredient-price editing screen. It exposes the confirm and
 * cancel buttons, the footer, the list and the included title bar as fields. It also declares
 * setters for the title model, the title-bar helper and an EditNegotiatePriceActivity, which
 * implementations must provide.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.canyoncustomer.activity.inquiry.EditNegotiatePriceActivity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

public abstract class ActivityEditFoodIngredientPriceBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComonTitleLayoutBinding titleBinding;

  @Bindable
  protected CommonTitleModel titleModel;

  @Bindable
  protected TitleBarHelper handler;

  @Bindable
  protected EditNegotiatePriceActivity activity;

  protected ActivityEditFoodIngredientPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, Button cancelButton, LinearLayout footerLayout,
      RecyclerView recyclerView, ComonTitleLayoutBinding titleBinding) {
    // The fields are assigned after super() from views that the implementation's mapping has
    // already located.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.titleBinding = titleBinding;
    // The included binding is registered as a child of this one.
    setContainedBinding(this.titleBinding);
  }

  /**
   * Implementations are expected to store each value, mark it dirty and schedule a rebind.
   */
  public abstract void setHandler(@Nullable TitleBarHelper handler);

  public abstract void setTitleModel(@Nullable CommonTitleModel titleModel);

  public abstract void setActivity(@Nullable EditNegotiatePriceActivity activity);
}
