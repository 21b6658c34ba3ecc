package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for one goods error note row. The row view sets the variables below; the views with
 * ids are the ones the row view uses.
 */
public abstract class SkuErrorNoteItemViewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.talnelin.common.views.listItem.menu.SkuErrorNoteItemViewModel mModel;
    protected SkuErrorNoteItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable com.talnelin.common.views.listItem.menu.SkuErrorNoteItemViewModel model);
}
