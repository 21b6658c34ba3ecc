/*
 * Binds a meal-type list row. The view model's typeName fills the text view, and its selctFlag
 * picks the text color and whether the selectedIndicator view is visible. The view model is
 * observed in slot 0: a whole-object notification sets bit 0x1, a selctFlag notification sets 0x4,
 * and invalidateAll sets 0x8. executeBindings refreshes the selection styling for any of these
 * bits (mask 0xd) but the name only for 0x1 or 0x8 (mask 0x9), so toggling selection leaves the
 * text as it is.
 */
package com.talnelin.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talnelin.common.BR;
import com.talnelin.common.ImageBindingAdapters;
import com.talnelin.common.R;
import com.talnelin.common.views.listItem.menu.MealTypeItemView;
import com.talnelin.common.views.listItem.menu.MealTypeItemViewModel;

public class MealTypeItemViewBindingImpl extends MealTypeItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, mapBindings fills just the three tagged slots: the root layout at 0,
     * the name text at 1 and the indicator at 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView typeNameTextView;

    private long dirtyFlags = -1L;

    public MealTypeItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MealTypeItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (View) bindings[2]
                );
        this.selectedIndicator.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeNameTextView = (TextView) bindings[1];
        this.typeNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both the 0xd and 0x9 masks in executeBindings, so the next
                // pass rewrites the name, the color and the indicator.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MealTypeItemViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((MealTypeItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MealTypeItemViewModel ViewModel) {
        // Registers the model in slot 0, so its selctFlag and whole-object notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable MealTypeItemView View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MealTypeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MealTypeItemViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x1 and refreshes everything. A selctFlag change sets only
        // 0x4, which executeBindings treats as a styling-only update. Any other property
        // notification is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selctFlag) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change that arrives during
            // binding schedule a fresh pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelSelctFlagTextColor = 0;
        int viewModelSelctFlagVisibility = 0;
        boolean viewModelSelctFlag = false;
        java.lang.String viewModelTypeName = null;
        MealTypeItemViewModel viewModel = mViewModel;

        // Entered for a model swap, a selctFlag change or a full refresh. A null model leaves
        // selctFlag false, which yields the unselected color and an INVISIBLE indicator.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selctFlag
                    viewModelSelctFlag = viewModel.isSelctFlag();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelctFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelctFlag) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.selctFlag ? @color/color_ff242424 : @color/color_909399
                viewModelSelctFlagTextColor = getColorFromResource(typeNameTextView, (viewModelSelctFlag) ? (R.color.color_ff242424) : (R.color.color_909399));
                // read viewModel.selctFlag ? View.VISIBLE : View.INVISIBLE
               viewModelSelctFlagVisibility = ((viewModelSelctFlag) ? (View.VISIBLE) : (View.INVISIBLE));
            // Nested inside the 0xd block, of which 0x9 is a subset, so typeName is read only on a
            // model swap or a full refresh. A null model leaves it null and clears the text.
            if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.typeName
                    viewModelTypeName = viewModel.typeName;
                }
            }
        }
        // Example: selctFlag true gives color_ff242424 and VISIBLE; false gives color_909399 and
        // INVISIBLE. INVISIBLE hides the indicator but keeps its space in the layout, so the row
        // does not shift when the selection changes.
        if ((dirtyFlags & 0xdL) != 0) {

            this.selectedIndicator.setVisibility(viewModelSelctFlagVisibility);
            ImageBindingAdapters.setTextColor(this.typeNameTextView, viewModelSelctFlagTextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.typeNameTextView, viewModelTypeName);
        }
    }
}
