/*
 * Declares the views and bindable variables that ActivityInquiryRecordBindingImpl fills and binds:
 * fifteen view references plus the included title binding, all set once in the constructor, and
 * four protected variables written by the Impl's setters. Callers hold this abstract type and set
 * the title model, page entity, activity and page handler through the abstract setters, and each
 * of those setters triggers a rebind in the Impl.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityInquiryRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView exportButton;
    /**
     * Binding of the included comon_title_layout; the Impl passes it the title model and the page
     * handler as its presenter.
     */
    @NonNull
    public final com.talnelin.common.databinding.ComonTitleLayoutBinding titleLayout;
    /**
     * Bound both ways to the page entity's search content by the Impl.
     */
    @NonNull
    public final scut.carson_ho.searchview.EditText_Clear searchInput;
    @NonNull
    public final TextView inquiryDate;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView inquiryResult;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final View leftView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView dividerText;
    /**
     * The Impl shows exactly one of picListView and picView, chosen by the page entity's
     * showPicListFlag.
     */
    @NonNull
    public final com.talnelin.common.views.MyRecyclerView picListView;
    @NonNull
    public final com.talnelin.common.RoundAngleImageView picView;
    @NonNull
    public final ConstraintLayout searchLayout;
    @NonNull
    public final TextView searchButton;
    /**
     * Written only through the Impl's setters, which also set dirty bits; assigning these fields
     * directly from a subclass would skip the rebind.
     */
    @Bindable
    protected com.talnelin.common.entity.CommonTitleModel mTitleModel;
    @Bindable
    protected com.talnelin.common.bean.inquiry.InquiryRecordPageEntity mPageEntity;
    @Bindable
    protected com.talnelin.canyoncustomer.activity.inquiry.InquiryRecordActivity mActivity;
    @Bindable
    protected com.talnelin.common.TitleBarHelper mPageHandler;

    /**
     * _localFieldCount is the number of objects the subclass observes;
     * ActivityInquiryRecordBindingImpl passes 3.
     */
    protected ActivityInquiryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView exportButton
        , com.talnelin.common.databinding.ComonTitleLayoutBinding titleLayout
        , scut.carson_ho.searchview.EditText_Clear searchInput
        , TextView inquiryDate
        , TextView summaryText
        , TextView detailText
        , TextView inquiryResult
        , TextView contentText
        , View leftView
        , RecyclerView recyclerView
        , LinearLayout containerLayout
        , TextView dividerText
        , com.talnelin.common.views.MyRecyclerView picListView
        , com.talnelin.common.RoundAngleImageView picView
        , ConstraintLayout searchLayout
        , TextView searchButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exportButton = exportButton;
        this.titleLayout = titleLayout;
        // Links the included binding to this one so its rebind requests go through this binding;
        // it needs the field assigned first.
        setContainedBinding(this.titleLayout);
        this.searchInput = searchInput;
        this.inquiryDate = inquiryDate;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.inquiryResult = inquiryResult;
        this.contentText = contentText;
        this.leftView = leftView;
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
        this.dividerText = dividerText;
        this.picListView = picListView;
        this.picView = picView;
        this.searchLayout = searchLayout;
        this.searchButton = searchButton;
    }
    /**
     * Each setter accepts null; the Impl then binds defaults, such as null text.
     */
    public abstract void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel titleModel);
    public abstract void setPageEntity(@Nullable com.talnelin.common.bean.inquiry.InquiryRecordPageEntity pageEntity);
    public abstract void setActivity(@Nullable com.talnelin.canyoncustomer.activity.inquiry.InquiryRecordActivity activity);
    public abstract void setPageHandler(@Nullable com.talnelin.common.TitleBarHelper pageHandler);
}
