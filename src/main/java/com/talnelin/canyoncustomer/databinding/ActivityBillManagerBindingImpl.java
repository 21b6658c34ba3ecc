/*
 * Binds the bill manager layout, which is a root LinearLayout holding an included title layout, a
 * SmartRefreshLayout and a RecyclerView. It passes the title model and TitleBarHelper down to the
 * included title binding. Setters record each changed input as a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, pushes only the changed
 * values into the included binding, then runs that binding's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the included binding too, so parent and
 * child stay in step.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBillManagerBindingImpl extends ActivityBillManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has room for 4 binding slots. The title layout included under the root (index
        // 0) is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {1},
            new int[] {com.talnelin.canyoncustomer.R.layout.comon_title_layout});
        // Each key is paired with a slot in the bindings array. The constructor casts slots 2 and
        // 3 to the SmartRefreshLayout and the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296871, 2);
        sViewsWithIds.put(2131296689, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @Nullable
    private final com.talnelin.common.databinding.ComonTitleLayoutBinding mTitleLayout;

    public ActivityBillManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 4-slot array using sIncludes and
        // sViewsWithIds; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBillManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local slots, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mTitleLayout = (com.talnelin.common.databinding.ComonTitleLayoutBinding) bindings[1];
        // Ties the title binding to this one, so its work is driven from executeBindingsOn below.
        setContainedBinding(this.mTitleLayout);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value into the title
        // layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit and sits in both masks tested in executeBindings (0x18
                // and 0x12), so both the presenter and the title model are rebound.
                mDirtyFlags = 0x10L;
        }
        mTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included title binding counts, so a clean
            // parent with a dirty child still returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave variableSet false, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (63 == variableId) {
            setPageEntity((com.talnelin.canyoncustomer.pageentity.BillManagerPageEntity) variable);
        }
        else if (34 == variableId) {
            setActivity((com.talnelin.canyoncustomer.activity.BillManagerActivity) variable);
        }
        else if (31 == variableId) {
            setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (2 == variableId) {
            setTitleBarHelper((com.talnelin.common.TitleBarHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes on the same lifecycle as this
        // one.
        mTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any slot other than 0 or 1 reports
        // no change and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePageEntity((com.talnelin.canyoncustomer.pageentity.BillManagerPageEntity) object, fieldId);
            case 1 :
                return onChangeTitleModel((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageEntity(com.talnelin.canyoncustomer.pageentity.BillManagerPageEntity PageEntity, int fieldId) {
        // Only a whole-object change (BR._all) sets a dirty bit. Events for single properties
        // return false and are ignored.
        if (fieldId == com.talnelin.canyoncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleModel(com.talnelin.common.entity.CommonTitleModel TitleModel, int fieldId) {
        if (fieldId == com.talnelin.canyoncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPageEntity(@Nullable com.talnelin.canyoncustomer.pageentity.BillManagerPageEntity PageEntity) {
    }
    @Override
    public void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel) {
        // Moves observer slot 1 to the new model, so its change events reach onChangeTitleModel.
        updateRegistration(1, TitleModel);
        this.mTitleModel = TitleModel;
        synchronized(this) {
            // Bit 0x2 is in the 0x12 mask, so the next pass hands the new model to the title
            // layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.talnelin.canyoncustomer.activity.BillManagerActivity activity) {
        this.mActivity = activity;
    }
    @Override
    public void setTitleBarHelper(@Nullable com.talnelin.common.TitleBarHelper commonModel) {
        // This value is not observed. Only this setter triggers a rebind, through bit 0x8 in the
        // 0x18 mask.
        this.mCommonModel = commonModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a change made while binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every step below sees the same values.
        com.talnelin.common.entity.CommonTitleModel titleModel = mTitleModel;
        com.talnelin.common.TitleBarHelper commonModel = mCommonModel;

        // 0x18 covers commonModel (0x8) and the catch-all bit (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            mTitleLayout.setPresenter(commonModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            mTitleLayout.setTitleModel(titleModel);
        }
        // Runs the title binding's pending work now, right after its inputs were set.
        executeBindingsOn(mTitleLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageEntity
        flag 1 (0x2L): titleModel
        flag 2 (0x4L): activity
        flag 3 (0x8L): commonModel
        flag 4 (0x10L): null
    flag mapping end*/
}
