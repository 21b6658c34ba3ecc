/*
 * Keeps ten views of a dish row as public final fields: the logo, the dish name, name and count
 * texts for two goods, a list view and its surrounding layout, and an arrow. The view model and
 * the menu row view are set through abstract setters that a subclass implements.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for one dish row: logo, name, the first two goods, the check box text and the list
 * of further goods.
 */
public abstract class DishesInforItemViewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.talnelin.common.views.listItem.menu.DishesInforItemViewModel mViewModel;
    /**
     * The row view variable is named menuItemView here, so its setter is setMenuItemView rather
     * than the setItemView used by other rows.
     */
    @Bindable
    protected com.talnelin.common.views.listItem.menu.DishesInforItemView mMenuItemView;
    @NonNull
    public final android.widget.TextView tvFirstSkuNum;
    @NonNull
    public final android.widget.TextView tvFirstSkuName;
    @NonNull
    public final com.talnelin.common.RoundAngleImageView imgDishLogo;
    /**
     * Typed as a TextView, so this field offers no checked state of its own; any checked look has
     * to be handled through the text view.
     */
    @NonNull
    public final android.widget.TextView dishCheckBox;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listview;
    @NonNull
    public final android.widget.LinearLayout moreLayout;
    @NonNull
    public final android.widget.TextView tvSecSkuName;
    @NonNull
    public final android.widget.TextView tvDishName;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.TextView tvSecSkuNum;
    /**
     * The ten views are stored in the order received, so the argument order must match the
     * assignments that follow.
     */
    protected DishesInforItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvFirstSkuNum
        , android.widget.TextView tvFirstSkuName
        , com.talnelin.common.RoundAngleImageView imgDishLogo
        , android.widget.TextView dishCheckBox
        , androidx.recyclerview.widget.RecyclerView listview
        , android.widget.LinearLayout moreLayout
        , android.widget.TextView tvSecSkuName
        , android.widget.TextView tvDishName
        , android.widget.ImageView ivArrow
        , android.widget.TextView tvSecSkuNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFirstSkuNum = tvFirstSkuNum;
        this.tvFirstSkuName = tvFirstSkuName;
        this.imgDishLogo = imgDishLogo;
        this.dishCheckBox = dishCheckBox;
        this.listview = listview;
        this.moreLayout = moreLayout;
        this.tvSecSkuName = tvSecSkuName;
        this.tvDishName = tvDishName;
        this.ivArrow = ivArrow;
        this.tvSecSkuNum = tvSecSkuNum;
    }
    public abstract void setViewModel(@Nullable com.talnelin.common.views.listItem.menu.DishesInforItemViewModel viewModel);
    public abstract void setMenuItemView(@Nullable com.talnelin.common.views.listItem.menu.DishesInforItemView menuItemView);
}
