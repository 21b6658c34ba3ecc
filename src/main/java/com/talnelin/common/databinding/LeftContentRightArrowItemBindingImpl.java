/*
 * Implements LeftContentRightArrowItemBinding by copying a LeftContentRightArrowItemViewModel into
 * the row's views. setViewModel and modelData notifications set bit 0x1, and invalidateAll sets
 * 0x4. executeBindings acts only when one of these is present. It reads the title, description,
 * arrow flag, last-row flag and drawable id from the model. From them it sets two texts, three
 * visibilities and the icon image.
 */
package com.talnelin.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.BR;
import com.talnelin.common.R;
import com.talnelin.common.views.listItem.LeftContentRightArrowItemView;
import com.talnelin.common.views.listItem.LeftContentRightArrowItemViewModel;

public class LeftContentRightArrowItemBindingImpl extends LeftContentRightArrowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycle list layout has an id but no expression, so it lands at bindings[6]; that is
        // the top slot of the 7 passed at 401.
        sViewsWithIds.put(R.id.recycle_list_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The divider at index 5 has no superclass field, so it is kept privately. Its visibility
     * depends on the last-row flag.
     */
    @NonNull
    private final android.view.View dividerView;

    public LeftContentRightArrowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * One observable slot, slot 0, is declared for the view model. The array indices pick which
     * view goes into each superclass field.
     */
    private LeftContentRightArrowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tags that mapBindings matched, once each view has been stored.
        this.arrowIcon.setTag(null);
        this.descText.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[5];
        this.dividerView.setTag(null);
        setRootTag(root);
        // Queues the first full bind through the 0x4 bit.
        invalidateAll();
    }

    /**
     * Resets the pending bits to 0x4 only. executeBindings tests mask 0x5, so this alone rewrites
     * every view.
     */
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.itemView goes to setView and BR.viewModel to setViewModel. Any other id returns
        // false.
        if (BR.itemView == variableId) {
            setView((LeftContentRightArrowItemView) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LeftContentRightArrowItemViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Only a modelData notification marks the model dirty. Other property ids return false and are
     * ignored.
     */
    private boolean onViewModelChange(LeftContentRightArrowItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR.modelData) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((LeftContentRightArrowItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Re-registers slot 0 on the new model so its modelData notifications come back through
     * onFieldChange. The model then gets a full re-read.
     */
    @Override
    public void setViewModel(@Nullable LeftContentRightArrowItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind.
     */
    public void setView(@Nullable com.talnelin.common.views.listItem.LeftContentRightArrowItemView View) {
        this.view = View;
    }

    /**
     * Copies and clears the dirty bits under the lock, derives values when 0x1 or 0x4 is set, then
     * writes them. With a null model the texts are set to null, the arrow and icon are gone, and
     * the divider is visible.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnelin.common.views.listItem.LeftContentRightArrowItemViewModel viewModel = this.viewModel;
        int viewModelShowRightArrowViewVISIBLEViewGONE = 0;
        int viewModelLastFlagViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDesc = null;
        int viewModelDrawableInt0ViewVISIBLEViewGONE = 0;
        int viewModelDrawable = 0;
        boolean viewModelShowRightArrow = false;
        boolean viewModelDrawableInt0 = false;
        boolean viewModelIsLastFlag = false;

        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.desc
                    viewModelDesc = viewModel.desc;
                    // read viewModel.showRightArrow
                    viewModelShowRightArrow = viewModel.showRightArrow;
                    // read viewModel.isLastFlag
                    viewModelIsLastFlag = viewModel.isLastFlag;
                    // read viewModel.drawable
                    viewModelDrawable = viewModel.getDrawable();
                }
            // The bits recorded here only mark which branch was taken. The derived values below
            // are computed directly from the booleans.
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelShowRightArrow) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // A last row makes the divider INVISIBLE, not GONE, so the row keeps its height
                // but shows no line.
                if(viewModelIsLastFlag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.showRightArrow ? View.VISIBLE : View.GONE
                viewModelShowRightArrowViewVISIBLEViewGONE = (viewModelShowRightArrow) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read viewModel.isLastFlag ? View.INVISIBLE : View.VISIBLE
                viewModelLastFlagViewINVISIBLEViewVISIBLE = (viewModelIsLastFlag) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                // read viewModel.drawable > 0
                viewModelDrawableInt0 = (viewModelDrawable) > (0);
            // A positive drawable id shows the icon. For example, 0 gives GONE and any resource id
            // above 0 gives VISIBLE.
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelDrawableInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.drawable > 0 ? View.VISIBLE : View.GONE
                viewModelDrawableInt0ViewVISIBLEViewGONE = (viewModelDrawableInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Applies all six view updates together, only after a model change or full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

            this.arrowIcon.setVisibility(viewModelShowRightArrowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, viewModelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            this.iconView.setVisibility(viewModelDrawableInt0ViewVISIBLEViewGONE);
            // The image resource is passed even when the icon is hidden because the id is 0.
            com.talnelin.common.ImageBindingAdapters.setImageResource(this.iconView, viewModelDrawable);
            this.dividerView.setVisibility(viewModelLastFlagViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
