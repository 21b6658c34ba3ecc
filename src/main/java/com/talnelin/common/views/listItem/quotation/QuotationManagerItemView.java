/*
 * Renders one quotation list row. On bind it turns null dates into "" and styles the status label
 * from quotationStatus. A tap on the row posts the view model over LiveDataBus. Statuses 5 and 6
 * each get their own style, and 3, 7 and 8 share the reject style. Any other code, including 1, 2
 * and 4, gets the finished style.
 */
package com.talnelin.common.views.listItem.quotation;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.databinding.QuotationManagerItemViewBinding;

public class QuotationManagerItemView extends BaseCustomView<QuotationManagerItemViewBinding, QuotationManagerItemViewModel> {

	/**
	 * Prefix for the row-click bus key; it is null unless the (Context, String) constructor was
	 * used.
	 */
	private String mModuleName;

	public QuotationManagerItemView(Context context) {
		super(context);
	}

	public QuotationManagerItemView(Context context, String moduleName) {
		super(context);
		mModuleName = moduleName;
	}

	public QuotationManagerItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public QuotationManagerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public QuotationManagerItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected int setViewLayoutId() {
		return R.layout.quotation_manager_item_view;
	}

	@Override
	protected void setDataToView(QuotationManagerItemViewModel viewModel) {
		viewModel.quotationEndDate = TextUtils.isEmpty(viewModel.quotationEndDate) ? "" : viewModel.quotationEndDate;
		viewModel.quotationStartDate = TextUtils.isEmpty(viewModel.quotationStartDate) ? "" : viewModel.quotationStartDate;
		setQuotationStatus(viewModel);
		getDataBinding().setItemViewModel(viewModel);
		getDataBinding().setItemView(this);
	}

	@Override
	protected void onRootClick(View view) {
		// The key has a space between the module name and the suffix, so subscribers must use
		// exactly the same string, space included.
		LiveDataBus.get().with(mModuleName + " click_quotation_manager_item", QuotationManagerItemViewModel.class).postValue(getViewModel());
	}

	/**
	 * 状态:1待报价,2已完成,3待确认,4待提交,5询价中,6审核中,7已驳回
	 */
	private String getQuotationStatusStr(int quotationStatus) {
		StringBuilder statusBuilder = new StringBuilder();
		if (quotationStatus == 1) {
			statusBuilder.append("待报价");
		} else if (quotationStatus == 2) {
			statusBuilder.append("已完成");
		} else if (quotationStatus == 3) {
			statusBuilder.append("待确认");
		} else if (quotationStatus == 4) {
			statusBuilder.append("待提交");
		} else if (quotationStatus == 5) {
			statusBuilder.append("询价中");
		} else if (quotationStatus == 6) {
			statusBuilder.append("审核中");
		} else if (quotationStatus == 7) {
			statusBuilder.append("已驳回");
		}

		return statusBuilder.toString();
	}

	/**
	 * Checks run in order and the last branch catches everything else, so status 2 and an unset 0
	 * both get the finished look. Resources are taken from the BaseApplication instance, not from
	 * the view's context.
	 */
	private void setQuotationStatus(QuotationManagerItemViewModel viewModel) {
		if (viewModel.quotationStatus == 5) {
			//询价中
			getDataBinding().statusTextView.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.wait_inquiry_status_shape));
			getDataBinding().statusTextView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_D93126));
		} else if (viewModel.quotationStatus == 6) {
			//审核中
			getDataBinding().statusTextView.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.review_quotation_shape));
			getDataBinding().statusTextView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_F5771A));
		} else if (viewModel.quotationStatus == 8 || viewModel.quotationStatus == 7 ||viewModel.quotationStatus == 3) {
			//已驳回、待确认
			getDataBinding().statusTextView.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.reject_quotation_status_shape));
			getDataBinding().statusTextView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_D93126));
		} else {
			//已完成
			getDataBinding().statusTextView.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.finish_quotation_shape));
			getDataBinding().statusTextView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.theme_color));
		}
	}
}
