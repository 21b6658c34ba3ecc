/*
 * Keeps the category title of one inquiry price row in step with its view model, using the same
 * dirty-flag scheme with a single text view to fill. The view model is stored but not observed, so
 * changes to its fields show only after setViewModel is called again or everything is invalidated.
 * The goods list is exposed through the base class for the row view to fill; this class does not
 * touch it.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.BR;
import com.talnelin.common.R;

/**
 * Binds one category of an inquiry price sheet (inquiry_price_detail_item_view): the category name;
 * the view fills the goods list below it.
 */
public class InquiryPriceDetailItemViewBindingImpl extends InquiryPriceDetailItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the goods list is found by id, at slot 2; slots 0 and 1 are the root layout and the
        // title text.
        sViewsWithIds.put(R.id.list_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public InquiryPriceDetailItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in all: root, title and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InquiryPriceDetailItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit and is part of mask 0x5, which executeBindings tests.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemViewModel ViewModel) {
        // No updateRegistration call here, so the view model's property changes do not trigger
        // rebinds.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is set, but no mask in executeBindings tests it, so setView alone updates no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so every field change returns false and is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock so that changes made during binding
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCategoryName = null;
        com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemViewModel viewModel = this.mViewModel;
        com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemView view = this.mView;

        // Mask 0x5 = view model bit 0x1 | catch-all bit 0x4. After only setView the mask is 0x2
        // and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            if (viewModel != null) {
                // read viewModel.categoryName
                viewModelCategoryName = viewModel.categoryName;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null view model passes null as the title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
