/*
 * A list-item row for one meal-voucher refund request. Each bind first writes a colored status
 * label chosen by refundStatus straight into statusTv. It then turns empty or null user name,
 * mobile and ticket type name into empty strings and binds the model and this view to the layout.
 * The agree and reject handlers post the current model on LiveDataBus channels whose names are the
 * module name, a space and the action key, so whatever observes those channels handles the
 * request.
 */
package com.talnelin.common.views.listItem.review;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.databinding.MealVoucherRefundItemViewBinding;

public class MealVoucherRefundItemView extends BaseCustomView<MealVoucherRefundItemViewBinding, MealVoucherRefundItemViewModel> {
    /**
     * Channel-name prefix. Only the (Context, String) constructor sets it; with the other
     * constructors it stays null.
     */
    private String mModuleName;

    public MealVoucherRefundItemView(Context context) {
        super(context);
    }

    public MealVoucherRefundItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MealVoucherRefundItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MealVoucherRefundItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @SuppressLint("ResourceType")
    public MealVoucherRefundItemView(Context context, String moduleName) {
        super(context);
        this.mModuleName = moduleName;
    }

    /**
     * The key is the module name, a space, then click_agree. Observers must build exactly the same
     * string, space included, or they never receive the model.
     */
    public void onAgree(View view) {
        LiveDataBus.get().with(mModuleName + " click_agree", MealVoucherRefundItemViewModel.class)
                .postValue(getViewModel());
    }

    /**
     * Same pattern as onAgree, but on the click_reject channel.
     */
    public void onReject(View view) {
        LiveDataBus.get().with(mModuleName + " click_reject", MealVoucherRefundItemViewModel.class)
                .postValue(getViewModel());
    }

    @Override
    protected void onRootClick(View view) {

    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.meal_voucher_refund_item_view;
    }

    @Override
    protected void setDataToView(MealVoucherRefundItemViewModel viewModel) {
        // The label is written directly to statusTv before the binding is set.
        setStatusText(viewModel);
        // TextUtils.isEmpty treats null and "" alike, so after these three lines none of the
        // fields is null when the layout reads them.
        viewModel.userName = TextUtils.isEmpty(viewModel.userName) ? "" : viewModel.userName;
        viewModel.userMobile = TextUtils.isEmpty(viewModel.userMobile) ? "" : viewModel.userMobile;
        viewModel.ticketTypeName = !TextUtils.isEmpty(viewModel.ticketTypeName) ? viewModel.ticketTypeName : "";
        getDataBinding().setViewModel(viewModel);
        getDataBinding().setView(this);
    }

    /**
     * Only refundStatus 0, 1, 2 and 4 are handled. For any other value, statusTv keeps whatever
     * text and color it already had.
     */
    private void setStatusText(MealVoucherRefundItemViewModel viewModel) {
        if (viewModel.refundStatus == 0) {
            getDataBinding().statusTv.setText("待审核");
            getDataBinding().statusTv.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_ff9804));
        } else if (viewModel.refundStatus == 1) {
            // Statuses 1 and 2 share the green color_01B34A, so only the text tells them apart.
            getDataBinding().statusTv.setText("退款中");
            getDataBinding().statusTv.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_01B34A));
        } else if (viewModel.refundStatus == 2) {
            getDataBinding().statusTv.setText("退款成功");
            getDataBinding().statusTv.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_01B34A));
        } else if (viewModel.refundStatus == 4) {
            getDataBinding().statusTv.setText("已拒绝");
            getDataBinding().statusTv.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_e30000));
        }
    }
}
