/*
 * Fixes the fourteen views of an inquiry goods row at construction, so callers reach each one as a
 * public final field. The two bindable variables are left to subclass setters. Two fields are
 * lists: detailListView is a plain RecyclerView, while piclistview is the project's
 * MyRecyclerView, so code that fills them works against the matching type. The arrow image,
 * detailLayout and moreDetailLayout are kept as separate handles, so their visibility can be
 * changed one by one.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for one goods row of a created inquiry: picture, name, spec, the expandable price
 * detail list and the picture list.
 */
public abstract class CreateInquiryPriceItemViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * These two bindable fields carry no m prefix, unlike mViewModel elsewhere in this package;
     * code in subclasses refers to them as viewModel and itemView.
     */
    @Bindable
    protected com.talnelin.common.views.listItem.inquiry.CreatedInquiryPriceDetailItemViewModel viewModel;
    @Bindable
    protected com.talnelin.common.views.listItem.inquiry.CreatedInquiryPriceDetailItemView itemView;
    @NonNull
    public final android.widget.TextView detailTitleText;
    @NonNull
    public final com.talnelin.common.RoundAngleImageView picImage;
    @NonNull
    public final android.widget.LinearLayout detailLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView detailListView;
    @NonNull
    public final android.widget.TextView markPriceTitle;
    @NonNull
    public final android.widget.LinearLayout moreDetailLayout;
    @NonNull
    public final com.talnelin.common.views.MyRecyclerView piclistview;
    @NonNull
    public final android.widget.TextView priceDescTv;
    @NonNull
    public final android.widget.TextView priceTitleTv;
    @NonNull
    public final android.widget.TextView priceTv;
    @NonNull
    public final android.widget.TextView goodsNameText;
    @NonNull
    public final android.widget.ImageView arrowImage;
    @NonNull
    public final android.widget.TextView unitTitle;
    @NonNull
    public final android.widget.TextView specText;
    /**
     * Parameter order is the contract: each view is stored by position with no check, so a caller
     * that swaps two views of the same type binds them to the wrong fields.
     */
    protected CreateInquiryPriceItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView detailTitleText
        , com.talnelin.common.RoundAngleImageView picImage
        , android.widget.LinearLayout detailLayout
        , androidx.recyclerview.widget.RecyclerView detailListView
        , android.widget.TextView markPriceTitle
        , android.widget.LinearLayout moreDetailLayout
        , com.talnelin.common.views.MyRecyclerView piclistview
        , android.widget.TextView priceDescTv
        , android.widget.TextView priceTitleTv
        , android.widget.TextView priceTv
        , android.widget.TextView goodsNameText
        , android.widget.ImageView arrowImage
        , android.widget.TextView unitTitle
        , android.widget.TextView specText
    ) {
        // All fourteen assignments follow the super call, and each final field receives its value
        // exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailTitleText = detailTitleText;
        this.picImage = picImage;
        this.detailLayout = detailLayout;
        this.detailListView = detailListView;
        this.markPriceTitle = markPriceTitle;
        this.moreDetailLayout = moreDetailLayout;
        this.piclistview = piclistview;
        this.priceDescTv = priceDescTv;
        this.priceTitleTv = priceTitleTv;
        this.priceTv = priceTv;
        this.goodsNameText = goodsNameText;
        this.arrowImage = arrowImage;
        this.unitTitle = unitTitle;
        this.specText = specText;
    }
    public abstract void setViewModel(@Nullable com.talnelin.common.views.listItem.inquiry.CreatedInquiryPriceDetailItemViewModel viewModel);
    public abstract void setItemView(@Nullable com.talnelin.common.views.listItem.inquiry.CreatedInquiryPriceDetailItemView itemView);
}
