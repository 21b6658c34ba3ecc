/*
 * Declares the views and bindable properties of the inquiry-merchant information layout, which a
 * concrete binding fills in. The constructor copies each view argument, in order, into a public
 * final field and passes the binding component, the root and the observable-field count to
 * ViewDataBinding. Four protected @Bindable fields hold a title model, a presenter, an activity
 * and a page entity. Four abstract setters, covering the title model, title handler, activity and
 * page entity, are left to the subclass, and no getters are declared.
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

import com.talnelin.canyoncustomer.activity.inquiry.InquiryMerchantInforActivity;
import com.talnelin.common.RoundAngleImageView;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.MyRecyclerView;
import com.talnelin.common.views.SwitchView;
import com.talnelin.network.common.api.bean.pageentity.InquiryMerchantInforPageEntity;

public abstract class ActivityInquiryMerchantInforBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final TextView provinceCityText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  /**
   * Nine separator views, each typed as a plain View.
   */
  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final View separatorThree;

  @NonNull
  public final View separatorFour;

  @NonNull
  public final View separatorFive;

  @NonNull
  public final View separatorSix;

  @NonNull
  public final View separatorSeven;

  @NonNull
  public final View separatorEight;

  @NonNull
  public final View separatorNine;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView contactText;

  /**
   * The only EditText among the fields, and so the only editable input exposed here.
   */
  @NonNull
  public final EditText inquirerNameInput;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView submitText;

  /**
   * Uses the common library's MyRecyclerView type instead of the plain RecyclerView.
   */
  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final RoundAngleImageView picImageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView tipText;

  @Bindable
  protected CommonTitleModel mTitleModel;

  @Bindable
  protected TitleBarHelper mPresenter;

  @Bindable
  protected InquiryMerchantInforActivity mActivity;

  @Bindable
  protected InquiryMerchantInforPageEntity mPageEntity;

  /**
   * Every view is passed by position, so the argument order must match the subclass's call
   * exactly. Swapping two arguments of the same type, such as two TextViews, would still compile
   * but put each view in the wrong field.
   */
  protected ActivityInquiryMerchantInforBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, LinearLayout bottomButtonLayout, TextView provinceCityText,
      TextView phoneText, TextView addressText, View separatorOne, View separatorTwo,
      View separatorThree, View separatorFour, View separatorFive, View separatorSix,
      View separatorSeven, View separatorEight, View separatorNine, TextView remarkText,
      TextView contactText, EditText inquirerNameInput, TextView typeText, TextView statusText,
      TextView timeText, LinearLayout contentLayout, TextView submitText, MyRecyclerView recyclerView,
      RoundAngleImageView picImageView, ScrollView scrollView, ConstraintLayout rootLayout,
      TextView countText, SwitchView switchView, TextView tipText) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.bottomButtonLayout = bottomButtonLayout;
    this.provinceCityText = provinceCityText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.separatorThree = separatorThree;
    this.separatorFour = separatorFour;
    this.separatorFive = separatorFive;
    this.separatorSix = separatorSix;
    this.separatorSeven = separatorSeven;
    this.separatorEight = separatorEight;
    this.separatorNine = separatorNine;
    this.remarkText = remarkText;
    this.contactText = contactText;
    this.inquirerNameInput = inquirerNameInput;
    this.typeText = typeText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.contentLayout = contentLayout;
    this.submitText = submitText;
    this.recyclerView = recyclerView;
    this.picImageView = picImageView;
    this.scrollView = scrollView;
    this.rootLayout = rootLayout;
    this.countText = countText;
    this.switchView = switchView;
    this.tipText = tipText;
  }

  /**
   * The setters are abstract so the subclass can record its dirty bits and request a rebind
   * whenever a value changes.
   */
  public abstract void setTitleModel(@Nullable CommonTitleModel titleModel);

  public abstract void setTitleHandler(@Nullable TitleBarHelper titleHandler);

  public abstract void setActivity(@Nullable InquiryMerchantInforActivity activity);

  /**
   * Takes a page entity from the network module's pageentity package.
   */
  public abstract void setPageEntity(@Nullable InquiryMerchantInforPageEntity pageEntity);
}
