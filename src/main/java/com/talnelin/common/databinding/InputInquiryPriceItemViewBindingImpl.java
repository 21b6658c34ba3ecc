/*
 * Binds an inquiry price input row both ways: the view model's inquirer name and yuan amount fill
 * two text views, and text changes in those views flow back through inverse listeners into the
 * view model's setters. Click handlers for delete, add and option selection forward to the bound
 * item view, and the delete button is clickable only while canDelFlag is true. Setters and
 * property notifications each set one dirty bit, invalidateAll sets bit 5, and executeBindings
 * snapshots and clears the bits and updates only the views whose mask meets them.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.BR;

public class InputInquiryPriceItemViewBindingImpl extends InputInquiryPriceItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView inquirerNameView;
    @NonNull
    private final android.widget.LinearLayout optionLayout;
    @NonNull
    private final android.widget.ImageView addButton;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Click handlers are created on first need and afterwards only retargeted through setValue, so
     * later passes reuse the same objects.
     */
    private DelClickListener delListener;
    private AddClickListener addListener;
    private SelectOptionListener selectOptionListener;
    /**
     * Called by the text watcher on the name view whenever its text changes; the text is copied
     * into setInquirerName, and with no view model the change is dropped.
     */
    private InverseBindingListener inquirerNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inquirerName
            //         is viewModel.setInquirerName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inquirerNameView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemViewModel viewModel = InputInquiryPriceItemViewBindingImpl.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setInquirerName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the amount input; if the view model then reports inquiryAmountYuan, bit 3
     * is set and executeBindings writes that text back, which TextViewBindingAdapter.setText skips
     * when the contents already match.
     */
    private InverseBindingListener amountListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inquiryAmountYuan
            //         is viewModel.setInquiryAmountYuan((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput);
            // viewModel
            com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemViewModel viewModel = InputInquiryPriceItemViewBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setInquiryAmountYuan(((java.lang.String) callbackArg_0));
            }
        }
    };

    public InputInquiryPriceItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root layout, 1 inquirer name text, 2 option layout, 3 amount input, 4 add
        // button, 5 delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InputInquiryPriceItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 3 go to the base class, which keeps them as its public delete button and
        // amount input.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[3]
            );
        this.deleteButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inquirerNameView = (android.widget.TextView) bindings[1];
        this.inquirerNameView.setTag(null);
        this.optionLayout = (android.widget.LinearLayout) bindings[2];
        this.optionLayout.setTag(null);
        this.addButton = (android.widget.ImageView) bindings[4];
        this.addButton.setTag(null);
        this.amountInput.setTag(null);
        setRootTag(root);
        // Starts with only bit 5 set; that bit is the only one whose mask 0x20 installs the text
        // watchers, so the first pass fills the texts, attaches the click handlers and installs
        // both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemView) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemView View) {
        // The item view is not observed, so it needs no registration; bit 1 marks the click
        // handlers and the delete button's clickable state for refresh.
        this.view = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemViewModel ViewModel, int fieldId) {
        // Each property gets its own bit so executeBindings touches only the affected view:
        // inquirerName bit 2, inquiryAmountYuan bit 3, canDelFlag bit 4; a whole-object change
        // sets bit 0, which every view-model mask includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.inquirerName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.inquiryAmountYuan) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.canDelFlag) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by an inverse listener or notification
        // during this pass carry over to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInquirerName = null;
        java.lang.String viewModelInquiryAmountYuan = null;
        boolean viewModelCanDelFlag = false;
        com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemViewModel viewModel = this.viewModel;
        com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemView view = this.view;
        android.view.View.OnClickListener viewOnDelAndroidViewViewviewModelCanDelFlagViewModelCanDelFlagNull = null;
        android.view.View.OnClickListener viewOnAddAndroidViewView = null;
        android.view.View.OnClickListener viewOnSelectOptionAndroidViewView = null;

        // 0x3f covers all six bits, so any pending change enters this block; the sub-masks below
        // pick which values to read.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x33 is view model, view, canDelFlag or full rebind; the view bit is included
                // because the delete handler is reapplied together with its clickable state.
                if ((dirtyFlags & 0x33L) != 0 && viewModel != null) {
                    // read viewModel.canDelFlag
                    viewModelCanDelFlag = viewModel.isCanDelFlag();
                }
                // 0x25 is view model, inquirerName or full rebind; an inquiryAmountYuan
                // notification (0x8) skips this read and leaves the name text alone.
                if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
                    // read viewModel.inquirerName
                    viewModelInquirerName = viewModel.getInquirerName();
                }
                if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                    // read viewModel.inquiryAmountYuan
                    viewModelInquiryAmountYuan = viewModel.getInquiryAmountYuan();
                }
        }
        // With a null item view the handler stays null, so the delete button is left with no click
        // listener.
        if ((dirtyFlags & 0x33L) != 0) {

                if (view != null) {
                    if (delListener == null) {
                        delListener = new DelClickListener();
                    }
                    viewOnDelAndroidViewViewviewModelCanDelFlagViewModelCanDelFlagNull = delListener.setValue(view);
                }
                // 0x22 is view or full rebind only, because the add and option handlers depend on
                // nothing in the view model.
                if ((dirtyFlags & 0x22L) != 0 && view != null) {
                    if (addListener == null) {
                        addListener = new AddClickListener();
                    }
                    viewOnAddAndroidViewView = addListener.setValue(view);
                    if (selectOptionListener == null) {
                        selectOptionListener = new SelectOptionListener();
                    }
                    viewOnSelectOptionAndroidViewView = selectOptionListener.setValue(view);
                }
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // The adapter installs the handler and then sets clickable from canDelFlag: with a
            // non-null view and canDelFlag false the handler is attached but the button is not
            // clickable, and a null view model also reads as false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.deleteButton, viewOnDelAndroidViewViewviewModelCanDelFlagViewModelCanDelFlagNull, viewModelCanDelFlag);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The name view and the option layout share the one option-selection handler.
            this.inquirerNameView.setOnClickListener(viewOnSelectOptionAndroidViewView);
            this.optionLayout.setOnClickListener(viewOnSelectOptionAndroidViewView);
            this.addButton.setOnClickListener(viewOnAddAndroidViewView);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inquirerNameView, viewModelInquirerName);
        }
        // Watchers go on only during a full-rebind pass; a later inquirerName or inquiryAmountYuan
        // change only rewrites text.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inquirerNameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inquirerNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountListener);
        }
        // Order matters here: on a full pass the name text is written before the watchers exist,
        // but this amount text is written after, so a changed amount value also reaches
        // amountListener and is sent back to setInquiryAmountYuan.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, viewModelInquiryAmountYuan);
        }
    }
    /**
     * Holds the item view the click goes to; setValue retargets it and returns null for a null
     * view, so a null view leaves the widget without a handler.
     */
    public static class DelClickListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemView value;
        public DelClickListener setValue(com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.del(arg0); 
        }
    }
    /**
     * Same pattern as DelClickListener, forwarding the click to add.
     */
    public static class AddClickListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemView value;
        public AddClickListener setValue(com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.add(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding to onSelectOption; executeBindings attaches it to both the
     * name view and the option layout.
     */
    public static class SelectOptionListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemView value;
        public SelectOptionListener setValue(com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectOption(arg0); 
        }
    }
    // bit 0 (0x1L): viewModel, bit 1 (0x2L): view, bit 2 (0x4L): inquirerName,
    // bit 3 (0x8L): inquiryAmountYuan, bit 4 (0x10L): canDelFlag, bit 5 (0x20L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
