/*
 * Binds a selected-dishes row whose layout has no binding expressions: the seven inner views are
 * found by id and passed to the base class, and a binding pass never changes any view. The
 * dirty-flag machinery still runs, with invalidateAll setting 0x4 and executeBindings only
 * clearing the flags, so hasPendingBindings returns false afterwards.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.BR;
import com.talnelin.common.R;

public class SelectDishesInforItemViewBindingImpl extends SelectDishesInforItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the eight-slot array, leaving slot 0 for the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.status_tv, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.quotation_order_title_tv, 5);
        sViewsWithIds.put(R.id.bill_cycle_tv, 6);
        sViewsWithIds.put(R.id.bill_cycle_content, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SelectDishesInforItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SelectDishesInforItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 7, 6, 4, 1, 5, 3 and 2 in the order its constructor
        // declares. Reordering these casts would assign views to the wrong public fields, or throw
        // ClassCastException for slot 1, the only LinearLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh as pending; executeBindings clears it without
                // testing any bit.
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
        // Recognises the viewModel and itemView ids and returns false for any other, so a caller
        // binding an unrelated variable learns it was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talnelin.common.views.listItem.menu.SelectedDishesInforItemViewModel) variable);
        }
        else if (BR.itemView == variableId) {
            setItemView((com.talnelin.common.views.listItem.menu.SelectedDishesInforItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is neither stored nor registered, and no dirty bit is raised, so calling this
     * changes no view.
     */
    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.menu.SelectedDishesInforItemViewModel ViewModel) {
    }
    @Override
    public void setItemView(@Nullable com.talnelin.common.views.listItem.menu.SelectedDishesInforItemView ItemView) {
        // Stores the item view without raising a flag or requesting a rebind; no binding step
        // reads it.
        this.mItemView = ItemView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talnelin.common.views.listItem.menu.SelectedDishesInforItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notification sets bit 0x1 and returns true; every other property returns false.
     */
    private boolean onChangeViewModel(com.talnelin.common.views.listItem.menu.SelectedDishesInforItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass, and it ends any pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
