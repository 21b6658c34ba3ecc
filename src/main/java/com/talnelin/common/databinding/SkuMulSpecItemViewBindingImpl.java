/*
 * Binds a spec-choice row's three views to a SkuMulSpecItemViewModel. The first text shows
 * specValue followed by specName, the second shows quotationAmountStr, and the root layout's
 * background switches between the select and default shapes on selctFlag. setModel registers the
 * model as observed field 0 and sets dirty bit 0x1. A change reported by the model sets 0x1 for
 * all properties or 0x2 for selctFlag alone, and invalidateAll sets 0x4. executeBindings takes and
 * clears the bits under the lock, rewrites the texts for 0x1 or 0x4, and redoes the background for
 * any bit.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.BR;
import com.talnelin.common.R;

/**
 * Binds one spec choice of a SKU (sku_mul_spec_item_view): the spec and its price; the chosen one
 * (model.selctFlag) gets the selected frame. The view handles the tap.
 */
public class SkuMulSpecItemViewBindingImpl extends SkuMulSpecItemViewBinding  {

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
    private final android.widget.TextView mboundView2;

    public SkuMulSpecItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three tagged views into an array at indexes 0 (root layout), 1
        // (spec text) and 2 (price text); the private constructor reads them back by those
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SkuMulSpecItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 is the model that updateRegistration watches and
        // onFieldChange receives.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ends construction with a full rebind request, so the first executeBindings pass fills
        // every view even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x7, so it alone makes the next pass rewrite
                // texts and background. Plain assignment is enough because this bit already covers
                // every other one.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known here; any other id returns false so the caller can tell
        // the value was not applied. A matching id with an object of another type fails in the
        // cast.
        if (BR.model == variableId) {
            setModel((com.talnelin.common.views.listItem.menu.SkuMulSpecItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talnelin.common.views.listItem.menu.SkuMulSpecItemViewModel Model) {
        // Moves observation to the new model as local field 0, so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 marks the whole model as replaced, so both texts and the background are
            // refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings rather than running it here; several setter calls before it
        // runs are merged through the bits.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.talnelin.common.views.listItem.menu.SkuMulSpecItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.talnelin.common.views.listItem.menu.SkuMulSpecItemViewModel Model, int fieldId) {
        // BR._all means every property may have changed, so the whole model is marked dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selctFlag) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other properties don't appear in this layout; returning false asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a change that lands
        // during binding sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSpecValue = null;
        java.lang.String modelSpecName = null;
        java.lang.String modelQuotationAmountStr = null;
        java.lang.String modelSpecValueSpecName = null;
        boolean modelSelctFlag = false;
        android.graphics.drawable.Drawable modelSelctFlagBackground = null;
        com.talnelin.common.views.listItem.menu.SkuMulSpecItemViewModel model = this.mModel;

        // Mask 0x5 is the model being replaced (0x1) or a full refresh (0x4). Example: specValue
        // "Red" and specName "Color" give the text "RedColor", with no separator.
        if ((dirtyFlags & 0x5L) != 0) {

            if (model != null) {
                // read model.specValue
                modelSpecValue = model.specValue;
                // read model.specName
                modelSpecName = model.specName;
                // read model.quotationAmountStr
                modelQuotationAmountStr = model.quotationAmountStr;
            }

            // read (model.specValue) + (model.specName)
            modelSpecValueSpecName = (modelSpecValue) + (modelSpecName);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // With no model the flag stays false, so the default shape is chosen.
            if (model != null) {
                // read model.selctFlag
                modelSelctFlag = model.isSelctFlag();
            }

            // read model.selctFlag ? @drawable/filter_item_select_shape : @drawable/filter_item_default_shape
            modelSelctFlagBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), ((modelSelctFlag) ? (R.drawable.filter_item_select_shape) : (R.drawable.filter_item_default_shape)));
        }
        // Views are written only after all values are read, using the same masks as the reads.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelSpecValueSpecName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelQuotationAmountStr);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The background goes on the root LinearLayout, so the whole row shows the frame.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, modelSelctFlagBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.selctFlag
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
