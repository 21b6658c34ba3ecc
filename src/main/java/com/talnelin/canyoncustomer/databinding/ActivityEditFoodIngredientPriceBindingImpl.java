/*
 * Binds the negotiate-price screen. The layout's views are mapped once into fields. Setters record
 * new variable values and flag them dirty, and executeBindings later pushes only the flagged
 * values into the views. The confirm and cancel buttons get reusable listeners that forward clicks
 * to the bound EditNegotiatePriceActivity. The title model and handler are passed into an included
 * title binding, which is flushed at the end of every pass. Setters, change callbacks and the
 * binding pass share the dirty bit field, guarded by a lock on this object.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.activity.inquiry.EditNegotiatePriceActivity;

public class ActivityEditFoodIngredientPriceBindingImpl extends ActivityEditFoodIngredientPriceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the common title layout, and its binding lands in index 3 of
        // the six-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                6);
        sIncludes.setIncludes(0, 
            new String[]{"comon_title_layout"},
            new int[]{3},
            new int[]{com.talnelin.common.R.layout.comon_title_layout});
        // These views are looked up by id: the result list goes to index 4 and the button row to
        // index 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_for_search_result, 4);
        sViewsWithIds.put(R.id.button_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnConfirmClickListener mOnConfirmListener;
    private OnCancelClickListener mOnCancelListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityEditFoodIngredientPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the six-slot view array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditFoodIngredientPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields and matches the three cases in onFieldChange.
        // Index 2 is the confirm button and index 1 is the cancel button.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.talnelin.common.databinding.ComonTitleLayoutBinding) bindings[3]
            );
        // Clears the tag of each view once it has been mapped into the array.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass so that the listeners, presenter and title model are all
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x20 alone satisfies every mask tested
                // in executeBindings (0x28, 0x30 and 0x21), so any earlier bits are redundant.
                mDirtyFlags = 0x20L;
        }
        // The included title binding keeps its own flags, so it must be invalidated separately.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included title binding counts.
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
        boolean variableSet = true;
        // Unknown ids fall through to false, so the caller can tell that the variable does not
        // belong to this layout.
        if (31 == variableId) {
            setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (39 == variableId) {
            setActivity((com.talnelin.canyoncustomer.activity.inquiry.EditNegotiatePriceActivity) variable);
        }
        else if (63 == variableId) {
            setSearchPageEntity((com.talnelin.common.bean.SearchPageEntity) variable);
        }
        else if (1 == variableId) {
            setHandler((com.talnelin.common.TitleBarHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel) {
        // Registers the model as observed local field 0, so its later change notifications reach
        // onChangeTitleModel.
        updateRegistration(0, TitleModel);
        this.titleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.talnelin.canyoncustomer.activity.inquiry.EditNegotiatePriceActivity Activity) {
        // Unlike the title model, the activity is not registered for observation, so only another
        // call to this setter triggers a rebind.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setSearchPageEntity(@Nullable com.talnelin.common.bean.SearchPageEntity SearchPageEntity) {
    }
    @Override
    public void setHandler(@Nullable com.talnelin.common.TitleBarHelper Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
            case 1 :
                return onChangeSearchPageEntity((com.talnelin.common.bean.SearchPageEntity) object, fieldId);
            case 2 :
                return onChangeTitleBinding((com.talnelin.common.databinding.ComonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleModel(com.talnelin.common.entity.CommonTitleModel TitleModel, int fieldId) {
        // Only field id 0 marks the model dirty; every other field id returns false and changes
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchPageEntity(com.talnelin.common.bean.SearchPageEntity SearchPageEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.talnelin.common.databinding.ComonTitleLayoutBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same owner, so both bindings observe against one
        // lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnelin.common.entity.CommonTitleModel titleModel = this.titleModel;
        EditNegotiatePriceActivity activity = this.activity;
        com.talnelin.common.TitleBarHelper handler = this.handler;
        OnConfirmClickListener confirmListener = null;
        OnCancelClickListener cancelListener = null;
        // For example, setActivity alone leaves 0x8. Since 0x8 & 0x28 is nonzero, the listeners
        // are rebuilt; since 0x8 & 0x30 is zero, the title presenter is left alone.
        if ((dirtyFlags & 0x28L) != 0 && activity != null) {
            // The listener objects are created once and reused, and each rebind only changes which
            // activity they point to.
            if (mOnConfirmListener == null) {
                mOnConfirmListener = new OnConfirmClickListener();
            }
            confirmListener = mOnConfirmListener.setActivity(activity);
            if (mOnCancelListener == null) {
                mOnCancelListener = new OnCancelClickListener();
            }
            cancelListener = mOnCancelListener.setActivity(activity);
        }
        // This also runs when activity is null, and in that case both buttons get a null listener,
        // which removes their click handling.
        if ((dirtyFlags & 0x28L) != 0) {
            this.confirmButton.setOnClickListener(confirmListener);
            this.cancelButton.setOnClickListener(cancelListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.titleBinding.setPresenter(handler);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.titleBinding.setTitleModel(titleModel);
        }
        // Flushes the included title binding right after the new values have been handed to it.
        executeBindingsOn(titleBinding);
    }

    /**
     * Holds the last activity set on it. setActivity returns null for a null activity, so the
     * caller installs no listener.
     */
    public static class OnConfirmClickListener implements android.view.View.OnClickListener{
        private EditNegotiatePriceActivity mActivity;

        public OnConfirmClickListener setActivity(EditNegotiatePriceActivity value) {
            this.mActivity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) { 
            // mActivity is non-null whenever this listener is installed, because executeBindings
            // takes the listener only after a non-null activity has been set.
            mActivity.onConfirm(arg0);
        }
    }

    /**
     * Follows the same pattern as the confirm listener but forwards the clicked view to the
     * activity's cancel handler.
     */
    public static class OnCancelClickListener implements android.view.View.OnClickListener{
        private EditNegotiatePriceActivity mActivity;

        public OnCancelClickListener setActivity(EditNegotiatePriceActivity value) {
            this.mActivity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) { 
            mActivity.onCancle(arg0);
        }
    }
}
