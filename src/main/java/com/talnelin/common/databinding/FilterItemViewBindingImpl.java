/*
 * Binds one filter option's title TextView to a FilterItemViewModel. Setting the viewModel or a
 * selectFlag notification ORs bits into mDirtyFlags: 0x1 for the whole object, 0x2 for selectFlag
 * and 0x4 for invalidate all. executeBindings takes and clears those bits under the lock, then
 * refreshes the title only for 0x1 or 0x4. For any of the three bits it switches the background
 * shape and text color between the selected and default looks.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.talnelin.common.BR;
import com.talnelin.common.R;

public class FilterItemViewBindingImpl extends FilterItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every bound view is located by binding tag, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FilterItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the title TextView at 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FilterItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the viewModel at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with the single bit 0x4, which both masks in executeBindings include,
                // so the next pass writes everything.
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
            setViewModel((com.talnelin.common.views.filter.FilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.filter.FilterItemViewModel ViewModel) {
        // Moves observation at slot 0 to the new viewModel, so its selectFlag notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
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
            case 0 :
                return onChangeViewModel((com.talnelin.common.views.filter.FilterItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talnelin.common.views.filter.FilterItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectFlag) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids, including title, return false and mark nothing; title is re-read only
        // on whole-object changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelSelectFlagMDrawableFilterSevicesItemSelectShapeMDrawableFilterServicesItemDefaultShape = null;
        int viewModelSelectFlagMColorThemeColorMColorA6000000 = 0;
        boolean viewModelSelectFlag = false;
        com.talnelin.common.views.filter.FilterItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The title is a plain field, read only under mask 0x5.
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
            }
                // A null viewModel leaves selectFlag false, so the option is drawn in the default
                // look with no title.
                if (viewModel != null) {
                    // read viewModel.selectFlag
                    viewModelSelectFlag = viewModel.isSelectFlag();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectFlag) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.selectFlag ? @color/theme_color : @color/color_A6000000
                viewModelSelectFlagMColorThemeColorMColorA6000000 = ((viewModelSelectFlag) ? (getColorFromResource(titleText, R.color.theme_color)) : (getColorFromResource(titleText, R.color.color_A6000000)));
                // read viewModel.selectFlag ? @drawable/filter_sevices_item_select_shape : @drawable/filter_services_item_default_shape
                viewModelSelectFlagMDrawableFilterSevicesItemSelectShapeMDrawableFilterServicesItemDefaultShape = AppCompatResources.getDrawable(titleText.getContext(), ((viewModelSelectFlag) ? (R.drawable.filter_sevices_item_select_shape) : (R.drawable.filter_services_item_default_shape)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, selectFlag true gives the theme_color text on the select shape, and
            // false gives color_A6000000 on the default shape.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, viewModelSelectFlagMDrawableFilterSevicesItemSelectShapeMDrawableFilterServicesItemDefaultShape);
            // The color is resolved first from the title view's context, and the int is then
            // handed to the project's ImageBindingAdapters.setTextColor.
            com.talnelin.common.ImageBindingAdapters.setTextColor(this.titleText, viewModelSelectFlagMColorThemeColorMColorA6000000);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.selectFlag
        flag 2 (0x4L): null
    flag mapping end*/
}
