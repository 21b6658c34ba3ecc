/*
 * Declares the views and bindable variables for the food-ingredient selection row. Nine public
 * views come from the layout, and a protected view model and item view are stored by a concrete
 * subclass through the two abstract setters and read when it binds. The constructor only assigns
 * the views it is given, so the subclass does the lookup and decides which array slot feeds each
 * parameter.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class SelectFoodIngredientItemViewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemViewModel mViewModel;
    @Bindable
    protected com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemView mItemView;
    @NonNull
    public final android.widget.LinearLayout subCheckLayout;
    @NonNull
    public final android.widget.TextView dividerTv;
    @NonNull
    public final com.talnelin.common.RoundAngleImageView pictureImage;
    @NonNull
    public final android.widget.TextView selectTv;
    @NonNull
    public final android.widget.TextView quotationAmountTv;
    @NonNull
    public final android.widget.TextView goodsNameTv;
    /**
     * The quantity editor, whose text the subclass binds two-way to the model's purchaseNum.
     */
    @NonNull
    public final android.widget.EditText purchaseNumEt;
    @NonNull
    public final android.widget.TextView unitTitleTv;
    @NonNull
    public final android.widget.TextView specTv;
    /**
     * Each parameter is assigned to the field at the same position, so a subclass must pass its
     * views in exactly this order.
     */
    protected SelectFoodIngredientItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout subCheckLayout
        , android.widget.TextView dividerTv
        , com.talnelin.common.RoundAngleImageView pictureImage
        , android.widget.TextView selectTv
        , android.widget.TextView quotationAmountTv
        , android.widget.TextView goodsNameTv
        , android.widget.EditText purchaseNumEt
        , android.widget.TextView unitTitleTv
        , android.widget.TextView specTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subCheckLayout = subCheckLayout;
        this.dividerTv = dividerTv;
        this.pictureImage = pictureImage;
        this.selectTv = selectTv;
        this.quotationAmountTv = quotationAmountTv;
        this.goodsNameTv = goodsNameTv;
        this.purchaseNumEt = purchaseNumEt;
        this.unitTitleTv = unitTitleTv;
        this.specTv = specTv;
    }
    /**
     * Both setters accept null; the subclass then leaves model-driven views at their defaults or
     * removes click listeners.
     */
    public abstract void setViewModel(@Nullable com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemViewModel viewModel);
    public abstract void setItemView(@Nullable com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemView itemView);
}
