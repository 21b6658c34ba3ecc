/*
 * Declares the views and bindable variables of a titled edit field: a title, an editable content
 * box and a scan or delete icon. A subclass must supply the two variable setters.
 */
package com.talnelin.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.views.editview.EditTextView;
import com.talnelin.common.views.editview.EditTextViewModel;

public abstract class EdittextTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView iconScanDel;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected EditTextView mEditTextView;

  @Bindable
  protected EditTextViewModel mViewModel;

  /**
   * The subclass passes the views it found in the inflated layout, in this parameter order, and
   * the count of observed variables.
   */
  protected EdittextTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconScanDel, TextView titleText, EditText contentEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconScanDel = iconScanDel;
    this.titleText = titleText;
    this.contentEdit = contentEdit;
  }

  public abstract void setEditTextView(@Nullable EditTextView EditTextView);

  public abstract void setViewModel(@Nullable EditTextViewModel ViewModel);
}
