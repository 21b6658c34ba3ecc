/*
 * Shows an inquiry record row: one text view gets the view model's inquirer name and another its
 * yuan amount after a "￥" prefix. setViewModel registers the view model at local field id 0, marks
 * bit 0 and requests a rebind; a whole-object notification marks bit 0 again, and invalidateAll
 * sets bit 2. executeBindings snapshots and clears the bits and rewrites both texts when bit 0 or
 * 2 is set. The item view passed to setView is only stored.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.BR;

public class InquiryInforItemViewBindingImpl extends InquiryInforItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView inquirerNameView;
    @NonNull
    private final android.widget.TextView amountView;

    public InquiryInforItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 inquirer name text, 2 amount text; none is looked up by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InquiryInforItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inquirerNameView = (android.widget.TextView) bindings[1];
        this.inquirerNameView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[2];
        this.amountView.setTag(null);
        setRootTag(root);
        // Queues the first bind with only bit 2 set, so both texts are written even before a view
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setView((com.talnelin.common.views.listItem.inquiry.InquiryRecordInforItemView) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.talnelin.common.views.listItem.inquiry.InquiryRecordInforItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.talnelin.common.views.listItem.inquiry.InquiryRecordInforItemView View) {
        // Only stored: no dirty bit is set and no rebind requested, because executeBindings reads
        // nothing from the item view.
        this.view = View;
    }
    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.inquiry.InquiryRecordInforItemViewModel ViewModel) {
        // Registering at local field id 0 routes this view model's notifications to onFieldChange
        // case 0 and drops any earlier registration there.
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
                return onViewModelChange((com.talnelin.common.views.listItem.inquiry.InquiryRecordInforItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.talnelin.common.views.listItem.inquiry.InquiryRecordInforItemViewModel ViewModel, int fieldId) {
        // Only BR._all is handled; a notification for inquirerName or inquiryAmountYuan alone
        // returns false, and the texts keep their old values until a whole-object change or a new
        // view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass carry over to the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInquirerName = null;
        com.talnelin.common.views.listItem.inquiry.InquiryRecordInforItemViewModel viewModel = this.viewModel;
        java.lang.String javaLangStringRMBViewModelInquiryAmountYuan = null;
        java.lang.String viewModelInquiryAmountYuan = null;

        // Mask 0x5 is the view-model bit or the full-rebind bit, and both texts share it, so they
        // are always rewritten together.
        if ((dirtyFlags & 0x5L) != 0) {



                // An amount of "12.50" becomes "￥12.50"; with no view model the name stays null
                // and Java concatenation turns the amount into "￥" followed by the word null.
                if (viewModel != null) {
                    // read viewModel.inquirerName
                    viewModelInquirerName = viewModel.inquirerName;
                    // read viewModel.inquiryAmountYuan
                    viewModelInquiryAmountYuan = viewModel.inquiryAmountYuan;
                }
                // read ("￥") + (viewModel.inquiryAmountYuan)
                javaLangStringRMBViewModelInquiryAmountYuan = ("￥") + (viewModelInquiryAmountYuan);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inquirerNameView, viewModelInquirerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, javaLangStringRMBViewModelInquiryAmountYuan);
        }
    }
    // bit 0 (0x1L): viewModel, bit 2 (0x4L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
