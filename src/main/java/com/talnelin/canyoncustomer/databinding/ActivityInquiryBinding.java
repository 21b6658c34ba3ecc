/*
 * Holds the views and bindable variables for the inquiry screen's layout binding, with the
 * variable setters left abstract for a subclass. The constructor receives views that have already
 * been located and stores them in final fields. The included title layout's binding is registered
 * as a child, so it is rebound together with this binding.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.canyoncustomer.activity.inquiry.InquiryActivity;
import com.talnelin.common.bean.inquiry.InquiryPageEntity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.MyRecyclerView;

import scut.carson_ho.searchview.EditText_Clear;

public abstract class ActivityInquiryBinding extends ViewDataBinding {

    @NonNull
    public final EditText remarkEt;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button saveBtn;

    /**
     * This is the binding of the included title layout, not a view. It is attached as a child
     * binding in the constructor.
     */
    @NonNull
    public final ComonTitleLayoutBinding titleBinding;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView resultCountText;

    @NonNull
    public final EditText_Clear clearableSearchEdit;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout orderRvLay;

    @NonNull
    public final MyRecyclerView resultList;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView txtSearch;

    @Bindable
    protected CommonTitleModel mTitleModel;

    @Bindable
    protected TitleBarHelper mPageActions;

    @Bindable
    protected InquiryActivity mActivity;

    @Bindable
    protected InquiryPageEntity mPageEntity;

    protected ActivityInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText remarkEt
        , Button cancelButton
        , Button saveBtn
        , ComonTitleLayoutBinding titleBinding
        , LinearLayout emptyLayout
        , TextView resultCountText
        , EditText_Clear clearableSearchEdit
        , RecyclerView recyclerView
        , LinearLayout orderRvLay
        , MyRecyclerView resultList
        , TextView totalText
        , TextView txtSearch
    ) {
        // _localFieldCount is the number of observable objects the subclass can watch at the same
        // time.
        super(_bindingComponent, _root, _localFieldCount);
        this.remarkEt = remarkEt;
        this.cancelButton = cancelButton;
        this.saveBtn = saveBtn;
        this.titleBinding = titleBinding;
        // Registers the included binding as part of this one, so it is handled with this binding
        // when rebinding.
        setContainedBinding(this.titleBinding);
        this.emptyLayout = emptyLayout;
        this.resultCountText = resultCountText;
        this.clearableSearchEdit = clearableSearchEdit;
        this.recyclerView = recyclerView;
        this.orderRvLay = orderRvLay;
        this.resultList = resultList;
        this.totalText = totalText;
        this.txtSearch = txtSearch;
    }

    /**
     * Abstract setters for the four bindable variables; each accepts null, as the annotation
     * states.
     */
    public abstract void setPageActions(@Nullable TitleBarHelper pageActions);

    public abstract void setTitleModel(@Nullable CommonTitleModel titleModel);

    public abstract void setActivity(@Nullable InquiryActivity activity);

    public abstract void setPageEntity(@Nullable InquiryPageEntity pageEntity);

}
