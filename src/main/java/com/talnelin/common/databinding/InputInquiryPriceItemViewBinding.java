/*
 * Declares the binding type for an inquiry price input row: the bindable view model and item view
 * are held as protected fields, while the delete button and amount input are public final fields
 * filled by the subclass from its bindings array. Subclasses must implement both setters.
 */
package com.talnelin.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemView;
import com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemViewModel;

public abstract class InputInquiryPriceItemViewBinding extends ViewDataBinding {
    @Bindable
    protected InputInquiryPriceItemViewModel viewModel;
    @Bindable
    protected InputInquiryPriceItemView view;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final EditText amountInput;

    protected InputInquiryPriceItemViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView deleteButton, EditText amountInput) {
        super(bindingComponent, root, localFieldCount);
        this.deleteButton = deleteButton;
        this.amountInput = amountInput;
    }

    public abstract void setView(@Nullable InputInquiryPriceItemView view);

    public abstract void setViewModel(@Nullable InputInquiryPriceItemViewModel viewModel);
}
