/*
 * Concrete binding for the refund audit management screen. It maps a RelativeLayout root, three
 * views found by id and the included title layout, and it forwards the title model and handler
 * into the included binding. The setters mark dirty bits and request a rebind. executeBindings
 * pushes the changed values into titleLayoutBinding and then runs that binding's own work. The
 * activity variable is stored but sets no bit, and executeBindings does not read it.
 */
package com.talnelin.canyoncustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.canyoncustomer.BR;
import com.talnelin.canyoncustomer.activity.MealVoucherRefundAuditManagementActivity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

public class ActivityMealVoucherRefundAuditManagementBindingImpl extends ActivityMealVoucherRefundAuditManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the included title layout, and 2 to 4 are the views
        // listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {1},
            new int[] {2131492949});
        // Each put maps a view id to a slot. The private constructor then casts slot 2 to the
        // TextView, slot 3 to the SmartRefreshLayout and slot 4 to the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296784, 2);
        sViewsWithIds.put(2131296871, 3);
        sViewsWithIds.put(2131296689, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityMealVoucherRefundAuditManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMealVoucherRefundAuditManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the title layout binding and 1 is the title model.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (ComonTitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and it matches both masks in executeBindings
                // (0x18 and 0x12).
                mDirtyFlags = 0x10L;
        }
        titleLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 34 is the activity, 31 the title model and 2 the handler; any other id
        // returns false.
        if (34 == variableId) {
            setActivity((MealVoucherRefundAuditManagementActivity) variable);
        }
        else if (31 == variableId) {
            setTitleModel((CommonTitleModel) variable);
        }
        else if (2 == variableId) {
            setHandler((TitleBarHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable CommonTitleModel TitleModel) {
        // Registered as local field 1, so whole-object change notifications reach
        // onChangeTitleModel.
        updateRegistration(1, TitleModel);
        this.titleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable MealVoucherRefundAuditManagementActivity Activity) {
        // Only stores the value: there is no dirty bit, no property notification and no rebind,
        // and getActivity returns it.
        this.activity = Activity;
    }
    @Override
    public void setHandler(@Nullable TitleBarHelper Handler) {
        // The handler is not observed; only this setter marks bit 0x8.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding and 1 is the title model; any other id yields
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayoutBinding((ComonTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleModel((CommonTitleModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayoutBinding(ComonTitleLayoutBinding titleLayoutBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleModel(CommonTitleModel TitleModel, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during this pass
        // schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonTitleModel titleModel = this.titleModel;
        TitleBarHelper handler = this.handler;

        // 0x18 is handler 0x8 plus invalidate-all 0x10. If setTitleModel and setHandler both run
        // before a pass, the flags are 0x0a, which matches here (0x08) and at the next check
        // (0x02), so both values are pushed.
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleLayoutBinding.setPresenter(handler);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.titleLayoutBinding.setTitleModel(titleModel);
        }
        // Runs the nested binding's pending work immediately so the title bar updates in this
        // pass.
        executeBindingsOn(titleLayoutBinding);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayoutBinding
        flag 1 (0x2L): titleModel
        flag 3 (0x8L): handler
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
