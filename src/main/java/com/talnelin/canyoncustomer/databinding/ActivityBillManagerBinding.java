/*
 * Declares the data binding for the bill manager screen: it exposes the layout's RecyclerView and
 * SmartRefreshLayout as final fields and holds three bindable variables, a title model, a title
 * bar helper and the activity. Its setters, including setPageEntity, are abstract, so a concrete
 * subclass decides which variables are stored and how they reach the views.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.canyoncustomer.activity.BillManagerActivity;
import com.talnelin.canyoncustomer.pageentity.BillManagerPageEntity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;

public abstract class ActivityBillManagerBinding extends ViewDataBinding {
    
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected CommonTitleModel mTitleModel;
    @Bindable
    protected TitleBarHelper mCommonModel;
    @Bindable
    protected BillManagerActivity mActivity;

    /**
     * The subclass locates both views and passes them in, and _localFieldCount is the number of
     * observable slots it registers.
     */
    protected ActivityBillManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setTitleModel(@Nullable CommonTitleModel TitleModel);

    public abstract void setTitleBarHelper(@Nullable TitleBarHelper CommonModel);

    public abstract void setActivity(@Nullable BillManagerActivity Activity);

    public abstract void setPageEntity(@Nullable BillManagerPageEntity PageEntity);
}
