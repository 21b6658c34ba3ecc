/*
 * Holds a list row's single text view and the row model. A subclass assigns the model through
 * setItemModel, while the view is fixed at construction and cannot be replaced.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the plain text row; it holds the content text and the row model.
 */
public abstract class CommonItemViewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.talnelin.common.views.listItem.CommonItemViewModel mItemModel;
    @NonNull
    public final android.widget.TextView contentText;
    protected CommonItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored once here, so later code reads it directly instead of searching the layout.
        this.contentText = contentText;
    }
    public abstract void setItemModel(@Nullable com.talnelin.common.views.listItem.CommonItemViewModel itemModel);
}
