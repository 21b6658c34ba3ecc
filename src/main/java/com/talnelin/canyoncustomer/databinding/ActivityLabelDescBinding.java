/*
 * Declares a layout binding whose only view reference is the included title binding, with a title
 * model and a page handler as bindable variables that a subclass stores and binds through the two
 * abstract setters.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLabelDescBinding extends ViewDataBinding {
    @NonNull
    public final com.talnelin.common.databinding.ComonTitleLayoutBinding titleLayout;
    @Bindable
    protected com.talnelin.common.entity.CommonTitleModel mTitleModel;
    @Bindable
    protected com.talnelin.common.TitleBarHelper mPageHandler;

    protected ActivityLabelDescBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talnelin.common.databinding.ComonTitleLayoutBinding titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        // Links the included binding so its rebind requests pass through this binding; it must
        // follow the field assignment.
        setContainedBinding(this.titleLayout);
    }
    public abstract void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel titleModel);
    public abstract void setPageHandler(@Nullable com.talnelin.common.TitleBarHelper pageHandler);
}
