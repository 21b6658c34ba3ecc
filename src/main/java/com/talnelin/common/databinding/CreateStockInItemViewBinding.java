/*
 * Holds the eleven views of a stock-in goods row as public final fields, including the EditText
 * for the quantity and the delete Button. The row view and the view model are left to the subclass
 * setters.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for one goods row of a stock-in sheet: picture, name, spec, unit price, the quantity
 * input and the delete button.
 */
public abstract class CreateStockInItemViewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.talnelin.common.views.listItem.stock.CreateStockInItemView mView;
    @Bindable
    protected com.talnelin.common.views.listItem.stock.CreateStockInItemViewModel mViewModel;
    /**
     * The quantity is an EditText, so its text can change through user input without passing
     * through either binding variable.
     */
    @NonNull
    public final android.widget.EditText stockInQuantity;
    @NonNull
    public final android.widget.Button deleteView;
    @NonNull
    public final android.widget.TextView divider;
    @NonNull
    public final android.widget.TextView divider2;
    @NonNull
    public final android.widget.TextView dividerMargin;
    @NonNull
    public final com.talnelin.common.RoundAngleImageView picView;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.TextView unitPriceView;
    @NonNull
    public final android.widget.TextView goodsNameView;
    @NonNull
    public final android.widget.TextView specLabelView;
    @NonNull
    public final android.widget.TextView specView;
    /**
     * Takes the eleven views in a fixed order that must match the assignments below. Three of
     * them, divider, divider2 and dividerMargin, are TextViews.
     */
    protected CreateStockInItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText stockInQuantity
        , android.widget.Button deleteView
        , android.widget.TextView divider
        , android.widget.TextView divider2
        , android.widget.TextView dividerMargin
        , com.talnelin.common.RoundAngleImageView picView
        , android.widget.LinearLayout layout
        , android.widget.TextView unitPriceView
        , android.widget.TextView goodsNameView
        , android.widget.TextView specLabelView
        , android.widget.TextView specView
    ) {
        // Nothing is assigned before the base constructor returns, so the base class cannot reach
        // these views during its own setup.
        super(_bindingComponent, _root, _localFieldCount);
        this.stockInQuantity = stockInQuantity;
        this.deleteView = deleteView;
        this.divider = divider;
        this.divider2 = divider2;
        this.dividerMargin = dividerMargin;
        this.picView = picView;
        this.layout = layout;
        this.unitPriceView = unitPriceView;
        this.goodsNameView = goodsNameView;
        this.specLabelView = specLabelView;
        this.specView = specView;
    }
    public abstract void setView(@Nullable com.talnelin.common.views.listItem.stock.CreateStockInItemView view);
    public abstract void setViewModel(@Nullable com.talnelin.common.views.listItem.stock.CreateStockInItemViewModel viewModel);
}
