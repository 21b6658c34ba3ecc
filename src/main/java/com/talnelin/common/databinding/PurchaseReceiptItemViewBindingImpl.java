/*
 * Fills a purchase-receipt row from a PurchaseReceiptItemViewModel: four texts and a row
 * background chosen by the model's selctFlag. The model is observed in slot 0, and its change
 * callback sets 0x1 for a whole-model change or 0x4 for a selctFlag change. executeBindings takes
 * and clears those bits and redraws only what they cover, so a selctFlag change swaps the
 * background without rewriting the texts. The item view is stored but drives no view.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.BR;
import com.talnelin.common.R;

public class PurchaseReceiptItemViewBindingImpl extends PurchaseReceiptItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every indexed view is bound, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public PurchaseReceiptItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the row and its four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PurchaseReceiptItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both masks tested below, 0xd and 0x9.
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
        // The item view is accepted under BR.receiptItemView, not BR.itemView, so callers must use
        // that id for it.
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.talnelin.common.views.listItem.menu.PurchaseReceiptItemViewModel) variable);
        }
        else if (BR.receiptItemView == variableId) {
            setItemView((com.talnelin.common.views.listItem.menu.PurchaseReceiptItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.talnelin.common.views.listItem.menu.PurchaseReceiptItemViewModel ItemViewModel) {
        // Moves the slot-0 observer onto the new model so its notifications reach onFieldChange.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }
    @Override
    public void setItemView(@Nullable com.talnelin.common.views.listItem.menu.PurchaseReceiptItemView ItemView) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mItemView = ItemView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.talnelin.common.views.listItem.menu.PurchaseReceiptItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.talnelin.common.views.listItem.menu.PurchaseReceiptItemViewModel ItemViewModel, int fieldId) {
        // _all sets 0x1, which redoes the texts and the background; a selctFlag notification sets
        // 0x4, which only redoes the background. Other property ids return false.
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
        // Snapshots and clears the flags under the lock so bits set during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnelin.common.views.listItem.menu.PurchaseReceiptItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelGoodPrice = null;
        boolean itemViewModelSelctFlag = false;
        java.lang.String itemViewModelGoodCount = null;
        java.lang.String itemViewModelGoodTotalPrice = null;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        java.lang.String itemViewModelGoodName = null;
        android.graphics.drawable.Drawable oddNumberShapeDrawable = null;
        android.graphics.drawable.Drawable evenNumberShapeDrawable = null;

        // 0xd covers a new model, a selctFlag change or invalidateAll. Without a model, selctFlag
        // stays false.
        if ((dirtyFlags & 0xdL) != 0) {



            if (itemViewModel != null) {
                // read itemViewModel.selctFlag
                itemViewModelSelctFlag = itemViewModel.isSelctFlag();
            }
            // Branch bits in the local copy decide which drawable is loaded, so only one is
            // fetched per pass. Example: selctFlag true sets 0x20 and the odd-number shape becomes
            // the background; false sets 0x10 and the even-number shape is used.
            if((dirtyFlags & 0xdL) != 0) {
                if(itemViewModelSelctFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                    // read AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.purchase_receipt_odd_number_shape)
                    oddNumberShapeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.purchase_receipt_odd_number_shape);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                    // read AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.purchase_receipt_even_number_shape)
                    evenNumberShapeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.purchase_receipt_even_number_shape);
        }

        if ((dirtyFlags & 0xdL) != 0) {

                if (itemViewModelSelctFlag) {
                    backgroundDrawable = oddNumberShapeDrawable;
                }
                else {
                    backgroundDrawable = evenNumberShapeDrawable;
                }
        }


        // Texts are re-read only for 0x9, so a selctFlag-only change leaves them alone. A null
        // model leaves them null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (itemViewModel != null) {
                // read itemViewModel.goodCount
                itemViewModelGoodCount = itemViewModel.goodCount;
                // read itemViewModel.goodPrice
                itemViewModelGoodPrice = itemViewModel.goodPrice;
                // read itemViewModel.goodName
                itemViewModelGoodName = itemViewModel.goodName;
                // read itemViewModel.goodTotalPrice
                itemViewModelGoodTotalPrice = itemViewModel.goodTotalPrice;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Set on every 0xd pass, so the background always follows selctFlag.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Writes the goods name, count, price and total price to the four text views in index
            // order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelGoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelGoodCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemViewModelGoodPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemViewModelGoodTotalPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: itemViewModel
        0x2L: itemView
        0x4L: itemViewModel.selctFlag
        0x8L: invalidateAll
        0x10L: itemViewModel.selctFlag is false
        0x20L: itemViewModel.selctFlag is true
    */
}
