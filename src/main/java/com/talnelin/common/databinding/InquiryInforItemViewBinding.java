/*
 * Declares the binding type for an inquiry record row: the bindable view model and item view are
 * held as protected fields, the constructor only forwards to ViewDataBinding, and subclasses
 * implement both setters.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.views.listItem.inquiry.InquiryRecordInforItemView;
import com.talnelin.common.views.listItem.inquiry.InquiryRecordInforItemViewModel;

public abstract class InquiryInforItemViewBinding extends ViewDataBinding {
    @Bindable
    protected InquiryRecordInforItemViewModel viewModel;
    @Bindable
    protected InquiryRecordInforItemView view;

    protected InquiryInforItemViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setView(@Nullable InquiryRecordInforItemView view);

    public abstract void setViewModel(@Nullable InquiryRecordInforItemViewModel viewModel);
}
