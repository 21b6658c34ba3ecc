/*
 * Binds one inquiry-merchant row: setDataToView replaces blank text fields with empty strings,
 * joins contact person and mobile into contactInfor, then hands the view model and this view to
 * the data binding. Clicks on the row, its edit-label control or its slide-out delete each post
 * the row's view model on the bus. Each key is the module name, then a space, then an action name,
 * so observers must use exactly that string.
 */
package com.talnelin.common.views.listItem.inquiry;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.databinding.InquiryMerchantManagerItemViewBinding;

/**
 * 询价商itemview
 */
public class InquiryMerchantManagerItemView extends BaseCustomView<InquiryMerchantManagerItemViewBinding, InquiryMerchantManagerItemViewModel> {
    private String mModuleName;
    private Context mContext;

    public InquiryMerchantManagerItemView(Context context, String moduleName) {
        this(context);
        mModuleName = moduleName;
    }

    public InquiryMerchantManagerItemView(Context context) {
        super(context);
        mContext = context;

    }

    public InquiryMerchantManagerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InquiryMerchantManagerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InquiryMerchantManagerItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.inquiry_merchant_manager_item_view;
    }

    @Override
    protected void onRootClick(View v) {

    }

    @Override
    protected void setDataToView(InquiryMerchantManagerItemViewModel viewModel) {
        // Normalising to "" first means the checks below only test for emptiness, and the layout
        // never receives null.
        viewModel.contactPerson = TextUtils.isEmpty(viewModel.contactPerson) ? "" : viewModel.contactPerson;
        viewModel.mobile = TextUtils.isEmpty(viewModel.mobile) ? "" : viewModel.mobile;
        viewModel.inquirerName = TextUtils.isEmpty(viewModel.inquirerName) ? "" : viewModel.inquirerName;
        viewModel.provinceName = TextUtils.isEmpty(viewModel.provinceName) ? "" : viewModel.provinceName;
        viewModel.cityName = TextUtils.isEmpty(viewModel.cityName) ? "" : viewModel.cityName;
        viewModel.areaName = TextUtils.isEmpty(viewModel.areaName) ? "" : viewModel.areaName;
        viewModel.address = TextUtils.isEmpty(viewModel.address) ? "" : viewModel.address;

        // 拼接联系人信息
        if (TextUtils.isEmpty(viewModel.contactPerson) && TextUtils.isEmpty(viewModel.mobile)) {
            viewModel.contactInfor = "";
        } else {
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(viewModel.contactPerson)) {
                builder.append(viewModel.contactPerson);
            }
            if (!TextUtils.isEmpty(viewModel.mobile)) {
                builder.append(" " + viewModel.mobile);
            }
            viewModel.contactInfor = builder.toString();
        }
        getDataBinding().setViewModel(viewModel);
        getDataBinding().setView(this);
    }

    public void clickEditLabel(View view) {
        // These handlers only publish; what follows a tap is decided by whoever observes the key.
        LiveDataBus.get().with(mModuleName + " click_edit_label", InquiryMerchantManagerItemViewModel.class).postValue(getViewModel());
    }

    public void onClickItem(View view) {
        LiveDataBus.get().with(mModuleName + " click_inquiry_merchant_manager_item", InquiryMerchantManagerItemViewModel.class).postValue(getViewModel());
    }

    public void onDel(View view) {
        LiveDataBus.get().with(mModuleName + " left_scroll_del", InquiryMerchantManagerItemViewModel.class).postValue(getViewModel());
    }

}
