/*
 * Binds a CheckBoxViewViewModel and a CheckBoxView to a checkbox row in both directions. Setters
 * and the model's property notifications OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then pushes only the affected values: the
 * model's mContent into titleTv, its subCheck state into checkBox, and a click stub that forwards
 * row clicks to the CheckBoxView. Going the other way, toggling the checkbox writes back to the
 * model's setSubCheck through an inverse-binding listener. Bits: 0x1 model replaced, 0x2 view
 * replaced, 0x4 subCheck changed, 0x8 full invalidation.
 */
package com.talnelin.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talnelin.common.BR;
import com.talnelin.common.R;
import com.talnelin.common.views.checkbox.CheckBoxView;
import com.talnelin.common.views.checkbox.CheckBoxViewViewModel;

public class CheckBoxViewBindingImpl extends CheckBoxViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the center layout is found by its id, and it goes into slot 4 of the five-slot
        // array that mapBindings fills. The other views are found through their binding tags at
        // slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_center, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    // listeners
    private CheckBoxClickListener mClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkBoxAndroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subCheck
            //         is viewModel.setSubCheck((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // The listener reads mViewModel when the event fires, so a model swapped in later
            // receives the change without the listener being reattached. With no model, the user's
            // toggle is simply not written back.
            CheckBoxViewViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setSubCheck(((boolean) (callbackArg_0)));
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the 0x8
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public CheckBoxViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root LinearLayout (0), RelativeLayout row (1), checkBox (2), titleTv (3) and
        // the center layout (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheckBoxViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (CheckBox) bindings[2]
        , (LinearLayout) bindings[4]
        );
        // The tags were only needed to locate the views, so they are cleared once the views are
        // held in fields.
        this.titleTv.setTag(null);
        this.checkBox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every value and listener is applied before any change
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. The 0x8 bit is part of every
                // mask in executeBindings (0x8, 0x9, 0xa, 0xd), so the next pass rewrites all
                // views.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including bits set after the last
            // executeBindings snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes layout variables by their BR id. Any other id returns false, so the caller learns
        // that this binding does not declare it.
        if (BR.view == variableId) {
            setView((CheckBoxView) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CheckBoxViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable CheckBoxView View) {
        // The view is not registered for change notifications, so only calling this setter again
        // re-points the click stub; bit 0x2 marks that.
        this.view = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CheckBoxViewViewModel ViewModel) {
        // Makes the model observed slot 0 in place of the previous one, so its property
        // notifications arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, matching updateRegistration(0, ...) in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CheckBoxViewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CheckBoxViewViewModel ViewModel, int fieldId) {
            // An _all notification counts as a model replacement (0x1) and refreshes both the text
            // and the check state. A subCheck notification sets only 0x4, which the 0x9 text mask
            // excludes. Notifications for any other property return false and schedule nothing.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
            else if (fieldId == BR.subCheck) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        String viewModelContent = null;
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckBoxView view = this.view;
        boolean viewModelSubCheck = false;
        CheckBoxViewViewModel viewModel = mViewModel;
        CheckBoxClickListener viewOnClickListener = null;

        // 0xa means view replaced or full rebind. With a null view this block is skipped and the
        // listener stays null, so the row's click listener is cleared below.
        if ((dirtyFlags & 0xaL) != 0 && view != null) {
            // the click stub is created once and re-pointed at the current view
            CheckBoxClickListener clickListener = this.mClickListener;
            if (clickListener == null) {
                clickListener = new CheckBoxClickListener();
                this.mClickListener = clickListener;
            }
            viewOnClickListener = clickListener.setValue(view);
        }
        // 0xd covers model replaced, subCheck changed or full rebind; a null model leaves the
        // check state false and the text null. Example: a lone subCheck notification gives flags
        // 0x4. Since 0x4 & 0xd is nonzero the box is updated, while 0x4 & 0x9 is zero, so the
        // title text is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelSubCheck = viewModel.isSubCheck();
            }
            if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                // mContent is read as a field, so a change to it reaches titleTv only through a
                // model replacement, an _all notification or a full rebind.
                viewModelContent = viewModel.mContent;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, viewModelContent);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSubCheck);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The change listener is attached only on a full rebind. It reads mViewModel itself
            // each time it fires, so swapping the model never requires reattaching it.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxAndroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setOnClickListener(viewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CheckBoxClickListener implements View.OnClickListener{
        private CheckBoxView value;
        /**
         * Returning null for a null target lets executeBindings clear the row's listener instead
         * of installing a stub with nothing to forward to.
         */
        public CheckBoxClickListener setValue(CheckBoxView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClick(view); 
        }
    }
}
