/*
 * Abstract binding for a radio-style row with one exposed TextView. It declares abstract setters
 * for its view model and click-handling view, and keeps both as bindable fields that the
 * implementation fills and observes.
 */
package com.talnelin.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.views.checkbox.LeftContentRightRadioView;
import com.talnelin.common.views.checkbox.LeftContentRightRadioViewModel;

public abstract class LeftContentRightRadioBinding  extends ViewDataBinding {
    /**
     * In the implementation this view shows the radio drawable as its background and receives the
     * click listener. The title text is written to a different private view.
     */
    @NonNull
    public final TextView titleText;

    /**
     * _localFieldCount is the number of observable slots the implementation registers, and it is
     * passed straight to ViewDataBinding.
     */
    protected LeftContentRightRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    //variables
    public abstract void setViewModel(@Nullable com.talnelin.common.views.checkbox.LeftContentRightRadioViewModel viewModel);
    /**
     * The implementation marks the view dirty so its click listener is rebound.
     */
    public abstract void setView(@Nullable com.talnelin.common.views.checkbox.LeftContentRightRadioView view);
    /**
     * Observed by the implementation for both modelData and itemCheck changes.
     */
    @Bindable
    protected LeftContentRightRadioViewModel viewModel;
    @Bindable
    protected LeftContentRightRadioView view;
}
