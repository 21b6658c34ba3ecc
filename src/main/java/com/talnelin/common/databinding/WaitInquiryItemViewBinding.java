/*
 * Declares the base binding for one goods row waiting for an inquiry. It holds nine layout views
 * as public final fields, among them a RecyclerView named listview and the delete button. It also
 * holds two bindable variables, the view model and the item view, set through abstract setters.
 * The constructor forwards to ViewDataBinding and assigns each view in parameter order.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for one goods row waiting for an inquiry: picture, name, spec, price and the delete
 * button.
 */
public abstract class WaitInquiryItemViewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.talnelin.common.views.listItem.inquiry.WaitInquiryItemViewModel mViewModel;
    /**
     * The row's own view object, bindable so layout expressions can reach it.
     */
    @Bindable
    protected com.talnelin.common.views.listItem.inquiry.WaitInquiryItemView mItemView;
    @NonNull
    public final android.widget.Button deleteButton;
    /**
     * Though named divider, this field is a TextView.
     */
    @NonNull
    public final android.widget.TextView divider;
    @NonNull
    public final com.talnelin.common.RoundAngleImageView previewImage;
    @NonNull
    public final android.widget.TextView inputLayoutTitleTv;
    /**
     * A RecyclerView nested inside the row.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listview;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView tvGoodNameText;
    @NonNull
    public final android.widget.TextView unitTitle;
    @NonNull
    public final android.widget.TextView specText;
    /**
     * A concrete binding must pass the nine views in this order; each goes to the field of the
     * same position.
     */
    protected WaitInquiryItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button deleteButton
        , android.widget.TextView divider
        , com.talnelin.common.RoundAngleImageView previewImage
        , android.widget.TextView inputLayoutTitleTv
        , androidx.recyclerview.widget.RecyclerView listview
        , android.widget.TextView priceText
        , android.widget.TextView tvGoodNameText
        , android.widget.TextView unitTitle
        , android.widget.TextView specText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.divider = divider;
        this.previewImage = previewImage;
        this.inputLayoutTitleTv = inputLayoutTitleTv;
        this.listview = listview;
        this.priceText = priceText;
        this.tvGoodNameText = tvGoodNameText;
        this.unitTitle = unitTitle;
        this.specText = specText;
    }
    /**
     * Both setters are abstract; a concrete binding supplies how values reach the views.
     */
    public abstract void setViewModel(@Nullable com.talnelin.common.views.listItem.inquiry.WaitInquiryItemViewModel viewModel);
    public abstract void setItemView(@Nullable com.talnelin.common.views.listItem.inquiry.WaitInquiryItemView itemView);
}
