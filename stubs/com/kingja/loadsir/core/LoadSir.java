// Stand-in for LoadSir's com.kingja.loadsir.core.LoadSir (the LoadSir library is not on Maven Central).
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the page-state callbacks committed once at start-up and wraps target views in a
 * LoadLayout that can swap the target for one of them.
 */
public class LoadSir {
    private static volatile LoadSir loadSir;
    private List<Callback> callbacks = new ArrayList<>();

    private LoadSir() {
    }

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir();
                }
            }
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Puts a LoadLayout in the target's place in its parent (same index and layout params) with
     * the target inside it. The target stays shown until a callback is chosen.
     */
    public LoadService register(View target, Callback.OnReloadListener onReloadListener) {
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        LoadLayout loadLayout = new LoadLayout(target.getContext(), target, callbacks, onReloadListener);
        parent.addView(loadLayout, index, params);
        return new LoadService(loadLayout);
    }

    public static class Builder {
        private List<Callback> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        /**
         * Makes the added callbacks those of getDefault().
         */
        public void commit() {
            getDefault().callbacks = callbacks;
        }
    }
}
