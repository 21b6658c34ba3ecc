/*
 * Declares the binding for the JS-bridge activity layout. It holds the included common title bar
 * binding and the BridgeWebView as fixed view references, and keeps three bindable variables. The
 * generated implementation supplies the setters and forwards the title model and title bar helper
 * into the included title binding.
 */
package com.talnelin.webview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.webview.view.JsBridgeActivity;

public abstract class ActivityJsbridgeBinding extends ViewDataBinding {
    @NonNull
    public final ComonTitleLayoutBinding titleLayout;
    @NonNull
    public final BridgeWebView webView;
    @Bindable
    protected CommonTitleModel titleModel;
    @Bindable
    protected TitleBarHelper webViewModel;
    @Bindable
    protected JsBridgeActivity activity;

    protected ActivityJsbridgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ComonTitleLayoutBinding titleLayout,
                                      BridgeWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        // Marking the included title binding as contained routes its rebind requests through this
        // binding, so the title bar is rebound along with the outer layout.
        setContainedBinding(this.titleLayout);
        this.webView = webView;
    }

    public abstract void setTitleModel(@Nullable CommonTitleModel titleModel);

    public abstract void setTitleBarHelper(@Nullable TitleBarHelper webViewModel);

    public abstract void setActivity(@Nullable JsBridgeActivity activity);
}
