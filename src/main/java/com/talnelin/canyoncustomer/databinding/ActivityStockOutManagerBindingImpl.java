/*
 * Connects the stock-out manager screen's views to its data: a root layout, an action button, a
 * search row, a refreshable list and an included title bar. Each setter stores its variable, sets
 * that variable's bit in mDirtyFlags and asks for a rebind. onFieldChange sets the same bits when
 * the watched title model or the nested title binding reports a change. executeBindings later
 * takes and clears those bits under a lock and pushes only the affected values: the click listener
 * onto the button, and the title model and helper into titleBinding, which it then binds as well.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.canyoncustomer.BR;
import com.talnelin.canyoncustomer.R;

public class ActivityStockOutManagerBindingImpl extends ActivityStockOutManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: slot 0 is the root, slot 1 the tagged action button, slot 2 the
        // included title layout, and slots 3 to 5 the views found by id; the include entry places
        // comon_title_layout inside view 0 at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {2},
            new int[] {R.layout.comon_title_layout});
        // Each id maps to the slot in the bindings array that the private constructor unpacks, so
        // these numbers must match the casts there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private StockOutClickListener mCanyoncustomerActivityStockStockOutManagerActivityClickBtnCallbackOnClickAndroidViewView;

    public ActivityStockOutManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of six views, which the private
        // constructor then reads by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStockOutManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields: 0 for the title model and 1 for the title
        // layout, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.talnelin.common.databinding.ComonTitleLayoutBinding) bindings[2]
            );
        // Clears the tags that mapBindings read to find these views.
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full pass: invalidateAll replaces the all-ones initial flags with 0x10,
        // which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 alone passes every check in
                // executeBindings (0x14, 0x18 and 0x11).
                mDirtyFlags = 0x10L;
        }
        // The nested title binding is invalidated too, so it refreshes in the same pass.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set; otherwise the answer depends on the nested title
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 31, 34 and 2 go to the three setters; any other id changes nothing and returns
        // false.
        boolean variableSet = true;
        if (31 == variableId) {
            setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (34 == variableId) {
            setActivity((com.talnelin.canyoncustomer.activity.stock.StockOutManagerActivity) variable);
        }
        else if (2 == variableId) {
            setCommonData((com.talnelin.common.TitleBarHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel) {
        // Registers the model as local field 0, so its change notifications arrive in
        // onFieldChange as case 0.
        updateRegistration(0, TitleModel);
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under id 31, the same id setVariable routes to this setter.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.talnelin.canyoncustomer.activity.stock.StockOutManagerActivity Activity) {
        // The activity is not registered as an observed field, so only this setter sets bit 0x4;
        // changes inside the activity never trigger a rebind on their own.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setCommonData(@Nullable com.talnelin.common.TitleBarHelper CommonData) {
        // Not observed either; bit 0x8 reaches executeBindings only through this setter or a full
        // invalidate.
        this.mCommonData = CommonData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the nested title binding follows the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title model and 1 the title layout binding; any other id is
        // reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
            case 1 :
                return onChangeTitleLayout((com.talnelin.common.databinding.ComonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleModel(com.talnelin.common.entity.CommonTitleModel TitleModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; a notification for a single
        // property returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.talnelin.common.databinding.ComonTitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnelin.common.entity.CommonTitleModel titleModel = mTitleModel;
        com.talnelin.canyoncustomer.activity.stock.StockOutManagerActivity activity = mActivity;
        com.talnelin.common.TitleBarHelper commonData = mCommonData;
        StockOutClickListener activityClickBtnAndroidViewViewOnClickListener = null;

        // 0x14 is the activity bit 0x4 plus the full-invalidate bit 0x10. Example: after only
        // setActivity the flags are 0x4; 0x4 & 0x14 = 0x4 rebuilds the listener, while 0x4 & 0x18
        // = 0 and 0x4 & 0x11 = 0 leave the title binding untouched.
        if ((dirtyFlags & 0x14L) != 0) {

                    // One listener instance is created on first use and reused on later passes,
                    // with only its activity swapped.
                    if (activity != null) {
                        // read activity::clickBtn
                        activityClickBtnAndroidViewViewOnClickListener = (((mCanyoncustomerActivityStockStockOutManagerActivityClickBtnCallbackOnClickAndroidViewView == null) ? (mCanyoncustomerActivityStockStockOutManagerActivityClickBtnCallbackOnClickAndroidViewView = new StockOutClickListener()) : mCanyoncustomerActivityStockStockOutManagerActivityClickBtnCallbackOnClickAndroidViewView).setActivity(activity));
                    }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null activity the local stays null, so the button's listener is cleared.
            actionButton.setOnClickListener(activityClickBtnAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 is the commonData bit 0x8 plus the full-invalidate bit.
            titleBinding.setPresenter(commonData);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // 0x11 is the titleModel bit 0x1 plus the full-invalidate bit.
            titleBinding.setTitleModel(titleModel);
        }
        // Runs the title binding's pending work now, after its inputs have been set above.
        executeBindingsOn(titleBinding);
    }
    // Listener Stub Implementations
    public static class StockOutClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.stock.StockOutManagerActivity value;
        /**
         * Returns itself for chaining, or null when given null, so the caller installs no listener
         * in that case.
         */
        public StockOutClickListener setActivity(com.talnelin.canyoncustomer.activity.stock.StockOutManagerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickBtn(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleModel
        flag 1 (0x2L): titleLayout
        flag 2 (0x4L): activity
        flag 3 (0x8L): commonData
        flag 4 (0x10L): null
    flag mapping end*/
}
