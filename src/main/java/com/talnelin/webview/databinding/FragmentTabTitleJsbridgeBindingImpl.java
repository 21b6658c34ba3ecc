/*
 * Binds a fragment layout made of a root LinearLayout, an included title layout and a ViewPager,
 * and forwards a title model and a title bar handler into the included binding. Setters record
 * changes as bits in mDirtyFlags and request a rebind. executeBindings then reads and clears those
 * bits under the lock and pushes only the affected values into the title layout.
 */
package com.talnelin.webview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.webview.BR;
import com.talnelin.webview.R;

public class FragmentTabTitleJsbridgeBindingImpl extends FragmentTabTitleJsbridgeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three view slots: 0 is the root, 1 the included title layout and 2 the ViewPager; the
        // include is declared on slot 0 and lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"comon_title_layout"},
            new int[] {1},
            new int[] {com.talnelin.common.R.layout.comon_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTabTitleJsbridgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills those three slots, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTabTitleJsbridgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields: id 0 for the model and id 1 for the title
        // layout, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.talnelin.common.databinding.ComonTitleLayoutBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with flag 0x8 set makes the first executeBindings push both handler and model,
        // since 0x8 lies in both masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.talnelin.common.TitleBarHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.talnelin.common.entity.CommonTitleModel Model) {
        // Registers the model as observed field 0, so its whole-object change notifications come
        // back through onFieldChange and set bit 0x1.
        updateRegistration(0, Model);
        this.titleModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.talnelin.common.TitleBarHelper Handler) {
        // The handler is stored without observation; only explicit calls to this setter mark it
        // dirty.
        this.webViewModel = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
            case 1 :
                return onTitleLayoutChanged((com.talnelin.common.databinding.ComonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.talnelin.common.entity.CommonTitleModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleLayoutChanged(com.talnelin.common.databinding.ComonTitleLayoutBinding TitleLayout, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means changes made while binding set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnelin.common.entity.CommonTitleModel model = titleModel;
        com.talnelin.common.TitleBarHelper handler = webViewModel;
        // 0xc means handler or full refresh. After only setHandler the flags are 0x4: 0x4 & 0xc is
        // 4, so the presenter is set, while 0x4 & 0x9 is 0, so the model is left alone.
        if ((dirtyFlags & 0xcL) != 0) {

            titleLayout.setPresenter(handler);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            titleLayout.setTitleModel(model);
        }
        // Runs the title layout's pending bindings whatever bits were set, including 0x2, which no
        // branch above tests.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): titleLayout
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
