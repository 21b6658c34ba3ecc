/*
 * Implements the JS-bridge fragment binding with a dirty-flag bit mask: the title model uses 0x1,
 * the included title layout 0x2, the title bar helper 0x4 and a full invalidate 0x8. Setters set
 * their bit and request a rebind. executeBindings then takes and clears the mask under a lock and
 * forwards only the changed values into the included title binding. The BridgeWebView is only
 * looked up by id and carries no bound data.
 */
package com.talnelin.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.webview.R;
import com.talnelin.webview.WebViewConstants;

public class FragmentJsbridgeBindingImpl extends FragmentJsbridgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot 0 is the root LinearLayout, slot 1 the included comon_title_layout and slot 2 the
        // web view found by its fragment_webview id. The private constructor reads bindings[] in
        // that order.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"comon_title_layout"},
                new int[]{1}, new int[]{com.talnelin.common.R.layout.comon_title_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fragment_webview, 2);
    }

    /**
     * All bits are set at first, and the constructor's invalidateAll then replaces them with the
     * single full-invalidate bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentJsbridgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private FragmentJsbridgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the observed title model and local field 1 the included title layout,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2,
                (ComonTitleLayoutBinding) bindings[1],
                (BridgeWebView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is covered by both masks in executeBindings (0xc and 0x9), so a full invalidate
            // makes both title bar setters run.
            this.mDirtyFlags = 8L;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing.
        if (WebViewConstants.VALUE_C == variableId) {
            setTitleModel((CommonTitleModel) variable);
        } else if (WebViewConstants.VALUE_D == variableId) {
            setTitleBarHelper((TitleBarHelper) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleModelChange((CommonTitleModel) object, fieldId);
            case 1:
                return onTitleLayoutChange((ComonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleModelChange(CommonTitleModel TitleModel, int fieldId) {
        if (fieldId == WebViewConstants.VALUE_B) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleLayoutChange(ComonTitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == WebViewConstants.VALUE_B) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitleModel(@Nullable CommonTitleModel titleModel) {
        // Re-points observation in local field 0 at the new model, so its property changes trigger
        // onFieldChange from now on.
        updateRegistration(0, titleModel);
        this.titleModel = titleModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(WebViewConstants.VALUE_C);
        super.requestRebind();
    }

    @Override
    public void setTitleBarHelper(@Nullable TitleBarHelper presenter) {
        this.webViewModel = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(WebViewConstants.VALUE_D);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed in one locked step, so a bit set by another thread is either
        // used in this pass or kept for the next.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonTitleModel titleModel = this.titleModel;
        TitleBarHelper presenter = this.webViewModel;

        // Example: after only setTitleBarHelper the mask is 0x4. 0x4 & 0xc is nonzero, so the
        // helper is pushed, and 0x4 & 0x9 is zero, so the title model is skipped. The 0x2 bit is
        // in neither mask and only leads to the executeBindingsOn call.
        if ((dirtyFlags & 0xcL) != 0) {
            titleLayout.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            titleLayout.setTitleModel(titleModel);
        }
        ViewDataBinding.executeBindingsOn(titleLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding follows the same lifecycle owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

}
