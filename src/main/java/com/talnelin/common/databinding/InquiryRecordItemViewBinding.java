/*
 * Exposes the views of one inquiry record goods row as public fields and declares the two
 * variables a subclass binds: the row view and its view model. The constructor only stores the
 * views it receives, one to one. Filling those views and reacting to variable changes is left to
 * the subclass that implements setView and setViewModel.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for one goods row of an inquiry record: picture, name, spec, prices, price change
 * and the spec list.
 */
public abstract class InquiryRecordItemViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Unlike the other bindings, these variable fields carry no m prefix; subclasses read them as
     * view and viewModel.
     */
    @Bindable
    protected com.talnelin.common.views.listItem.inquiry.InquiryRecordItemView view;
    @Bindable
    protected com.talnelin.common.views.listItem.inquiry.InquiryRecordItemViewModel viewModel;
    @NonNull
    public final android.widget.TextView ratioLabelText;
    @NonNull
    public final com.talnelin.common.RoundAngleImageView goodsImageView;
    @NonNull
    public final android.widget.TextView ratioValueText;
    @NonNull
    public final android.widget.LinearLayout detailLayout;
    /**
     * No adapter or layout manager is set in this class, so whoever fills the spec list must
     * supply them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView specRecyclerView;
    @NonNull
    public final android.widget.TextView priceChangeLabel;
    @NonNull
    public final android.widget.TextView priceChangeText;
    @NonNull
    public final android.widget.TextView unitLabelText;
    @NonNull
    public final android.widget.TextView salePriceText;
    @NonNull
    public final android.widget.TextView goodsNameText;
    @NonNull
    public final android.widget.TextView unitTitle;
    @NonNull
    public final android.widget.TextView specInfoText;
    @NonNull
    public final android.widget.TextView priceRatioView;
    /**
     * Views arrive in the parameter order and are stored in the same order; most of them are
     * TextViews, so swapping two arguments would still compile but wire the wrong views.
     */
    protected InquiryRecordItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ratioLabelText
        , com.talnelin.common.RoundAngleImageView goodsImageView
        , android.widget.TextView ratioValueText
        , android.widget.LinearLayout detailLayout
        , androidx.recyclerview.widget.RecyclerView specRecyclerView
        , android.widget.TextView priceChangeLabel
        , android.widget.TextView priceChangeText
        , android.widget.TextView unitLabelText
        , android.widget.TextView salePriceText
        , android.widget.TextView goodsNameText
        , android.widget.TextView unitTitle
        , android.widget.TextView specInfoText
        , android.widget.TextView priceRatioView
    ) {
        // The subclass chooses the local field count, which limits how many observables it can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ratioLabelText = ratioLabelText;
        this.goodsImageView = goodsImageView;
        this.ratioValueText = ratioValueText;
        this.detailLayout = detailLayout;
        this.specRecyclerView = specRecyclerView;
        this.priceChangeLabel = priceChangeLabel;
        this.priceChangeText = priceChangeText;
        this.unitLabelText = unitLabelText;
        this.salePriceText = salePriceText;
        this.goodsNameText = goodsNameText;
        this.unitTitle = unitTitle;
        this.specInfoText = specInfoText;
        this.priceRatioView = priceRatioView;
    }
    /**
     * The two setters are abstract; which views each variable refreshes depends on the
     * implementation.
     */
    public abstract void setView(@Nullable com.talnelin.common.views.listItem.inquiry.InquiryRecordItemView view);
    public abstract void setViewModel(@Nullable com.talnelin.common.views.listItem.inquiry.InquiryRecordItemViewModel viewModel);
}
