/*
 * Declares the base binding for a stock-out row that also has a button. It holds fourteen layout
 * views as public final fields and two bindable variables. Compared with the stock-out row binding
 * above, it adds btnUnEnable and has no typeName field. Its item view type is
 * StockOutManagerWithDelItemView, while the view model type is the same
 * StockOutManagerItemViewModel. The constructor forwards to ViewDataBinding and assigns the views
 * in parameter order.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for one stock-out sheet row with a delete button: document and associated numbers,
 * type, status and the picture.
 */
public abstract class StockOutManagerWithDelItemViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The row view type is StockOutManagerWithDelItemView, so setItemView takes only that view and
     * not the plain stock-out row view.
     */
    @Bindable
    protected com.talnelin.common.views.listItem.stockout.StockOutManagerWithDelItemView mItemView;
    /**
     * Same view model type as the plain stock-out row, so one model can feed either layout.
     */
    @Bindable
    protected com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel mViewModel;
    @NonNull
    public final android.widget.TextView actualStorageTitle;
    @NonNull
    public final android.widget.TextView anticipateTitle;
    @NonNull
    public final android.widget.TextView associatedNumberText;
    @NonNull
    public final android.widget.TextView associatedNumberTitle;
    @NonNull
    public final android.widget.TextView associatedNumberText1;
    /**
     * A LinearLayout despite its name; documentNumberText1 is the text view.
     */
    @NonNull
    public final android.widget.LinearLayout documentNumberText;
    /**
     * The layout's only Button.
     */
    @NonNull
    public final android.widget.Button btnUnEnable;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView documentNumberTitle;
    @NonNull
    public final android.widget.TextView documentNumberText1;
    @NonNull
    public final com.talnelin.common.RoundAngleImageView typeImage;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView typeName1;
    @NonNull
    public final android.widget.TextView typeName2;
    /**
     * The order of these parameters fixes which view lands in which field; a concrete binding must
     * pass them in this order.
     */
    protected StockOutManagerWithDelItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView actualStorageTitle
        , android.widget.TextView anticipateTitle
        , android.widget.TextView associatedNumberText
        , android.widget.TextView associatedNumberTitle
        , android.widget.TextView associatedNumberText1
        , android.widget.LinearLayout documentNumberText
        , android.widget.Button btnUnEnable
        , android.view.View divider
        , android.widget.TextView documentNumberTitle
        , android.widget.TextView documentNumberText1
        , com.talnelin.common.RoundAngleImageView typeImage
        , android.widget.TextView title
        , android.widget.TextView typeName1
        , android.widget.TextView typeName2
    ) {
        // The super call runs first; then each final view field is assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.actualStorageTitle = actualStorageTitle;
        this.anticipateTitle = anticipateTitle;
        this.associatedNumberText = associatedNumberText;
        this.associatedNumberTitle = associatedNumberTitle;
        this.associatedNumberText1 = associatedNumberText1;
        this.documentNumberText = documentNumberText;
        this.btnUnEnable = btnUnEnable;
        this.divider = divider;
        this.documentNumberTitle = documentNumberTitle;
        this.documentNumberText1 = documentNumberText1;
        this.typeImage = typeImage;
        this.title = title;
        this.typeName1 = typeName1;
        this.typeName2 = typeName2;
    }
    /**
     * Both setters are abstract; a concrete binding decides how new values reach the views.
     */
    public abstract void setItemView(@Nullable com.talnelin.common.views.listItem.stockout.StockOutManagerWithDelItemView itemView);
    public abstract void setViewModel(@Nullable com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel viewModel);
}
