/*
 * Declares the views and variables of the quotation detail page for a generated subclass to fill.
 * The subclass hands every view to the constructor by position and implements the two setters that
 * supply the detail bean and the activity read by the layout's expressions. Screen code reads
 * views through the public final fields, while the two bindable variables stay protected so only
 * subclasses write them.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the quotation detail page: the views with ids or bound expressions, the
 * quotation detail bean and the activity that handles the clicks. The reject-reason row is passed
 * last; the screen changes its height.
 */
public abstract class ActivityQuotationDetailInforBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null until a subclass sets it; setQuotationDetail is the setter for this type, and its name
     * differs from the field's, so search for the setter to find where the page gets its data.
     */
    @Bindable
    protected com.talnelin.common.views.listItem.quotation.QuotationDetailItemBean mDetailBean;
    /**
     * Null until setActivity is called, the only setter here that takes this activity type.
     */
    @Bindable
    protected com.talnelin.canyoncustomer.activity.quotation.QuotationDetatilInforActivity mActivity;
    /**
     * Each view field is final and assigned once, so it keeps the same view reference for the
     * binding's life.
     */
    @NonNull
    public final android.widget.TextView detailAddressText;
    @NonNull
    public final android.widget.TextView nid004c;
    @NonNull
    public final android.widget.LinearLayout backLayout;
    /**
     * The five button fields share one type, so their constructor positions are the only thing
     * that keeps each button in its own field.
     */
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.Button btnInquiry;
    @NonNull
    public final android.widget.Button inquiryRecordButton;
    @NonNull
    public final android.widget.LinearLayout quotationActionLayout;
    @NonNull
    public final android.widget.Button rejectButton;
    @NonNull
    public final android.widget.Button btnReviewQuotation;
    @NonNull
    public final android.widget.TextView supplierNameText;
    @NonNull
    public final android.view.View quotationActionLine;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView legalPersonText;
    @NonNull
    public final android.widget.TextView nid0259;
    @NonNull
    public final android.widget.TextView nid025c;
    @NonNull
    public final android.widget.TextView nid025e;
    @NonNull
    public final android.widget.TextView quotationNameText;
    @NonNull
    public final android.widget.TextView tvQuotationStatus;
    @NonNull
    public final android.widget.TextView nid026a;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    @NonNull
    public final android.widget.RelativeLayout titleBar;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.TextView nid02f4;
    @NonNull
    public final android.widget.LinearLayout rejectReasonLayout;
    /**
     * A subclass passes all twenty-five views positionally. Adding or removing a view means
     * changing this list, the field list and the subclass together, or every later argument shifts
     * by one.
     */
    protected ActivityQuotationDetailInforBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView detailAddressText
        , android.widget.TextView nid004c
        , android.widget.LinearLayout backLayout
        , android.widget.Button btnSubmit
        , android.widget.Button btnInquiry
        , android.widget.Button inquiryRecordButton
        , android.widget.LinearLayout quotationActionLayout
        , android.widget.Button rejectButton
        , android.widget.Button btnReviewQuotation
        , android.widget.TextView supplierNameText
        , android.view.View quotationActionLine
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView legalPersonText
        , android.widget.TextView nid0259
        , android.widget.TextView nid025c
        , android.widget.TextView nid025e
        , android.widget.TextView quotationNameText
        , android.widget.TextView tvQuotationStatus
        , android.widget.TextView nid026a
        , androidx.core.widget.NestedScrollView scrollContainer
        , androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout
        , android.widget.RelativeLayout titleBar
        , android.widget.ImageView backImage
        , android.widget.TextView nid02f4
        , android.widget.LinearLayout rejectReasonLayout
    ) {
        // Runs the base setup before the fields are assigned; the count is the number of
        // observable fields the subclass watches, not the number of views.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailAddressText = detailAddressText;
        this.nid004c = nid004c;
        this.backLayout = backLayout;
        this.btnSubmit = btnSubmit;
        this.btnInquiry = btnInquiry;
        this.inquiryRecordButton = inquiryRecordButton;
        this.quotationActionLayout = quotationActionLayout;
        this.rejectButton = rejectButton;
        this.btnReviewQuotation = btnReviewQuotation;
        this.supplierNameText = supplierNameText;
        this.quotationActionLine = quotationActionLine;
        this.recyclerView = recyclerView;
        this.legalPersonText = legalPersonText;
        this.nid0259 = nid0259;
        this.nid025c = nid025c;
        this.nid025e = nid025e;
        this.quotationNameText = quotationNameText;
        this.tvQuotationStatus = tvQuotationStatus;
        this.nid026a = nid026a;
        this.scrollContainer = scrollContainer;
        this.rootConstraintLayout = rootConstraintLayout;
        this.titleBar = titleBar;
        this.backImage = backImage;
        this.nid02f4 = nid02f4;
        this.rejectReasonLayout = rejectReasonLayout;
    }
    /**
     * The parameter is nullable, so a caller may pass null to clear the detail shown.
     */
    public abstract void setQuotationDetail(@Nullable com.talnelin.common.views.listItem.quotation.QuotationDetailItemBean quotationDetail);
    /**
     * Also accepts null; it supplies the second bindable variable independently of the detail
     * bean.
     */
    public abstract void setActivity(@Nullable com.talnelin.canyoncustomer.activity.quotation.QuotationDetatilInforActivity activity);
}
