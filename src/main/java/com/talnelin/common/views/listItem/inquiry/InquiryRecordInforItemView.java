/*
 * Binds one inquiry record row: it fills in a default amount text when none is given, then hands
 * the model and this view to the layout's binding.
 */
package com.talnelin.common.views.listItem.inquiry;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.common.R;
import com.talnelin.common.databinding.InquiryInforItemViewBinding;

/**
 * ---------------Description---------------
 * <p><b>自定义View</b>:InquiryRecordInforItemView
 */
public class InquiryRecordInforItemView extends BaseCustomView<InquiryInforItemViewBinding, InquiryRecordInforItemViewModel> {

    private Context mContext;
    private String mModuleName;

    @Override
    protected void onRootClick(View v) {

    }

    /**
     * Chains to the one-argument constructor, so mContext is set as well, and then stores the
     * module name.
     */
    public InquiryRecordInforItemView(Context context, String moduleName) {
        this(context);
        this.mModuleName = moduleName;
    }

    public InquiryRecordInforItemView(Context context) {
        super(context);
        this.mContext = context;
    }

    public InquiryRecordInforItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InquiryRecordInforItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InquiryRecordInforItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.inquiry_infor_item_view;
    }

    @Override
    protected void setDataToView(InquiryRecordInforItemViewModel viewModel) {
        // A null or empty inquiryAmountYuan becomes "0.00", so the row shows a zero amount instead
        // of blank text. The default is written into the model, so it stays in place on later
        // binds.
        if(TextUtils.isEmpty(viewModel.inquiryAmountYuan)){
            viewModel.inquiryAmountYuan="0.00";
        }
        getDataBinding().setViewModel(viewModel);
        getDataBinding().setView(this);
    }
}
