/*
 * Declares the view references and bindable variables for the enter-inquiry layout, which a
 * concrete binding subclass fills in. The constructor receives each view already located in the
 * inflated layout and stores it in a final field, so callers read views directly instead of
 * searching by id. The fragment and page-entity variables are set through the two abstract
 * setters, and the title model and title helper are held for the subclass.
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

import com.talnelin.canyoncustomer.fragment.EnterInquiryInforFragment;
import com.talnelin.canyoncustomer.pageentity.CreateInquiryPageEntity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

import scut.carson_ho.searchview.EditText_Clear;

public abstract class FragmentEnterInquiryInforBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText_Clear searchEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Binding of the included title layout; the constructor links it to this binding as a contained
   * binding.
   */
  @NonNull
  public final ComonTitleLayoutBinding titleBinding;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView rightLabel;

  @Bindable
  protected CommonTitleModel mTitleModel;

  @Bindable
  protected TitleBarHelper mCommonBean;

  /**
   * The subclass reads this fragment when it builds its click listeners.
   */
  @Bindable
  protected EnterInquiryInforFragment mFragment;

  @Bindable
  protected CreateInquiryPageEntity mInquiryPageEntity;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks.
   */
  protected FragmentEnterInquiryInforBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button firstButton, Button secondButton, LinearLayout contentLayout,
      EditText_Clear searchEditText, RecyclerView recyclerView, LinearLayout emptyLayout,
      ComonTitleLayoutBinding titleBinding, TextView leftLabel, TextView rightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.contentLayout = contentLayout;
    this.searchEditText = searchEditText;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.titleBinding = titleBinding;
    // Links the included binding to this one, so the include's rebind requests are routed through
    // this binding.
    setContainedBinding(this.titleBinding);
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
  }

  /**
   * Only the fragment and page-entity variables have abstract setters here.
   */
  public abstract void setInquiryFragment(@Nullable EnterInquiryInforFragment fragment);

  public abstract void setInquiryPageEntity(@Nullable CreateInquiryPageEntity inquiryPageEntity);
}
