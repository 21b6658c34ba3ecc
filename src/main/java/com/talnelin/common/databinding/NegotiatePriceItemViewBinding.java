/*
 * Declares the binding contract for a negotiated-price row. The row's views that carry ids are
 * public final fields, from the picture and name text through the two price edit texts to the spec
 * text. Two bindable variables, a view model and the row view, are stored and bound by a concrete
 * subclass through the abstract setters. The subclass constructor hands every view in once, and
 * the views never change afterwards.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for one negotiated price row: picture, name, spec and the price inputs.
 */
public abstract class NegotiatePriceItemViewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.talnelin.common.views.listItem.inquiry.NegotiatePriceItemViewModel mItemViewModel;
    @Bindable
    protected com.talnelin.common.views.listItem.inquiry.NegotiatePriceItemView mItemView;
    @NonNull
    public final com.talnelin.common.RoundAngleImageView goodsPictureView;
    @NonNull
    public final android.widget.TextView markPriceTitle;
    @NonNull
    public final android.widget.EditText priceDescTv;
    @NonNull
    public final android.widget.EditText priceEditText;
    @NonNull
    public final android.widget.LinearLayout priceLayout;
    @NonNull
    public final android.widget.TextView priceTitleTv;
    @NonNull
    public final android.widget.TextView priceTv;
    @NonNull
    public final android.widget.TextView goodsNameView;
    @NonNull
    public final android.widget.TextView supplierPriceTitle;
    @NonNull
    public final android.widget.TextView unitTitle;
    @NonNull
    public final android.widget.TextView specView;
    /**
     * _localFieldCount goes straight to the base class; every view must already be found in the
     * inflated layout, since each field is final and assigned only here.
     */
    protected NegotiatePriceItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talnelin.common.RoundAngleImageView goodsPictureView
        , android.widget.TextView markPriceTitle
        , android.widget.EditText priceDescTv
        , android.widget.EditText priceEditText
        , android.widget.LinearLayout priceLayout
        , android.widget.TextView priceTitleTv
        , android.widget.TextView priceTv
        , android.widget.TextView goodsNameView
        , android.widget.TextView supplierPriceTitle
        , android.widget.TextView unitTitle
        , android.widget.TextView specView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsPictureView = goodsPictureView;
        this.markPriceTitle = markPriceTitle;
        this.priceDescTv = priceDescTv;
        this.priceEditText = priceEditText;
        this.priceLayout = priceLayout;
        this.priceTitleTv = priceTitleTv;
        this.priceTv = priceTv;
        this.goodsNameView = goodsNameView;
        this.supplierPriceTitle = supplierPriceTitle;
        this.unitTitle = unitTitle;
        this.specView = specView;
    }
    /**
     * Null is allowed by the annotation; how a null value is shown depends on the implementing
     * binding.
     */
    public abstract void setItemViewModel(@Nullable com.talnelin.common.views.listItem.inquiry.NegotiatePriceItemViewModel itemViewModel);
    /**
     * Takes the row view itself as a binding variable, alongside the view model, so binding
     * expressions in the implementing class can reach it.
     */
    public abstract void setItemView(@Nullable com.talnelin.common.views.listItem.inquiry.NegotiatePriceItemView itemView);
}
