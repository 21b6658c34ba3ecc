/*
 * Fills one option row from a single view model: a title built from its name and spec parts, and
 * the visibility of a trailing view at index 2. setViewModel raises bit 0x1 and invalidateAll sets
 * bit 0x2; either one makes executeBindings recompute and write both values. The view model is not
 * observed, so changes to its fields appear only after setViewModel or invalidateAll is called
 * again.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.BR;

/**
 * Binds one SKU option row (single_option_item_view): the SKU name with its spec, e.g.
 * 大米(5kg); the last row has no divider. The view handles the row tap.
 */
public class SingleOptionItemViewBindingImpl extends SingleOptionItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView2;

    public SingleOptionItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: indices 0 and 1 go to the base class, and index 2 is kept
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SingleOptionItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The base class keeps index 1, a
        // TextView, and index 0, a LinearLayout, reached below as titleTv and itemLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.itemLayout.setTag(null);
        this.titleTv.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it lies inside the 0x3 mask, so the first pass runs
                // even before a view model is set.
                mDirtyFlags = 0x2L;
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
        // viewModel is the only variable this layout declares; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.talnelin.common.views.listItem.SingleOptionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.SingleOptionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSkuName = null;
        java.lang.String viewModelSpecValue = null;
        java.lang.String viewModelSpecName = null;
        boolean viewModelIsLastFlag = false;
        java.lang.String viewModelSkuNameSpec = null;
        int viewModelIsLastFlagVisibility = 0;
        com.talnelin.common.views.listItem.SingleOptionItemViewModel viewModel = this.mViewModel;

        // Mask 0x3 covers a new view model and a full refresh alike, so both values are recomputed
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.skuName
                viewModelSkuName = viewModel.skuName;
                // read viewModel.specValue
                viewModelSpecValue = viewModel.specValue;
                // read viewModel.specName
                viewModelSpecName = viewModel.specName;
                // read viewModel.isLastFlag
                viewModelIsLastFlag = viewModel.isLastFlag;
            }

            // read ((((viewModel.skuName) + ("(")) + (viewModel.specValue)) + (viewModel.specName)) + (")")
            viewModelSkuNameSpec = ((((viewModelSkuName) + ("(")) + (viewModelSpecValue)) + (viewModelSpecName)) + (")");
            // read viewModel.isLastFlag ? View.GONE : View.VISIBLE
            viewModelIsLastFlagVisibility = ((viewModelIsLastFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: skuName Rice, specValue 5 and specName kg give Rice(5kg); a null view model
        // gives null(nullnull), because Java concatenation turns each null into the text null. The
        // trailing view is GONE for the last row, so it takes no space, and VISIBLE otherwise.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModelSkuNameSpec);
            this.mboundView2.setVisibility(viewModelIsLastFlagVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
