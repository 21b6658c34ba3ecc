/*
 * Abstract binding for a row with an optional icon, a title, a description, a right arrow and a
 * list container. It exposes those views as final fields that the constructor fills. It also holds
 * the view model and item view as bindable fields, and the implementation class writes them.
 */
package com.talnelin.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.views.listItem.LeftContentRightArrowItemView;
import com.talnelin.common.views.listItem.LeftContentRightArrowItemViewModel;

public abstract class LeftContentRightArrowItemBinding  extends ViewDataBinding {
    /**
     * These fields are final and set once by the constructor from views the implementation has
     * already found.
     */
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout recycleListLayout;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the implementation will
     * register.
     */
    protected LeftContentRightArrowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowIcon
        , TextView descText
        , TextView titleText
        , ImageView iconView
        , LinearLayout recycleListLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.descText = descText;
        this.titleText = titleText;
        this.iconView = iconView;
        this.recycleListLayout = recycleListLayout;
    }
    //variables
    public abstract void setViewModel(@Nullable com.talnelin.common.views.listItem.LeftContentRightArrowItemViewModel viewModel);
    /**
     * Written by the implementation's setViewModel, which notifies BR.viewModel.
     */
    @Bindable
    protected LeftContentRightArrowItemViewModel viewModel;
    /**
     * Unlike viewModel, this field has no abstract setter here. The implementation's setView only
     * assigns it.
     */
    @Bindable
    protected LeftContentRightArrowItemView view;
}
