/*
 * Declares the views and variables of the inquiry sheet detail page for a generated subclass to
 * fill. The subclass hands in each view once, in the constructor's order, and implements the two
 * abstract setters that supply the detail bean and the activity read by the layout's expressions.
 * The two bindable fields are protected, so only subclasses write them, while screen code reaches
 * the views through the public final fields.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the inquiry sheet detail page: the views with ids or bound expressions, the
 * detail bean and the activity that handles the clicks. The reject-reason row is passed last; the
 * screen changes its height.
 */
public abstract class ActivityInquiryDetailInforBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null until a subclass sets it; setInquiryDetail is the setter declared for this type, though
     * its name differs from the field's.
     */
    @Bindable
    protected com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemResponseBean bean;
    /**
     * Also null until set; setActivity is the only setter here that takes this activity type.
     */
    @Bindable
    protected com.talnelin.canyoncustomer.activity.inquiry.InquiryDetailInforActivity activity;
    /**
     * Every view field is final and assigned once in the constructor, so the references never
     * change, though the views' contents and visibility can.
     */
    @NonNull
    public final android.widget.TextView detailAddressText;
    @NonNull
    public final android.widget.TextView nid004c;
    @NonNull
    public final android.widget.LinearLayout backLayout;
    @NonNull
    public final android.widget.Button delBtn;
    @NonNull
    public final android.widget.Button editBtn;
    @NonNull
    public final android.widget.Button resultBtn;
    @NonNull
    public final android.widget.LinearLayout quotationActionLayout;
    @NonNull
    public final android.widget.Button revokeBtn;
    @NonNull
    public final android.widget.TextView merchantNameText;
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
    public final android.widget.TextView statusText;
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
     * All twenty-four views are passed by position, so a subclass must keep this order. A swap
     * between two views of the same type, such as two of the four buttons, would still compile and
     * put the wrong view in a field.
     */
    protected ActivityInquiryDetailInforBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView detailAddressText
        , android.widget.TextView nid004c
        , android.widget.LinearLayout backLayout
        , android.widget.Button delBtn
        , android.widget.Button editBtn
        , android.widget.Button resultBtn
        , android.widget.LinearLayout quotationActionLayout
        , android.widget.Button revokeBtn
        , android.widget.TextView merchantNameText
        , android.view.View quotationActionLine
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView legalPersonText
        , android.widget.TextView nid0259
        , android.widget.TextView nid025c
        , android.widget.TextView nid025e
        , android.widget.TextView quotationNameText
        , android.widget.TextView statusText
        , android.widget.TextView nid026a
        , androidx.core.widget.NestedScrollView scrollContainer
        , androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout
        , android.widget.RelativeLayout titleBar
        , android.widget.ImageView backImage
        , android.widget.TextView nid02f4
        , android.widget.LinearLayout rejectReasonLayout
    ) {
        // The base class is set up before any field is assigned; the count tells it how many
        // observable fields the subclass watches, not how many views there are.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailAddressText = detailAddressText;
        this.nid004c = nid004c;
        this.backLayout = backLayout;
        this.delBtn = delBtn;
        this.editBtn = editBtn;
        this.resultBtn = resultBtn;
        this.quotationActionLayout = quotationActionLayout;
        this.revokeBtn = revokeBtn;
        this.merchantNameText = merchantNameText;
        this.quotationActionLine = quotationActionLine;
        this.recyclerView = recyclerView;
        this.legalPersonText = legalPersonText;
        this.nid0259 = nid0259;
        this.nid025c = nid025c;
        this.nid025e = nid025e;
        this.quotationNameText = quotationNameText;
        this.statusText = statusText;
        this.nid026a = nid026a;
        this.scrollContainer = scrollContainer;
        this.rootConstraintLayout = rootConstraintLayout;
        this.titleBar = titleBar;
        this.backImage = backImage;
        this.nid02f4 = nid02f4;
        this.rejectReasonLayout = rejectReasonLayout;
    }
    /**
     * The parameter is marked nullable, so a caller may pass null to clear the detail.
     */
    public abstract void setInquiryDetail(@Nullable com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemResponseBean inquiryDetail);
    /**
     * Also accepts null; it supplies the second bindable variable independently of the bean.
     */
    public abstract void setActivity(@Nullable com.talnelin.canyoncustomer.activity.inquiry.InquiryDetailInforActivity activity);
}
