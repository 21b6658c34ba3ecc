/*
 * Shows one bill in a list and forwards user actions as events. setDataToView first turns the
 * numeric settlement state into its label on the model, then binds the model and the view. The
 * click handlers post the bound model on LiveDataBus under keys prefixed with the module name
 * given at construction, so each screen listens only to its own list.
 */
package com.talnelin.common.views.listItem.bill_manager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.base.utils.CommonUtils;
import com.talnelin.common.R;
import com.talnelin.common.databinding.BillManagerItemViewBinding;

public class BillManagerItemView extends BaseCustomView<BillManagerItemViewBinding, BillManagerItemViewModel> {

    private String mModuleName;

    public BillManagerItemView(@NonNull Context context) {
        super(context);
    }

    public BillManagerItemView(@NonNull Context context, String moduleName) {
        super(context);
        mModuleName = moduleName;
    }


    public BillManagerItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BillManagerItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BillManagerItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.bill_manager_item_view;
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
        // Copies the sub-order number, not the bill number, to the clipboard through the
        // application context.
        CommonUtils.copyToClipboard(this.getViewModel().subOrder, BaseApplication.getInstance());
    }

    public void onItemClick(View view) {
        // Posts the whole model; a view built without a module name produces a key that begins
        // with "null".
        LiveDataBus.getInstance().with(mModuleName + "click_bill_manager_item", BillManagerItemViewModel.class).postValue(this.getViewModel());
    }

    public void exportData(View view) {
        LiveDataBus.getInstance().with(mModuleName + "click_bill_manager_export_btn", BillManagerItemViewModel.class).postValue(this.getViewModel());
    }


    @Override
    protected void onRootClick(View v) {}

    @Override
    protected void setDataToView(BillManagerItemViewModel data) {
        // Written into the model before binding, so the layout reads a label that is already
        // filled in.
        data.statementStateStr = getBillStatusFromCode(data.statementState);
        this.getDataBinding().setViewModel(data);
        this.getDataBinding().setItemView(this);
    }
}
