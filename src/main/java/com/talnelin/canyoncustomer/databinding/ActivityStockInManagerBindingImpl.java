/*
 * Binds the stock-in manager screen's layout to three variables: a title model, an activity and a
 * title-bar handler. Each setter stores its variable, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values: it wires the action button to the activity's clickBtn and passes the handler
 * and title model to the included title layout. Title-model changes come back through
 * onFieldChange because setTitle registers the model, and the included title binding is
 * invalidated, polled and executed together with this one.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityStockInManagerBindingImpl extends ActivityStockInManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; slot 0, the root, includes the shared title layout, whose
        // binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {2},
            new int[] {com.talnelin.canyoncustomer.R.layout.comon_title_layout});
        // Views found by id rather than by binding tag fill slots 3, 4 and 5, which the
        // constructor casts to LinearLayout, SmartRefreshLayout and RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296475, 3);
        sViewsWithIds.put(2131296871, 4);
        sViewsWithIds.put(2131296689, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.talnelin.canyoncustomer.databinding.ActivityStockInManagerBindingImpl.ClickBtnListener mActivityClickBtnAndroidViewViewOnClickListener;
    /**
     * Bits are 0x1 title model, 0x2 title layout, 0x4 activity, 0x8 handler and 0x10 full refresh;
     * starting at all ones means nothing can be skipped before invalidateAll narrows the value.
     */
    private long mDirtyFlags = -1L;

    public ActivityStockInManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStockInManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is the title model registered in setTitle and id 1 is
        // the included title layout, which is how onFieldChange tells them apart.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.talnelin.common.databinding.ComonTitleLayoutBinding) bindings[2]
            );
        // Drops the tag that marked this view for mapBindings, now that the view is held in a
        // field.
        this.btnAction.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it no click listener or title data reaches the
        // views until some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x10 falls inside every mask tested in
                // executeBindings (0x14, 0x18, 0x11), so every block runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, since executeBindings is what
        // flushes it.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setTitle((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (34 == variableId) {
            setActivity((com.talnelin.canyoncustomer.activity.stock.StockInManagerActivity) variable);
        }
        else if (2 == variableId) {
            setCommonHandler((com.talnelin.common.TitleBarHelper) variable);
        }
        else {
            // An unknown id returns false so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel) {
        // Moves observation from any earlier model to this one, so its property changes arrive in
        // onFieldChange as local field 0.
        updateRegistration(0, TitleModel);
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.talnelin.canyoncustomer.activity.stock.StockInManagerActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setCommonHandler(@Nullable com.talnelin.common.TitleBarHelper CommonHandler) {
        this.mCommonHandler = CommonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
            case 1 :
                return onChangeTitleLayout((com.talnelin.common.databinding.ComonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talnelin.common.entity.CommonTitleModel TitleModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the title dirty; any other property id
            // returns false and triggers no rebind.
            case com.talnelin.common.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.talnelin.common.databinding.ComonTitleLayoutBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            case com.talnelin.common.BR._all: {
                synchronized(this) {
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
            // Snapshot and reset happen under the lock, so a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnelin.common.entity.CommonTitleModel titleModel = mTitleModel;
        com.talnelin.canyoncustomer.activity.stock.StockInManagerActivity activity = mActivity;
        com.talnelin.common.TitleBarHelper commonHandler = mCommonHandler;
        com.talnelin.canyoncustomer.databinding.ActivityStockInManagerBindingImpl.ClickBtnListener activityClickBtnAndroidViewViewOnClickListener = null;

        // 0x14 means the activity (0x4) or a full refresh (0x10). Example: after only setActivity
        // the flags are 0x4, so this block runs while the 0x18 and 0x11 blocks are skipped.
        if ((dirtyFlags & 0x14L) != 0) {



                // A null activity leaves the listener null, so the button's click listener is
                // cleared below; the listener object is created once and reused, and only its
                // target changes.
                if (activity != null) {
                    // read activity::clickBtn
                    activityClickBtnAndroidViewViewOnClickListener = (((mActivityClickBtnAndroidViewViewOnClickListener == null) ? (mActivityClickBtnAndroidViewViewOnClickListener = new com.talnelin.canyoncustomer.databinding.ActivityStockInManagerBindingImpl.ClickBtnListener()) : mActivityClickBtnAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnAction.setOnClickListener(activityClickBtnAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleLayout.setPresenter(commonHandler);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.titleLayout.setTitleModel(titleModel);
        }
        // Runs the included title binding's pending work in this same pass, after its presenter
        // and model were set above.
        executeBindingsOn(titleLayout);
    }
    /**
     * Forwards button clicks to the activity's clickBtn; setValue returns null for a null
     * activity, and executeBindings only calls it with a non-null one.
     */
    public static class ClickBtnListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.stock.StockInManagerActivity value;
        public ClickBtnListener setValue(com.talnelin.canyoncustomer.activity.stock.StockInManagerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickBtn(arg0); 
        }
    }
}
