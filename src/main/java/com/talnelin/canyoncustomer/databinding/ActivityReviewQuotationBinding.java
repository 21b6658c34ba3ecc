/*
 * Declares the quotation review page's views and four bindable variables for a generated subclass.
 * The included title bar arrives as its own binding and is attached as a contained binding right
 * after assignment; the other views are plain fields. The four abstract setters supply the title
 * model, the page entity, the activity and the title-bar helper.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the quotation review page: the included title bar, the goods and picture lists,
 * the review buttons, and the variables the page sets (title, page entity, activity, title-bar
 * helper).
 */
public abstract class ActivityReviewQuotationBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null until set; setTitleModel takes this same type.
     */
    @Bindable
    protected com.talnelin.common.entity.CommonTitleModel mTitleModel;
    /**
     * Same type as the setPageEntity parameter, the only setter declared here for this type,
     * though the names differ.
     */
    @Bindable
    protected com.talnelin.common.bean.inquiry.ReviewQuotationPageEntity mEntity;
    /**
     * Same type as the setActivity parameter; null until set.
     */
    @Bindable
    protected com.talnelin.canyoncustomer.activity.quotation.ReviewQuotationInforActivity mActivity;
    /**
     * Same type as the setTitleBarHelper parameter, the only setter here that takes a title-bar
     * helper, though the field is named mHandler.
     */
    @Bindable
    protected com.talnelin.common.TitleBarHelper mHandler;
    @NonNull
    public final android.widget.Button btnConfirm;
    /**
     * Declared as a LinearLayout, not a Button, so code that handles the reject control works
     * through general View methods such as setOnClickListener.
     */
    @NonNull
    public final android.widget.LinearLayout btnReject;
    /**
     * The title bar comes from an included layout, so this field is a nested binding rather than a
     * view, and the title bar's own views are reached through it.
     */
    @NonNull
    public final com.talnelin.common.databinding.ComonTitleLayoutBinding titleBinding;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.FrameLayout filterContainer;
    @NonNull
    public final android.widget.TextView etDate;
    @NonNull
    public final android.widget.TextView tvWarmDate;
    @NonNull
    public final android.widget.TextView tvWarm;
    @NonNull
    public final android.widget.TextView etResult;
    @NonNull
    public final android.widget.TextView llSku;
    @NonNull
    public final android.view.View left;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView goodsRecyclerView;
    @NonNull
    public final android.widget.LinearLayout llNoData;
    @NonNull
    public final android.widget.LinearLayout llWarm;
    @NonNull
    public final android.widget.TextView llTitleWarm;
    @NonNull
    public final com.talnelin.common.views.MyRecyclerView picRecyclerView;
    @NonNull
    public final com.talnelin.common.RoundAngleImageView rlvPreviewImg;
    @NonNull
    public final android.widget.TextView tvPictureTitle;
    @NonNull
    public final android.widget.TextView llytPictureRemark;
    @NonNull
    public final android.widget.TextView tvPictureRemark;
    @NonNull
    public final android.widget.TextView tvGoodsName;
    @NonNull
    public final android.widget.TextView quotationStatusTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llPic;
    @NonNull
    public final android.widget.TextView scrollView;
    /**
     * A subclass passes all twenty-four arguments in this order, with the nested title binding
     * third among the plain views; a shift in order puts views in the wrong fields.
     */
    protected ActivityReviewQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnConfirm
        , android.widget.LinearLayout btnReject
        , com.talnelin.common.databinding.ComonTitleLayoutBinding titleBinding
        , android.widget.LinearLayout bottomLayout
        , android.widget.FrameLayout filterContainer
        , android.widget.TextView etDate
        , android.widget.TextView tvWarmDate
        , android.widget.TextView tvWarm
        , android.widget.TextView etResult
        , android.widget.TextView llSku
        , android.view.View left
        , androidx.recyclerview.widget.RecyclerView goodsRecyclerView
        , android.widget.LinearLayout llNoData
        , android.widget.LinearLayout llWarm
        , android.widget.TextView llTitleWarm
        , com.talnelin.common.views.MyRecyclerView picRecyclerView
        , com.talnelin.common.RoundAngleImageView rlvPreviewImg
        , android.widget.TextView tvPictureTitle
        , android.widget.TextView llytPictureRemark
        , android.widget.TextView tvPictureRemark
        , android.widget.TextView tvGoodsName
        , android.widget.TextView quotationStatusTv
        , androidx.constraintlayout.widget.ConstraintLayout llPic
        , android.widget.TextView scrollView
    ) {
        // Base setup runs before any field is assigned; the count passed in is the number of
        // observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnReject = btnReject;
        this.titleBinding = titleBinding;
        // Registers the title binding as contained, so its rebind requests go up to this binding
        // and both are rebound in the same pass. It must follow the assignment above, which
        // supplies the binding being attached.
        setContainedBinding(this.titleBinding);
        this.bottomLayout = bottomLayout;
        this.filterContainer = filterContainer;
        this.etDate = etDate;
        this.tvWarmDate = tvWarmDate;
        this.tvWarm = tvWarm;
        this.etResult = etResult;
        this.llSku = llSku;
        this.left = left;
        this.goodsRecyclerView = goodsRecyclerView;
        this.llNoData = llNoData;
        this.llWarm = llWarm;
        this.llTitleWarm = llTitleWarm;
        this.picRecyclerView = picRecyclerView;
        this.rlvPreviewImg = rlvPreviewImg;
        this.tvPictureTitle = tvPictureTitle;
        this.llytPictureRemark = llytPictureRemark;
        this.tvPictureRemark = tvPictureRemark;
        this.tvGoodsName = tvGoodsName;
        this.quotationStatusTv = quotationStatusTv;
        this.llPic = llPic;
        this.scrollView = scrollView;
    }
    /**
     * Each setter accepts null, so a caller can clear a variable; the four are declared
     * independently and none of them refers to another here.
     */
    public abstract void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel titleModel);
    public abstract void setPageEntity(@Nullable com.talnelin.common.bean.inquiry.ReviewQuotationPageEntity pageEntity);
    public abstract void setActivity(@Nullable com.talnelin.canyoncustomer.activity.quotation.ReviewQuotationInforActivity activity);
    public abstract void setTitleBarHelper(@Nullable com.talnelin.common.TitleBarHelper titleBarHelper);
}
