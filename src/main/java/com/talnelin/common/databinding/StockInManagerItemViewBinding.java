/*
 * Declares the base binding for one stock-in row. It holds the thirteen layout views as public
 * final fields, plus the bindable item view and model behind the abstract setView and setModel.
 * The constructor passes the component, root and observed-field count to ViewDataBinding and
 * assigns each view exactly as given, so a concrete binding must supply the views in this
 * parameter order.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for one stock-in sheet row: codes, dates, type, remark and the picture.
 */
public abstract class StockInManagerItemViewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.talnelin.common.views.listItem.stock.StockInManagerItemView mView;
    @Bindable
    protected com.talnelin.common.views.listItem.stock.StockInManagerItemViewModel mModel;
    @NonNull
    public final android.widget.TextView actualStorageTitle;
    @NonNull
    public final android.widget.TextView mCodeText;
    @NonNull
    public final android.widget.TextView mCountText;
    @NonNull
    public final android.widget.TextView associatedNumberTitle;
    @NonNull
    public final android.widget.TextView mDateText;
    /**
     * A LinearLayout, unlike the text views around it.
     */
    @NonNull
    public final android.widget.LinearLayout mItemLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView documentNumberTitle;
    @NonNull
    public final android.widget.TextView mRemarkText;
    @NonNull
    public final com.talnelin.common.RoundAngleImageView mRightBigPicImageView;
    @NonNull
    public final android.widget.TextView mSupplierNumberText;
    @NonNull
    public final android.widget.TextView mTimeText;
    @NonNull
    public final android.widget.TextView mTypeText;
    /**
     * _localFieldCount is the number of observable objects a concrete binding tracks; it goes
     * straight to ViewDataBinding.
     */
    protected StockInManagerItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView actualStorageTitle
        , android.widget.TextView mCodeText
        , android.widget.TextView mCountText
        , android.widget.TextView associatedNumberTitle
        , android.widget.TextView mDateText
        , android.widget.LinearLayout mItemLayout
        , android.view.View divider
        , android.widget.TextView documentNumberTitle
        , android.widget.TextView mRemarkText
        , com.talnelin.common.RoundAngleImageView mRightBigPicImageView
        , android.widget.TextView mSupplierNumberText
        , android.widget.TextView mTimeText
        , android.widget.TextView mTypeText
    ) {
        // The super call must come first; after it, each final view field is assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.actualStorageTitle = actualStorageTitle;
        this.mCodeText = mCodeText;
        this.mCountText = mCountText;
        this.associatedNumberTitle = associatedNumberTitle;
        this.mDateText = mDateText;
        this.mItemLayout = mItemLayout;
        this.divider = divider;
        this.documentNumberTitle = documentNumberTitle;
        this.mRemarkText = mRemarkText;
        this.mRightBigPicImageView = mRightBigPicImageView;
        this.mSupplierNumberText = mSupplierNumberText;
        this.mTimeText = mTimeText;
        this.mTypeText = mTypeText;
    }
    /**
     * Abstract here, so a concrete binding decides how a new view or model reaches the widgets.
     */
    public abstract void setView(@Nullable com.talnelin.common.views.listItem.stock.StockInManagerItemView view);
    public abstract void setModel(@Nullable com.talnelin.common.views.listItem.stock.StockInManagerItemViewModel model);
}
