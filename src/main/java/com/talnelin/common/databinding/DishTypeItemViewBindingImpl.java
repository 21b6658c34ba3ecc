/*
 * Binds a dish-type list item: the root's background and the label's text color follow the view
 * model's selection flag, and the label shows typeName. Setting a view model or receiving its
 * notifications ORs bits into mDirtyFlags and requests a rebind. executeBindings snapshots and
 * clears those bits, then rewrites only the affected views. Bit 0x1 marks a new or fully changed
 * view model, 0x4 a change of selctFlag, and 0x8 a full invalidate.
 */
package com.talnelin.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talnelin.common.BR;
import com.talnelin.common.ImageBindingAdapters;
import com.talnelin.common.R;
import com.talnelin.common.views.listItem.menu.DishTypeItemView;
import com.talnelin.common.views.listItem.menu.DishTypeItemViewModel;

public class DishTypeItemViewBindingImpl extends DishTypeItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills only indices 0
        // and 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public DishTypeItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DishTypeItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks, 0xd and 0x9, so it forces every write.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false. A wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DishTypeItemViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((DishTypeItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DishTypeItemViewModel ViewModel) {
        // Moves the observation in slot 0 from the old model to the new one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable DishTypeItemView View) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DishTypeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DishTypeItemViewModel ViewModel, int fieldId) {
        // _all sets 0x1, which refreshes the background, color and text. BR.selctFlag sets 0x4,
        // which refreshes the background and color only. Any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selctFlag) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set fresh bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DishTypeItemViewModel viewModel = mViewModel;
        boolean viewModelIsSelctFlag = false;
        Drawable viewModelIsSelctFlagBackground = null;
        int viewModelIsSelctFlagTextColor = 0;
        String viewModelTypeName = null;

        if ((dirtyFlags & 0xdL) != 0) {


                // With no view model the item shows the unselected look and null text.
                if (viewModel != null) {
                    viewModelIsSelctFlag = viewModel.isSelctFlag();
                }


                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsSelctFlag) {
                            // These bits only record the branch taken.
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // Selected gives meal_type_select_shape with white text. Unselected gives
                // meal_type_def_shape with color_909399.
                viewModelIsSelctFlagBackground = AppCompatResources.getDrawable(mboundView0.getContext(), ((viewModelIsSelctFlag) ? (R.drawable.meal_type_select_shape) : (R.drawable.meal_type_def_shape)));
                viewModelIsSelctFlagTextColor = ViewDataBinding.getColorFromResource(mboundView1, ((viewModelIsSelctFlag) ? (R.color.white) : (R.color.color_909399)));
                // typeName is read only under 0x9, so a selection-only change (0x4) leaves the
                // label text alone.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModel != null) {
                        viewModelTypeName = viewModel.typeName;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, viewModelIsSelctFlagBackground);
            ImageBindingAdapters.setTextColor(this.mboundView1, viewModelIsSelctFlagTextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Skipped when only selctFlag changed.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTypeName);
        }
    }
}
