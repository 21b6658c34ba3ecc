/*
 * Binds the stock manager screen, whose three clickable rows call the activity's
 * jumpToInventoryInquiry, jumpToStockInManager and jumpToStockOutManager. Setters for the title
 * model, activity and title-bar helper set dirty bits and request a rebind. executeBindings takes
 * and clears those bits under the lock. When the activity bit is set, it builds or retargets one
 * cached listener per row, then hands the helper and title model to the included title binding and
 * executes it. Title-model and title-binding changes return through onFieldChange as local fields
 * 0 and 1.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityStockManagerBindingImpl extends ActivityStockManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; slot 0, the root, includes the shared title layout at slot 4, and
        // slots 1 to 3 hold the three rows.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {4},
            new int[] {com.talnelin.canyoncustomer.R.layout.comon_title_layout});
        // No views are looked up by id here; every slot comes from mapBindings' tag matching or
        // the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    private com.talnelin.canyoncustomer.databinding.ActivityStockManagerBindingImpl.StockInManagerListener mActivityStockInManagerAndroidViewViewOnClickListener;
    private com.talnelin.canyoncustomer.databinding.ActivityStockManagerBindingImpl.StockOutManagerListener mActivityStockOutManagerAndroidViewViewOnClickListener;
    private com.talnelin.canyoncustomer.databinding.ActivityStockManagerBindingImpl.InventoryInquiryListener mActivityInventoryInquiryAndroidViewViewOnClickListener;
    /**
     * Bits are 0x1 title model, 0x2 title binding, 0x4 activity, 0x8 helper and 0x10 full refresh;
     * the value starts as all ones.
     */
    private long mDirtyFlags = -1L;

    public ActivityStockManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStockManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the title model and 1 is the title binding.
        super(bindingComponent, root, 2
            , (com.talnelin.common.databinding.ComonTitleLayoutBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the mapping tag now that the view is kept in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the rows get their listeners and the title gets its
        // data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask in executeBindings (0x14, 0x18, 0x11), so a full
                // refresh reruns every block.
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
        // Pending work inside the included title binding also counts, since this binding executes
        // it.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout routes variable id 16, not 34, to setActivity, while 31 and 2 go to the
        // title model and helper.
        if (31 == variableId) {
            setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (16 == variableId) {
            setActivity((com.talnelin.canyoncustomer.activity.stock.StockManagerActivity) variable);
        }
        else if (2 == variableId) {
            setCommonData((com.talnelin.common.TitleBarHelper) variable);
        }
        else {
            // Unknown ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel Title) {
        // Observes the new model as local field 0, dropping any earlier registration.
        updateRegistration(0, Title);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.talnelin.canyoncustomer.activity.stock.StockManagerActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Fires id 16, matching the id setVariable maps to setActivity.
        notifyPropertyChanged(16);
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
                return onChangeTitle((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
            case 1 :
                return onChangeTitleBinding((com.talnelin.common.databinding.ComonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talnelin.common.entity.CommonTitleModel Title, int fieldId) {
        switch (fieldId) {
            // Only BR._all counts as a change; a single-property change returns false and causes
            // no rebind.
            case com.talnelin.common.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.talnelin.common.databinding.ComonTitleLayoutBinding Title, int fieldId) {
        switch (fieldId) {
            case com.talnelin.common.BR._all: {
                synchronized(this) {
                        // A whole-object change on the title binding sets 0x2, which no mask below
                        // tests, so that pass only runs executeBindingsOn.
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
            // Reading and zeroing under the lock means a setter called mid-pass leaves its bit for
            // the following pass.
            mDirtyFlags = 0;
        }
        com.talnelin.common.entity.CommonTitleModel title = mTitle;
        com.talnelin.canyoncustomer.activity.stock.StockManagerActivity activity = mActivity;
        com.talnelin.common.TitleBarHelper presenter = mPresenter;
        com.talnelin.canyoncustomer.databinding.ActivityStockManagerBindingImpl.StockInManagerListener activityStockInManagerAndroidViewViewOnClickListener = null;
        com.talnelin.canyoncustomer.databinding.ActivityStockManagerBindingImpl.StockOutManagerListener activityStockOutManagerAndroidViewViewOnClickListener = null;
        com.talnelin.canyoncustomer.databinding.ActivityStockManagerBindingImpl.InventoryInquiryListener activityInventoryInquiryAndroidViewViewOnClickListener = null;

        // 0x14 means the activity (0x4) or a full refresh (0x10). Example: setTitleModel alone
        // gives 0x1, which fails this mask and 0x18 but passes 0x11, so only the title is pushed.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null activity all three listeners stay null, and the rows' click
                // listeners are cleared below.
                if (activity != null) {
                    // read activity::jumpToStockInManager
                    activityStockInManagerAndroidViewViewOnClickListener = (((mActivityStockInManagerAndroidViewViewOnClickListener == null) ? (mActivityStockInManagerAndroidViewViewOnClickListener = new com.talnelin.canyoncustomer.databinding.ActivityStockManagerBindingImpl.StockInManagerListener()) : mActivityStockInManagerAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::jumpToStockOutManager
                    activityStockOutManagerAndroidViewViewOnClickListener = (((mActivityStockOutManagerAndroidViewViewOnClickListener == null) ? (mActivityStockOutManagerAndroidViewViewOnClickListener = new com.talnelin.canyoncustomer.databinding.ActivityStockManagerBindingImpl.StockOutManagerListener()) : mActivityStockOutManagerAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::jumpToInventoryInquiry
                    activityInventoryInquiryAndroidViewViewOnClickListener = (((mActivityInventoryInquiryAndroidViewViewOnClickListener == null) ? (mActivityInventoryInquiryAndroidViewViewOnClickListener = new com.talnelin.canyoncustomer.databinding.ActivityStockManagerBindingImpl.InventoryInquiryListener()) : mActivityInventoryInquiryAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Slot 1 goes to inventory inquiry, slot 2 to stock-in and slot 3 to stock-out; a null
            // listener removes click handling from that row.
            this.mboundView1.setOnClickListener(activityInventoryInquiryAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityStockInManagerAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(activityStockOutManagerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleBinding.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.titleBinding.setTitleModel(title);
        }
        // Runs after the presenter and model are set, so the title binding applies them in this
        // same pass.
        executeBindingsOn(titleBinding);
    }
    /**
     * Forwards row clicks to jumpToStockOutManager; setValue returns null for a null activity, and
     * executeBindings only calls it with a non-null one.
     */
    public static class StockOutManagerListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.stock.StockManagerActivity value;
        public StockOutManagerListener setValue(com.talnelin.canyoncustomer.activity.stock.StockManagerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jumpToStockOutManager(arg0); 
        }
    }
    /**
     * Forwards row clicks to jumpToInventoryInquiry, returning null from setValue when the
     * activity is null.
     */
    public static class InventoryInquiryListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.stock.StockManagerActivity value;
        public InventoryInquiryListener setValue(com.talnelin.canyoncustomer.activity.stock.StockManagerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jumpToInventoryInquiry(arg0); 
        }
    }
    /**
     * Forwards row clicks to jumpToStockInManager; it follows the same null rule in setValue as
     * the other two listeners.
     */
    public static class StockInManagerListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.stock.StockManagerActivity value;
        public StockInManagerListener setValue(com.talnelin.canyoncustomer.activity.stock.StockManagerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jumpToStockInManager(arg0); 
        }
    }
}
