/*
 * Binds an activity layout whose root is a LinearLayout holding an included title bar, and
 * forwards a title model and a page handler into that nested binding. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then copies and clears
 * those bits under the lock, pushes only the changed values into titleLayout, and runs the nested
 * binding's pending work. The title model is also observed as local field 1, so a whole-object
 * change notification marks it dirty again. The nested binding follows this one for invalidation,
 * pending state and lifecycle owner.
 */
package com.talnelin.canyoncustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talnelin.canyoncustomer.BR;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

public class ActivityLabelDescBindingImpl extends ActivityLabelDescBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are two binding slots: slot 0 is the root and slot 1 is the included title layout.
        // setIncludes(0, ...) places the include under the view in slot 0 and puts its binding
        // into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {1},
            new int[] {2131492949});
        // No views other than the root and the include are captured by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLabelDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 2-slot array, and the private constructor casts
        // slot 0 to the root LinearLayout and slot 1 to the title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLabelDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the title layout binding and 1 is the
        // title model.
        super(bindingComponent, root, 2
            , (ComonTitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first executeBindings push the current, still null, values
        // into the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the invalidate-all bit 0x8 remains; that bit
                // matches both masks in executeBindings (0xc and 0xa), so both values are pushed.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the nested binding as well so that its own views are refreshed in the same
        // pass.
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
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 31 routes to the title model and id 2 to the page handler. Any other id
        // returns false, telling the caller this layout has no such variable; a value of the wrong
        // type fails the cast.
        if (31 == variableId) {
            setTitleModel((CommonTitleModel) variable);
        }
        else if (2 == variableId) {
            setPageHandler((TitleBarHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable CommonTitleModel TitleModel) {
        // Registering the model under local field 1 routes its change notifications to
        // onFieldChange, which calls onChangeTitleModel.
        updateRegistration(1, TitleModel);
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPageHandler(@Nullable TitleBarHelper PageHandler) {
        // The page handler is not registered for observation, so only calling this setter again
        // triggers a rebind.
        this.mPageHandler = PageHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // A return of true lets ViewDataBinding request a rebind; unknown local ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((ComonTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleModel((CommonTitleModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(ComonTitleLayoutBinding TitleLayout, int fieldId) {
        // Only the whole-object notification marks this binding dirty; individual property changes
        // are left to the nested binding.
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
        // The flags are copied and cleared atomically, so a setter that runs during this pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonTitleModel titleModel = mTitleModel;
        TitleBarHelper pageHandler = mPageHandler;

        // 0xc is pageHandler 0x4 plus invalidate-all 0x8. For example, after only setPageHandler
        // the flags are 0x4: the presenter is updated, and the title model is skipped because 0x4
        // & 0xa is 0.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleLayout.setPresenter(pageHandler);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleLayout.setTitleModel(titleModel);
        }
        // Runs the included binding's pending bindings now, so its views update in the same pass.
        executeBindingsOn(titleLayout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): titleModel
        flag 2 (0x4L): pageHandler
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
