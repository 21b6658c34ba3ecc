/*
 * Declares the binding for the per-tab JS-bridge fragment layout. It has no bindable variables and
 * only exposes the BridgeWebView and its root LinearLayout as view references set once in the
 * constructor.
 */
package com.talnelin.webview.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class FragmentTabJsbridgeBinding extends ViewDataBinding {
    @NonNull
    public final BridgeWebView webView;
    @NonNull
    public final LinearLayout rootLayout;

    protected FragmentTabJsbridgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         BridgeWebView webView,
                                         LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.rootLayout = rootLayout;
    }
}
