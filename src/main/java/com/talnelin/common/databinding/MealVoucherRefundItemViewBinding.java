/*
 * Exposes the views of one meal voucher refund row as public fields and declares the row view and
 * its view model as bindable variables. The constructor only stores the views it receives, one to
 * one, for the subclass to fill. Code holding this binding can reach the views directly through
 * these fields, for example to change visibility outside the bound expressions.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for one meal voucher refund row: order, customer, refund and status texts, plus the
 * view and its view model.
 */
public abstract class MealVoucherRefundItemViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Bindable fields, so a change to either variable can be reported to observers of the binding
     * by its BR id.
     */
    @Bindable
    protected com.talnelin.common.views.listItem.review.MealVoucherRefundItemViewModel mViewModel;
    @Bindable
    protected com.talnelin.common.views.listItem.review.MealVoucherRefundItemView mView;
    /**
     * The layout containers (applyLayout, rootLayout, layout, orderLayout) group the text views,
     * so one visibility change can hide a whole block.
     */
    @NonNull
    public final android.widget.LinearLayout applyLayout;
    @NonNull
    public final android.widget.TextView applyTime;
    @NonNull
    public final android.widget.TextView createTimeTextView;
    @NonNull
    public final android.widget.TextView customerTextView;
    @NonNull
    public final android.widget.TextView billCycleTv;
    @NonNull
    public final android.widget.TextView circleOrder;
    /**
     * Declared as a TextView despite its name, so it can hold text like the other labels.
     */
    @NonNull
    public final android.widget.TextView divider;
    @NonNull
    public final android.widget.TextView pendingTextView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView refundNumTextView;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.LinearLayout orderLayout;
    @NonNull
    public final android.widget.TextView orderIdTextView;
    @NonNull
    public final android.widget.TextView quotationCustomerTv;
    @NonNull
    public final android.widget.TextView quotationOrderTitleTv;
    @NonNull
    public final android.widget.TextView refundTitle;
    @NonNull
    public final android.widget.TextView statusTv;
    @NonNull
    public final android.widget.TextView typeNameTextView;
    /**
     * Parameters come in the same order as the fields, and each is assigned to the field of the
     * same name; the many TextView parameters make a swapped argument compile without error.
     */
    protected MealVoucherRefundItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout applyLayout
        , android.widget.TextView applyTime
        , android.widget.TextView createTimeTextView
        , android.widget.TextView customerTextView
        , android.widget.TextView billCycleTv
        , android.widget.TextView circleOrder
        , android.widget.TextView divider
        , android.widget.TextView pendingTextView
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView refundNumTextView
        , android.widget.LinearLayout layout
        , android.widget.LinearLayout orderLayout
        , android.widget.TextView orderIdTextView
        , android.widget.TextView quotationCustomerTv
        , android.widget.TextView quotationOrderTitleTv
        , android.widget.TextView refundTitle
        , android.widget.TextView statusTv
        , android.widget.TextView typeNameTextView
    ) {
        // The local field count passed up decides how many observables the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyLayout = applyLayout;
        this.applyTime = applyTime;
        this.createTimeTextView = createTimeTextView;
        this.customerTextView = customerTextView;
        this.billCycleTv = billCycleTv;
        this.circleOrder = circleOrder;
        this.divider = divider;
        this.pendingTextView = pendingTextView;
        this.rootLayout = rootLayout;
        this.refundNumTextView = refundNumTextView;
        this.layout = layout;
        this.orderLayout = orderLayout;
        this.orderIdTextView = orderIdTextView;
        this.quotationCustomerTv = quotationCustomerTv;
        this.quotationOrderTitleTv = quotationOrderTitleTv;
        this.refundTitle = refundTitle;
        this.statusTv = statusTv;
        this.typeNameTextView = typeNameTextView;
    }
    /**
     * Abstract setters; the subclass decides which views each variable refreshes.
     */
    public abstract void setViewModel(@Nullable com.talnelin.common.views.listItem.review.MealVoucherRefundItemViewModel viewModel);
    public abstract void setView(@Nullable com.talnelin.common.views.listItem.review.MealVoucherRefundItemView view);
}
