/*
 * Shows one sub-order row inside the bill list and reports taps on it. setDataToView puts "--" in
 * place of a missing settlement amount, then binds the model and this view; onItemClick posts the
 * row's model on LiveDataBus under a module-prefixed key.
 */
package com.talnelin.common.views.listItem.bill_manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.common.R;
import com.talnelin.common.databinding.BillManagerSubItemViewBinding;

public class BillManagerSubItemView extends BaseCustomView<BillManagerSubItemViewBinding, BillManagerSubItemViewModel> {

    private String mModuleName;

    public BillManagerSubItemView(@NonNull Context context) {
        super(context);
    }

    public BillManagerSubItemView(@NonNull Context context, String moduleName) {
        super(context);
        mModuleName = moduleName;
    }


    public BillManagerSubItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BillManagerSubItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BillManagerSubItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.bill_manager_sub_item_view;
    }


    public void clipboardContent(View view) {
        ToastUtils.showAppToast("复制成功");
    }

    public void onItemClick(View view) {
        // The key suffix is the same one BillManagerItemView.onItemClick uses, while the posted
        // value is a BillManagerSubItemViewModel; the module name prefix is the only part of the
        // key that can differ.
        LiveDataBus.getInstance().with(mModuleName + "click_bill_manager_item", BillManagerSubItemViewModel.class).postValue(this.getViewModel());
    }


    @Override
    protected void onRootClick(View v) {}

    @Override
    protected void setDataToView(BillManagerSubItemViewModel data) {
        // The placeholder is written into the model, so it stays if the same model is bound again;
        // signAmount gets no such substitution.
        data.reconAmount = TextUtils.isEmpty(data.reconAmount) ? "--" : data.reconAmount;
        this.getDataBinding().setViewModel(data);
        this.getDataBinding().setItemView(this);
    }
}
