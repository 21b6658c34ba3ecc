/*
 * Fills one error-note row from a plain view model: its goodsName field becomes the text, and its
 * isLastFlag sets the visibility of the trailing view at index 2. setModel raises bit 0x1 and
 * invalidateAll sets bit 0x2; either one makes executeBindings read both fields and write both
 * views. The model is not observed, so field changes show only after setModel or invalidateAll
 * runs again.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.BR;

/**
 * Binds one row of the SKU error list (sku_error_note_item_view): the goods name with its spec,
 * built by the view; the last row has no divider.
 */
public class SkuErrorNoteItemViewBindingImpl extends SkuErrorNoteItemViewBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public SkuErrorNoteItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views, indices 0 to 2, and all of them are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SkuErrorNoteItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 is why onFieldChange returns false for every report.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x2, which lies inside the 0x3 mask, so the first pass
                // fills the row even before any model is set.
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
        // model is the only variable this layout declares; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.talnelin.common.views.listItem.menu.SkuErrorNoteItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talnelin.common.views.listItem.menu.SkuErrorNoteItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
        java.lang.String modelGoodsName = null;
        boolean modelIsLastFlag = false;
        int modelIsLastFlagVisibility = 0;
        com.talnelin.common.views.listItem.menu.SkuErrorNoteItemViewModel model = this.mModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model, goodsName stays null and isLastFlag stays false. The text then
            // gets null, which TextView shows as empty, and the trailing view stays VISIBLE.
            if (model != null) {
                // read model.goodsName
                modelGoodsName = model.goodsName;
                // read model.isLastFlag
                modelIsLastFlag = model.isLastFlag;
            }

            // read model.isLastFlag ? View.GONE : View.VISIBLE
            modelIsLastFlagVisibility = ((modelIsLastFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelGoodsName);
            // GONE on the last row removes the view and its space; setting VISIBLE explicitly
            // undoes an earlier GONE when the same binding is later given a model that is not
            // last.
            this.mboundView2.setVisibility(modelIsLastFlagVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
