/*
 * Declares the view handles and bindable variables for a form screen, and a subclass supplies the
 * view lookups and the binding logic. The screen has an included title bar, a search input with a
 * search button, a SKU list with an empty-state panel, a remark input and save and confirm
 * buttons. The constructor stores each view it is given and attaches the included title binding so
 * it rebinds together with this one. The four abstract setters are how callers supply the title
 * model, the click-handling activity, the page entity that holds the form data and the title-bar
 * helper.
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

import com.talnelin.canyoncustomer.activity.inquiry.CreateOrEditIngredientInquiryInforActivity;
import com.talnelin.canyoncustomer.pageentity.CreateInquiryPageEntity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

import scut.carson_ho.searchview.EditText_Clear;

public abstract class ActivityCreateOrEditIngredientInquiryInforBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final LinearLayout customerLayout;

  @NonNull
  public final EditText_Clear searchInput;

  @NonNull
  public final RecyclerView skuRecyclerView;

  @NonNull
  public final LinearLayout emptySkuLayout;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final ComonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView searchButton;

  /**
   * These variables live in the base class so layout expressions can read them, but only the
   * subclass setters assign them and schedule a rebind.
   */
  @Bindable
  protected CommonTitleModel mTitleModel;

  @Bindable
  protected CreateOrEditIngredientInquiryInforActivity mActivity;

  @Bindable
  protected CreateInquiryPageEntity mPageEntity;

  @Bindable
  protected TitleBarHelper mCommonData;

  protected ActivityCreateOrEditIngredientInquiryInforBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, Button saveButton, TextView descriptionView,
      TextView amountView, LinearLayout customerLayout, EditText_Clear searchInput,
      RecyclerView skuRecyclerView, LinearLayout emptySkuLayout, EditText remarkInput,
      ComonTitleLayoutBinding titleLayout, TextView subtitleView, TextView searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.saveButton = saveButton;
    this.descriptionView = descriptionView;
    this.amountView = amountView;
    this.customerLayout = customerLayout;
    this.searchInput = searchInput;
    this.skuRecyclerView = skuRecyclerView;
    this.emptySkuLayout = emptySkuLayout;
    this.remarkInput = remarkInput;
    this.titleLayout = titleLayout;
    // This call is made after the field is assigned because it receives this.titleLayout; called
    // earlier, it would be given null.
    setContainedBinding(this.titleLayout);
    this.subtitleView = subtitleView;
    this.searchButton = searchButton;
  }

  /**
   * Every setter accepts null, and the implementation decides what a null value does to the bound
   * views.
   */
  public abstract void setTitleModel(@Nullable CommonTitleModel titleModel);

  public abstract void setActivity(@Nullable CreateOrEditIngredientInquiryInforActivity activity);

  public abstract void setCommonData(@Nullable TitleBarHelper commonData);

  public abstract void setPageEntity(@Nullable CreateInquiryPageEntity pageEntity);
}
