/*
 * Declares the views and bindable variables of the temporary meal code review screen: a clearable
 * search field, a list inside a refresh layout, a content layout, a result text and an included
 * title bar. The implementing subclass supplies the four setters, which store into the protected
 * fields below; the getters return whatever was last stored, or null before any setter call.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.canyoncustomer.activity.TemporaryMealCodeReviewActivity;
import com.talnelin.canyoncustomer.pageentity.TemporaryMealCodeReviewPageEntity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

import scut.carson_ho.searchview.EditText_Clear;

public abstract class ActivityTemporaryMealCodeReviewBinding extends ViewDataBinding {
    @NonNull
    public final EditText_Clear searchEditText;
    @NonNull
    public final RecyclerView listview;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ComonTitleLayoutBinding titleBinding;
    @NonNull
    public final TextView resultText;
    /**
     * Protected so the implementing subclass can assign them from its setters.
     */
    @Bindable
    protected CommonTitleModel mTitleModel;
    @Bindable
    protected TemporaryMealCodeReviewPageEntity mPageEntity;
    @Bindable
    protected TitleBarHelper mHandler;
    @Bindable
    protected TemporaryMealCodeReviewActivity mActivity;

    /**
     * Stores each view once; all are final, so they stay fixed for this binding's life.
     */
    protected ActivityTemporaryMealCodeReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText_Clear searchEditText, RecyclerView listview, SmartRefreshLayout refreshLayout,
        LinearLayout contentLayout, ComonTitleLayoutBinding titleBinding, TextView resultText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.listview = listview;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.titleBinding = titleBinding;
        // Registers titleBinding as nested inside this binding, so this binding becomes its
        // container.
        setContainedBinding(this.titleBinding);
        this.resultText = resultText;
    }

    /**
     * Each setter is implemented in the subclass, where it stores the value, marks a dirty bit and
     * requests a rebind.
     */
    public abstract void setTitleModel(@Nullable CommonTitleModel TitleModel);

    public abstract void setPageEntity(@Nullable TemporaryMealCodeReviewPageEntity PageEntity);

    public abstract void setHandler(@Nullable TitleBarHelper Handler);

    public abstract void setActivity(@Nullable TemporaryMealCodeReviewActivity Activity);

    /**
     * Returns the helper last passed to setHandler, or null if none has been set.
     */
    @Nullable
    public TitleBarHelper getHandler() {
        return mHandler;
    }

    @Nullable
    public CommonTitleModel getTitleModel() {
        return mTitleModel;
    }

    @Nullable
    public TemporaryMealCodeReviewPageEntity getPageEntity() {
        return mPageEntity;
    }

    @Nullable
    public TemporaryMealCodeReviewActivity getActivity() {
        return mActivity;
    }
}
