/*
 * Implements the JS-bridge activity binding by tracking pending work in a dirty-flag bit mask.
 * Setters and observed field changes set bits and request a rebind. executeBindings then takes the
 * mask and pushes only the affected values into the included title binding. Bit 0x1 marks the
 * title model, 0x2 the included title layout, 0x4 the title bar helper and 0x10 a full invalidate.
 * The activity variable is stored but never read while binding.
 */
package com.talnelin.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.talnelin.webview.view.JsBridgeActivity;

public class ActivityJsbridgeBindingImpl extends ActivityJsbridgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // There are three bound slots: 0 is the root, 1 the included comon_title_layout and 2 the
        // web view found by id through viewIdMap. The private constructor casts bindings[] in that
        // same order.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"comon_title_layout"},
                new int[]{1}, new int[]{com.talnelin.common.R.layout.comon_title_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.web_view, 2);
    }

    /**
     * Starts with every bit set, so nothing is skipped before the constructor's invalidateAll
     * narrows the mask to the full-invalidate bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityJsbridgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ActivityJsbridgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (ComonTitleLayoutBinding) bindings[1],
                (BridgeWebView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside both executeBindings masks (0x14 and 0x11), so a full invalidate
            // sends both the title bar helper and the title model again.
            this.mDirtyFlags = 16L;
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
        // Any id not listed here returns false and leaves every variable unchanged.
        if (WebViewConstants.VALUE_C == variableId) {
            setTitleModel((CommonTitleModel) variable);
        } else if (WebViewConstants.VALUE_D == variableId) {
            setTitleBarHelper((TitleBarHelper) variable);
        } else if (WebViewConstants.VALUE_A == variableId) {
            setActivity((JsBridgeActivity) variable);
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
        // Moves observation in local field 0 to the new model before storing it, so its later
        // property changes arrive through onFieldChange.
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
    public void setActivity(@Nullable JsBridgeActivity activity) {
        // No dirty bit or rebind request follows, because executeBindings does not read this
        // field.
        this.activity = activity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a bit set by another thread is either
            // handled in this pass or kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonTitleModel titleModel = this.titleModel;
        TitleBarHelper presenter = this.webViewModel;

        // Example: after only setTitleBarHelper the mask is 0x4. 0x4 & 0x14 is nonzero, so the
        // helper is pushed, while 0x4 & 0x11 is zero, so the title model is left alone. The 0x2
        // bit matches neither mask and only leads to the executeBindingsOn call below.
        if ((dirtyFlags & 0x14L) != 0) {
            titleLayout.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            titleLayout.setTitleModel(titleModel);
        }
        ViewDataBinding.executeBindingsOn(titleLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

}
