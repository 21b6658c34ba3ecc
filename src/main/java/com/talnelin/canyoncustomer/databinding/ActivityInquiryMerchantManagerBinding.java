/*
 * Declares the binding contract for the inquiry merchant manager screen: an included title bar, a
 * clearable search input, a pull-to-refresh list and a cancel text. It also declares four bindable
 * variables whose setters an implementing subclass provides.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.canyoncustomer.activity.inquiry.InquiryMerchantManagerActivity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.bean.SearchPageEntity;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

import scut.carson_ho.searchview.EditText_Clear;

public abstract class ActivityInquiryMerchantManagerBinding extends ViewDataBinding {

    @Bindable
    protected CommonTitleModel mTitleModel;
    @Bindable
    protected TitleBarHelper mPresenter;
    @Bindable
    protected InquiryMerchantManagerActivity mActivity;
    @Bindable
    protected SearchPageEntity mSearchEntity;

    @NonNull
    public final ComonTitleLayoutBinding titleLayout;
    @NonNull
    public final EditText_Clear searchInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView cancelView;

    /**
     * localFieldCount is the number of observable slots the subclass reserves, and the title
     * layout is marked as a child binding right after the base constructor runs.
     */
    protected ActivityInquiryMerchantManagerBinding(Object bindingComponent, View root, int localFieldCount,
        ComonTitleLayoutBinding TitleLayout,
        EditText_Clear SearchInput,
        RecyclerView RecyclerView,
        SmartRefreshLayout RefreshLayout,
        TextView CancelView) {
            super(bindingComponent, root, localFieldCount);
        this.titleLayout = TitleLayout;
        setContainedBinding(this.titleLayout);
        this.searchInput = SearchInput;
        this.recyclerView = RecyclerView;
        this.refreshLayout = RefreshLayout;
        this.cancelView = CancelView;
    }

    public abstract void setPresenter(@Nullable TitleBarHelper Presenter);

    public abstract void setTitleModel(@Nullable CommonTitleModel TitleModel);

    public abstract void setActivity(@Nullable InquiryMerchantManagerActivity Activity);

    public abstract void setSearchEntity(@Nullable SearchPageEntity SearchEntity);
}
