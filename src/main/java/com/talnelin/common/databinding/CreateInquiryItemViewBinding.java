/*
 * Declares the public view handles and the two bindable variables for a swipeable inquiry item
 * row, and leaves how values reach those views to a subclass. The constructor stores each view
 * passed in. The two abstract setters are where a subclass stores the view model or the item view
 * and schedules a rebind.
 */
package com.talnelin.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.common.RoundAngleImageView;
import com.talnelin.common.views.MyRecyclerView;
import com.talnelin.common.views.listItem.inquiry.CreateInquiryItemView;
import com.talnelin.common.views.listItem.inquiry.CreateInquiryItemViewModel;

/**
 * Every view field is final and assigned once in the constructor, so a subclass must supply all
 * eleven views when it is built.
 */
public abstract class CreateInquiryItemViewBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteButton;

  @NonNull
  public final RoundAngleImageView picImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView avgPriceText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final MyRecyclerView picListView;

  @NonNull
  public final TextView saleAmountText;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView unitTitleText;

  @NonNull
  public final TextView specText;

  /**
   * The subclass's binding pass reads the text and picture values from this field; it is marked
   * bindable so that a change to it can be announced by property id.
   */
  @Bindable
  protected CreateInquiryItemViewModel viewModel;

  /**
   * Supplies the targets for the row's click callbacks and is read together with the view model
   * during a rebind.
   */
  @Bindable
  protected CreateInquiryItemView itemView;

  protected CreateInquiryItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteButton, RoundAngleImageView picImage, TextView titleText, TextView avgPriceText,
      RecyclerView listView, LinearLayout picLayout, MyRecyclerView picListView,
      TextView saleAmountText, TextView goodsNameText, TextView unitTitleText, TextView specText) {
    // The local field count passed up tells the base class how many observable fields the subclass
    // may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.picImage = picImage;
    this.titleText = titleText;
    this.avgPriceText = avgPriceText;
    this.listView = listView;
    this.picLayout = picLayout;
    this.picListView = picListView;
    this.saleAmountText = saleAmountText;
    this.goodsNameText = goodsNameText;
    this.unitTitleText = unitTitleText;
    this.specText = specText;
  }

  public abstract void setViewModel(@Nullable CreateInquiryItemViewModel viewModel);

  public abstract void setItemView(@Nullable CreateInquiryItemView itemView);
}
