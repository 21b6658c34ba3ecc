/*
 * Shows one bill row with a collapsible inner list of its sub-orders. setDataToView fills in the
 * supplier name and settlement label on the model and binds it. It then either builds a fresh
 * adapter for billOrderVoList or detaches any adapter left from an earlier bind. openOrshow flips
 * the model's expand flag, which the binding observes, and exportData posts the model on
 * LiveDataBus under a module-prefixed key.
 */
package com.talnelin.common.views.listItem.bill_manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.base.utils.CommonUtils;
import com.talnelin.common.R;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.databinding.BillManagerItemViewNewBinding;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.List;

public class BillManagerItemViewNew extends BaseCustomView<BillManagerItemViewNewBinding, BillManagerItemViewModel> {

    private String mModuleName;
    private RecyclerViewAdapter mAdapter;

    public BillManagerItemViewNew(@NonNull Context context) {
        super(context);
    }

    public BillManagerItemViewNew(@NonNull Context context, String moduleName) {
        super(context);
        mModuleName = moduleName;
    }


    public BillManagerItemViewNew(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BillManagerItemViewNew(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BillManagerItemViewNew(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.bill_manager_item_view_new;
    }

    /**
     * 0-未结算，1-部分结算，2-已结算
     */
    private String getBillStatusFromCode(int billStateCode) {
        StringBuilder billState = new StringBuilder();
        if (billStateCode == 0) {
            billState.append("未结算");
        } else if (billStateCode == 1) {
            billState.append("部分结算");
        } else {
            billState.append("已结算");
        }
        return billState.toString();
    }


    public void clipboardContent(View view) {
        ToastUtils.showAppToast("复制成功");
        // Unlike BillManagerItemView, this copies the settlement bill number rather than the
        // sub-order number.
        CommonUtils.copyToClipboard(this.getViewModel().billOrder, BaseApplication.getInstance());
    }

    public void onItemClick(View view) {
    }

    public void openOrshow(View view) {
        // Goes through setOpenFlag so that BR.openFlag is notified and the bound layout toggles
        // the expanded section.
        this.getViewModel().setOpenFlag(!this.getViewModel().isOpenFlag());
    }

    public void exportData(View view) {
        LiveDataBus.getInstance().with(mModuleName + "click_bill_manager_export_btn", BillManagerItemViewModel.class).postValue(this.getViewModel());
    }


    @Override
    protected void onRootClick(View v) {}

    @Override
    protected void setDataToView(BillManagerItemViewModel data) {

        // Replaces a null or empty supplier name with "--" on the model itself, so later binds of
        // the same model keep the placeholder.
        data.supplierName = TextUtils.isEmpty(data.supplierName) ? "--" : data.supplierName;

        data.statementStateStr = getBillStatusFromCode(data.statementState);
        this.getDataBinding().setViewModel(data);
        this.getDataBinding().setItemView(this);

        //设置适配器
        List<BillManagerSubItemViewModel> subList = data.billOrderVoList;
        if (subList != null && subList.size() > 0) {
            //adapter--接单明细
            mAdapter =  new RecyclerViewAdapter<BillManagerSubItemViewModel>(mModuleName);
            getDataBinding().listView.setHasFixedSize(true);
            getDataBinding().listView.setLayoutManager(new LinearLayoutManager(getContext()));
            DividerItemDecoration ddddd = new DividerItemDecoration(getDataBinding().listView.getContext(), LinearLayoutManager.VERTICAL);
            ddddd.setDrawable(BaseApplication.getInstance().getResources().getDrawable(R.drawable.divider_line_edeff2));
            // Recycled item views are bound again and again; adding the divider only when none
            // exists keeps dividers from piling up on each rebind.
            if (getDataBinding().listView.getItemDecorationCount() == 0) getDataBinding().listView.addItemDecoration(ddddd);
            mAdapter.setItems(data.billOrderVoList);
            getDataBinding().listView.setAdapter(mAdapter);
        } else {
            mAdapter = null;
            // Detaching the adapter when the list is null or empty stops a recycled view from
            // still showing the sub-orders of the bill it displayed before.
            getDataBinding().listView.setAdapter(null);
        }
    }
}
