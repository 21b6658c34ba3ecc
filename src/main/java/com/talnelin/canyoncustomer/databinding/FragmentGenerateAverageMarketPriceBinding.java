/*
 * Declares view references and bindable variables for the average-market-price screen, which a
 * concrete binding subclass fills in from the inflated layout. Ten final public fields hold the
 * views and the included title layout's binding, among them a search box, a result list and three
 * buttons. Four protected variables are held for the subclass to bind: title model, title helper,
 * the market price fragment and a page entity. Two of them are set through the abstract setters at
 * the end.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.canyoncustomer.fragment.GenerateAverageMarketPriceFramgent;
import com.talnelin.canyoncustomer.pageentity.GenerateAveragePageEntity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

import scut.carson_ho.searchview.EditText_Clear;

public abstract class FragmentGenerateAverageMarketPriceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSubmitNum;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText_Clear searchEditText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final LinearLayout selectedTbEmpty;

  /**
   * Binding of the included title layout, linked to this one in the constructor.
   */
  @NonNull
  public final ComonTitleLayoutBinding titleBinding;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView selectedNum;

  @Bindable
  protected CommonTitleModel mTitleModel;

  @Bindable
  protected TitleBarHelper mCommonBean;

  @Bindable
  protected GenerateAverageMarketPriceFramgent mMarketPriceFragment;

  @Bindable
  protected GenerateAveragePageEntity mAveragePageEntity;

  /**
   * The views arrive already located, so the constructor only stores them; _localFieldCount tells
   * the base class how many objects the subclass observes.
   */
  protected FragmentGenerateAverageMarketPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDismiss, Button btnSubmit, Button btnSubmitNum,
      LinearLayout contentLayout, EditText_Clear searchEditText, RecyclerView resultList,
      LinearLayout selectedTbEmpty, ComonTitleLayoutBinding titleBinding, TextView leftLabel,
      TextView selectedNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.btnSubmit = btnSubmit;
    this.btnSubmitNum = btnSubmitNum;
    this.contentLayout = contentLayout;
    this.searchEditText = searchEditText;
    this.resultList = resultList;
    this.selectedTbEmpty = selectedTbEmpty;
    this.titleBinding = titleBinding;
    // Links the included binding, so its rebind requests are routed through this binding.
    setContainedBinding(this.titleBinding);
    this.leftLabel = leftLabel;
    this.selectedNum = selectedNum;
  }

  /**
   * Setters for two of the four bindable variables; the title model and the title helper have no
   * abstract setter here.
   */
  public abstract void setMarketPriceFragment(@Nullable GenerateAverageMarketPriceFramgent MarketPriceFragment);

  public abstract void setAveragePageEntity(@Nullable GenerateAveragePageEntity AveragePageEntity);
}
