// Stand-in for LoadSir's com.kingja.loadsir.core.LoadLayout (the LoadSir library is not on Maven Central).
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows either the registered target (success) or one callback's view, never both.
 */
public class LoadLayout extends FrameLayout {
    private final View target;
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, View> callbackViews = new HashMap<>();

    LoadLayout(Context context, View target, List<Callback> callbacks, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.target = target;
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
        addView(target, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void showSuccess() {
        removeAllViews();
        addView(target);
    }

    /**
     * The view of the callback registered under this class is built on first use.
     */
    void showCallback(Class<? extends Callback> callbackClass) {
        View view = callbackViews.get(callbackClass);
        if (view == null) {
            for (Callback callback : callbacks) {
                if (callback.getClass() == callbackClass) {
                    view = callback.getRootView(getContext(), onReloadListener);
                    callbackViews.put(callbackClass, view);
                }
            }
        }
        removeAllViews();
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
