/*
 * Declares the abstract binding for a quotation-manager screen. Public final fields expose its
 * views and the included title layout's own binding. Four @Bindable fields hold the title model,
 * the title-bar handler, the activity and the page entity. Subclasses supply the setters, and the
 * getters here return the stored fields unchanged.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.canyoncustomer.activity.quotation.QuotationManagerActivity;
import com.talnelin.canyoncustomer.pageentity.QuotationManagerPageEntity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

import scut.carson_ho.searchview.EditText_Clear;

public abstract class ActivityQuotationManagerBinding extends ViewDataBinding {

    @NonNull
    public final EditText_Clear searchEditText;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final FrameLayout listContainer;

    @NonNull
    public final RecyclerView listview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView skuInforList;

    @NonNull
    public final ComonTitleLayoutBinding titleLayout;

    @NonNull
    public final TextView searchButton;

    /**
     * Backing fields for the bindable variables; the subclass setters write them, and the getters
     * below read them.
     */
    @Bindable
    protected CommonTitleModel mTitleModel;

    @Bindable
    protected TitleBarHelper mHandler;

    @Bindable
    protected QuotationManagerActivity mActivity;

    @Bindable
    protected QuotationManagerPageEntity mPageEntity;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    protected ActivityQuotationManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText_Clear searchEditText, LinearLayout searchLayout,
        FrameLayout listContainer, RecyclerView listview, SmartRefreshLayout refreshLayout,
        LinearLayout emptyLayout, RecyclerView skuInforList, ComonTitleLayoutBinding titleLayout,
        TextView searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.searchLayout = searchLayout;
        this.listContainer = listContainer;
        this.listview = listview;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
        this.skuInforList = skuInforList;
        this.titleLayout = titleLayout;
        // Marks this binding as the parent of the included title binding, so the title layout's
        // rebind requests are routed through this binding.
        setContainedBinding(this.titleLayout);
        this.searchButton = searchButton;
    }

    /**
     * Abstract so the implementation decides which variables are observed and which dirty bits
     * each one sets.
     */
    public abstract void setTitleModel(@Nullable CommonTitleModel titleModel);

    public abstract void setHandler(@Nullable TitleBarHelper handler);

    public abstract void setActivity(@Nullable QuotationManagerActivity activity);

    public abstract void setPageEntity(@Nullable QuotationManagerPageEntity pageEntity);

    @Nullable
    public QuotationManagerActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public TitleBarHelper getHandler() {
        return mHandler;
    }

    @Nullable
    public QuotationManagerPageEntity getPageEntity() {
        return mPageEntity;
    }

    @Nullable
    public CommonTitleModel getTitleModel() {
        return mTitleModel;
    }
}
