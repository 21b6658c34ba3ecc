/*
 * Binds a CommonItemViewModel to a one-line list item: the model's left title goes into the first
 * TextView, and its right content and content colour go into contentText. Setting the model or
 * receiving one of its property notifications ORs bits into mDirtyFlags and requests a rebind.
 * Bits: 0x1 model replaced, 0x2 leftTitle, 0x4 contentColor, 0x8 rightContent, 0x10 full
 * invalidation. executeBindings then reads and applies only the properties whose bits are set.
 */
package com.talnelin.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talnelin.common.BR;
import com.talnelin.common.ImageBindingAdapters;
import com.talnelin.common.views.listItem.CommonItemViewModel;

public class CommonItemViewBindingImpl extends CommonItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. All three are found through binding tags: slot 0 is the
        // root, slot 1 the title view and slot 2 contentText.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * Begins with every bit set and is narrowed to 0x10 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CommonItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (TextView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask executeBindings tests (0x1f, 0x13, 0x15, 0x19), so
                // this forces all three values to be rewritten.
                mDirtyFlags = 16L;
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
        // Only itemModel is accepted; any other id returns false.
        if (BR.itemModel == variableId) {
            setItemModel((CommonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable CommonItemViewModel ItemModel) {
        // Makes the new model observed slot 0 in place of the old one, so its property
        // notifications reach onChangeItemModel.
        updateRegistration(0, ItemModel);
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel((CommonItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModel(CommonItemViewModel ItemModel, int fieldId) {
            // An _all notification is treated like a model replacement and refreshes every
            // property. Unknown property ids return false and trigger no rebind.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
            else if (fieldId == BR.leftTitle) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
            else if (fieldId == BR.contentColor) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                return true;
            }
            else if (fieldId == BR.rightContent) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a notification arriving mid-pass sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonItemViewModel itemModel = mItemModel;
        int itemModelContentColor = 0;
        String itemModelLeftTitle = null;
        String itemModelRightContent = null;

        // Each property's mask is its own bit plus 0x1 and 0x10. Example: a contentColor
        // notification leaves flags 0x4, which matches only 0x15, so only the colour is read and
        // applied while both texts keep their values. With a null model the texts become null and
        // the colour 0.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                    itemModelLeftTitle = ((itemModel != null) ? (itemModel.getLeftTitle()) : (null));
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    itemModelRightContent = ((itemModel != null) ? (itemModel.getRightContent()) : (null));
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    itemModelContentColor = ((itemModel != null) ? (itemModel.getContentColor()) : (0));
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemModelLeftTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Colour and text are both applied to contentText, but under separate masks, so each
            // can change without touching the other.
            ImageBindingAdapters.setTextColor(this.contentText, itemModelContentColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, itemModelRightContent);
        }
    }
}
