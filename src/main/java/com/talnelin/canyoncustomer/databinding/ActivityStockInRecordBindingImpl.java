/*
 * Binds the stock-in record screen, passing the title model and title-bar helper into the included
 * title binding while the activity is only stored. Setters record dirty bits and request a rebind.
 * executeBindings clears the bits under the lock and applies only the affected values before
 * running the title binding's own bindings. Title-model changes are observed as local field 1 and
 * the title binding as local field 0, and onFieldChange maps both.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityStockInRecordBindingImpl extends ActivityStockInRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; slot 0, the root, includes the shared title layout at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {1},
            new int[] {com.talnelin.canyoncustomer.R.layout.comon_title_layout});
        // Views found by id fill slots 2 to 4, which the constructor casts to TextView,
        // SmartRefreshLayout and RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296637, 2);
        sViewsWithIds.put(2131296871, 3);
        sViewsWithIds.put(2131296689, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bits are 0x1 title binding, 0x2 title model, 0x8 helper and 0x10 full refresh; the value
     * starts as all ones until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivityStockInRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStockInRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields here: 0 for the included title binding and 1 for the title
        // model, the reverse of the stock manager screens.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.talnelin.common.databinding.ComonTitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the title binding receives its presenter and model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both masks used in executeBindings (0x18 and 0x12), so a full
                // refresh reapplies every value.
                mDirtyFlags = 0x10L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title binding's pending work counts as pending here, because
        // executeBindings flushes it.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setActivity((com.talnelin.canyoncustomer.activity.stock.StockInRecordActivity) variable);
        }
        else if (31 == variableId) {
            setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (2 == variableId) {
            setCommonData((com.talnelin.common.TitleBarHelper) variable);
        }
        else {
            // An unknown id returns false, leaving the variable to another binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talnelin.canyoncustomer.activity.stock.StockInRecordActivity Activity) {
        this.mActivity = Activity;
    }
    @Override
    public void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel Title) {
        // Observes the new title model as local field 1, replacing any earlier registration.
        updateRegistration(1, Title);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies id 31, the same id setVariable routes here.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setCommonData(@Nullable com.talnelin.common.TitleBarHelper Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.talnelin.common.databinding.ComonTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitle((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.talnelin.common.databinding.ComonTitleLayoutBinding Title, int fieldId) {
        switch (fieldId) {
            case com.talnelin.common.BR._all: {
                synchronized(this) {
                        // A whole-object change on the title binding sets 0x1, which no mask below
                        // tests, so the pass it causes only runs executeBindingsOn.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(com.talnelin.common.entity.CommonTitleModel Title, int fieldId) {
        switch (fieldId) {
            case com.talnelin.common.BR._all: {
                synchronized(this) {
                        // Only BR._all marks the title dirty; other property ids return false
                        // without a rebind.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock keeps a concurrent setter's bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.talnelin.common.entity.CommonTitleModel title = mTitle;
        com.talnelin.common.TitleBarHelper presenter = mPresenter;

        // Example: setCommonData alone leaves 0x8, and 0x8 & 0x18 is nonzero, so the presenter is
        // pushed while the 0x12 title block is skipped.
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleBinding.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.titleBinding.setTitleModel(title);
        }
        // Reached on every pass, so the title binding's own pending work is flushed even when no
        // bit here matched.
        executeBindingsOn(titleBinding);
    }
}
