/*
 * Binds an option row whose background and text color follow the view model's selection flag and
 * whose text is the view model's SKU name. setViewModel registers the view model at local field id
 * 0 and marks bit 0; a whole-object notification marks bit 0, a selctFlag notification marks bit
 * 1, and invalidateAll sets bit 2. executeBindings snapshots and clears the bits, recolors the row
 * for any of the three, and rewrites the text only for bit 0 or 2.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.BR;
import com.talnelin.common.ImageBindingAdapters;
import com.talnelin.common.R;

public class FoodIngredientLeftOptionItemViewBindingImpl extends FoodIngredientLeftOptionItemViewBinding  {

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
    private final android.widget.TextView skuNameView;

    public FoodIngredientLeftOptionItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 root layout and 1 SKU name text; no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FoodIngredientLeftOptionItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skuNameView = (android.widget.TextView) bindings[1];
        this.skuNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone passes both masks in executeBindings, so a full rebind refreshes
                // colors and text together.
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
            setViewModel((com.talnelin.common.views.listItem.menu.FoodIngredientLeftOptionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.menu.FoodIngredientLeftOptionItemViewModel ViewModel) {
        // Registering at local field id 0 is what routes this view model's later notifications to
        // onFieldChange case 0, replacing any earlier registration.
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
                return onViewModelChange((com.talnelin.common.views.listItem.menu.FoodIngredientLeftOptionItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.talnelin.common.views.listItem.menu.FoodIngredientLeftOptionItemViewModel ViewModel, int fieldId) {
        // A selctFlag change marks only bit 1, which recolors the row without rereading skuName; a
        // notification for any other single property returns false and changes nothing.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by notifications during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSkuName = null;
        boolean viewModelSelctFlag = false;
        com.talnelin.common.views.listItem.menu.FoodIngredientLeftOptionItemViewModel viewModel = this.viewModel;
        int skuNameTextColor = 0;
        int rootLayoutBackgroundColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the flag false, so the row is drawn with its unselected
                // colors.
                if (viewModel != null) {
                    // read viewModel.isSelctFlag()
                    viewModelSelctFlag = viewModel.isSelctFlag();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelctFlag) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.isSelctFlag() ? @color/white : @color/color_ff242424
                skuNameTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(skuNameView, viewModelSelctFlag ? R.color.white : R.color.color_ff242424);
                // read viewModel.isSelctFlag() ? @color/color_ff9804 : @color/white
                rootLayoutBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(rootLayout, viewModelSelctFlag ? R.color.color_ff9804 : R.color.white);
                // Mask 0x5 leaves out bit 1: flags 0x2 from a selctFlag notification pass 0x7 and
                // recolor the row, but 0x2 & 0x5 is 0, so skuName is neither read nor rewritten.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel.skuName
                    viewModelSkuName = viewModel.skuName;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Selected rows get a color_ff9804 background and white text, unselected rows a white
            // background and color_ff242424 text; each color is resolved from resources against
            // the view it is applied to, and the background is wrapped as a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootLayoutBackgroundColor));
            ImageBindingAdapters.setTextColor(this.skuNameView, skuNameTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // On a view-model or full pass the text is written even when the view model is null,
            // in which case null is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuNameView, viewModelSkuName);
        }
    }
    // bit 0 (0x1L): viewModel, bit 1 (0x2L): viewModel.selctFlag, bit 2 (0x4L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
