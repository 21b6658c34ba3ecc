/*
 * Exposes a review row's views as public final fields, so callers can reach its buttons, texts,
 * layouts and images without a lookup. It also keeps a bindable view model and item view. An
 * implementing binding resolves the views and hands them to the constructor, which only stores
 * them. The abstract setters are how callers supply the two variables; the implementation decides
 * what each one redraws.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView;
import com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemViewModel;

public abstract class TemporaryMealCodeReviewItemViewBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and is final, so a reference taken from
   * the binding stays the same for the binding's life.
   */
  @NonNull
  public final android.widget.Button actionButton;
  @NonNull
  public final android.widget.TextView codeText;
  @NonNull
  public final android.widget.TextView timeText;
  @NonNull
  public final android.widget.TextView statusText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @NonNull
  public final android.widget.LinearLayout detailLayout;
  @NonNull
  public final android.widget.TextView nameText;
  @NonNull
  public final android.widget.TextView countText;
  @NonNull
  public final android.widget.TextView priceText;
  @NonNull
  public final android.widget.TextView remarkText;
  @NonNull
  public final android.widget.LinearLayout optionsLayout;
  @NonNull
  public final android.widget.TextView labelText;
  @NonNull
  public final android.widget.TextView auditHintText;
  @NonNull
  public final android.widget.LinearLayout auditStatusLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.TextView hintText;
  @NonNull
  public final android.widget.LinearLayout infoLayout;
  @NonNull
  public final android.widget.TextView totalText;
  @NonNull
  public final android.widget.TextView amountText;
  @NonNull
  public final android.widget.TextView noteText;
  @NonNull
  public final android.widget.FrameLayout imageContainer;
  @NonNull
  public final android.widget.LinearLayout imageLayout;
  @NonNull
  public final android.widget.ImageView photoView;
  @NonNull
  public final android.widget.FrameLayout photoFrame;
  @NonNull
  public final android.widget.TextView dateText;
  @NonNull
  public final android.widget.TextView userText;
  @NonNull
  public final android.widget.TextView orderText;
  /**
   * avatarView is typed as the project's CircleImageView, so the implementing binding must pass a
   * view of that class, not a plain ImageView.
   */
  @NonNull
  public final com.talnelin.common.views.CircleImageView avatarView;
  @NonNull
  public final android.widget.TextView weightText;
  @NonNull
  public final android.widget.LinearLayout bottomLayout;
  @NonNull
  public final android.widget.TextView quantityText;
  @NonNull
  public final android.widget.TextView effectiveTimeText;
  @NonNull
  public final android.widget.LinearLayout summaryLayout;

  @Bindable
  protected TemporaryMealCodeReviewItemViewModel mViewModel;

  /**
   * The field is protected, so outside this package and its subclasses callers go through
   * setItemView rather than the field.
   */
  @Bindable
  protected TemporaryMealCodeReviewItemView mItemView;

  /**
   * The parameter list follows the field order. Several neighbours share a type; for example,
   * codeText, timeText and statusText are all TextViews. A swap in the caller still compiles but
   * wires the wrong view.
   */
  protected TemporaryMealCodeReviewItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button actionButton, android.widget.TextView codeText,
      android.widget.TextView timeText, android.widget.TextView statusText,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      android.widget.LinearLayout detailLayout, android.widget.TextView nameText,
      android.widget.TextView countText, android.widget.TextView priceText,
      android.widget.TextView remarkText, android.widget.LinearLayout optionsLayout,
      android.widget.TextView labelText, android.widget.TextView auditHintText,
      android.widget.LinearLayout auditStatusLayout,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView hintText,
      android.widget.LinearLayout infoLayout, android.widget.TextView totalText,
      android.widget.TextView amountText, android.widget.TextView noteText,
      android.widget.FrameLayout imageContainer, android.widget.LinearLayout imageLayout,
      android.widget.ImageView photoView, android.widget.FrameLayout photoFrame,
      android.widget.TextView dateText, android.widget.TextView userText,
      android.widget.TextView orderText, com.talnelin.common.views.CircleImageView avatarView,
      android.widget.TextView weightText, android.widget.LinearLayout bottomLayout,
      android.widget.TextView quantityText, android.widget.TextView effectiveTimeText,
      android.widget.LinearLayout summaryLayout) {
    // _localFieldCount sizes the base class's table of observed objects, which updateRegistration
    // fills by index.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.codeText = codeText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.contentLayout = contentLayout;
    this.detailLayout = detailLayout;
    this.nameText = nameText;
    this.countText = countText;
    this.priceText = priceText;
    this.remarkText = remarkText;
    this.optionsLayout = optionsLayout;
    this.labelText = labelText;
    this.auditHintText = auditHintText;
    this.auditStatusLayout = auditStatusLayout;
    this.rootLayout = rootLayout;
    this.hintText = hintText;
    this.infoLayout = infoLayout;
    this.totalText = totalText;
    this.amountText = amountText;
    this.noteText = noteText;
    this.imageContainer = imageContainer;
    this.imageLayout = imageLayout;
    this.photoView = photoView;
    this.photoFrame = photoFrame;
    this.dateText = dateText;
    this.userText = userText;
    this.orderText = orderText;
    this.avatarView = avatarView;
    this.weightText = weightText;
    this.bottomLayout = bottomLayout;
    this.quantityText = quantityText;
    this.effectiveTimeText = effectiveTimeText;
    this.summaryLayout = summaryLayout;
  }

  /**
   * Only declared here; the implementing binding decides which views each new value updates.
   */
  public abstract void setViewModel(@Nullable TemporaryMealCodeReviewItemViewModel viewModel);

  public abstract void setItemView(@Nullable TemporaryMealCodeReviewItemView itemView);
}
