/*
 * Binds the welcome screen's layout and exposes one view, its content layout, with no variables or
 * nested bindings.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWelcomeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Passes the counts up to the parent and keeps the layout reference, final for this binding's
     * life.
     */
    protected ActivityWelcomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }
}
