/*
 * Binds one order line for a bill screen and lets the user step its supply count between zero and
 * the audited count. setDataToView runs on each bind and normalizes the view model before handing
 * it to data binding. It makes the line editable only at status 3, fills empty spec and sign
 * count, and seeds supplyCount from auditCount until the user has changed it. add and subtract set
 * isUpdateFlag so later rebinds keep the user's value, and previewPic opens the main picture on
 * its own.
 */
package com.talnelin.common.views.listItem.order_manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ff.imagezoomdrag.ImageDetailActivity;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.common.R;
import com.talnelin.common.databinding.OrderDetailForBillItemViewBinding;

import java.util.ArrayList;

public class OrderDetailForBillItemView extends BaseCustomView<OrderDetailForBillItemViewBinding, OrderDetailForBillItemViewModel> {

	/**
	 * Stored only by the (Context, String) constructor and stays null otherwise; no shown method
	 * of this view reads it.
	 */
	private String mModuleName;

	public OrderDetailForBillItemView(Context context) {
		super(context);
	}

	public OrderDetailForBillItemView(Context context, String moduleName) {
		super(context);
		mModuleName = moduleName;
	}

	public OrderDetailForBillItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public OrderDetailForBillItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public OrderDetailForBillItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected int setViewLayoutId() {
		return R.layout.order_detail_for_bill_item_view;
	}

	@Override
	protected void setDataToView(OrderDetailForBillItemViewModel viewModel) {
		// Recomputed on every bind rather than kept, so a status change turns editing on or off at
		// the next bind.
		viewModel.isEditFlag = viewModel.orderStatus == 3;
		viewModel.specName = TextUtils.isEmpty(viewModel.specName) ? "" : viewModel.specName;
		viewModel.signCount = TextUtils.isEmpty(viewModel.signCount) ? "0" : viewModel.signCount;
		// While no add or subtract has run, every bind at status 3 or lower resets supplyCount
		// from auditCount, e.g. auditCount 5 shows "5"; once isUpdateFlag is true, the user's
		// value is kept.
		if (!viewModel.isUpdateFlag && viewModel.orderStatus <= 3) {
			viewModel.supplyCount = viewModel.auditCount + "";
		}
		// Still needed after the seeding step, for lines above status 3 or already edited whose
		// supply count is empty.
		if (TextUtils.isEmpty(viewModel.supplyCount)){
			viewModel.supplyCount ="0";
		}

		getDataBinding().setItemViewModel(viewModel);
		// The view itself is bound so the layout can call add, subtract and previewPic.
		getDataBinding().setItemView(this);
	}

	@Override
	protected void onRootClick(View view) {

	}

	/**
	 * Treats empty as 0 and goes up only while below auditCount: with auditCount 5, "4" becomes
	 * "5" and "5" stays. Integer.parseInt throws NumberFormatException on non-numeric text.
	 */
	public void add(View view) {

		String supplyCountStr = TextUtils.isEmpty(getViewModel().getSupplyCount()) ? "0" : getViewModel().getSupplyCount();
		int supplyCount = Integer.parseInt(supplyCountStr);
		if (supplyCount < getViewModel().auditCount) {
			getViewModel().isUpdateFlag = true;
			getViewModel().setSupplyCount(supplyCount + 1 + "");
		}
	}

	/**
	 * Stops at zero, so "1" becomes "0" and "0" stays "0"; there is no upper check here.
	 */
	public void subtract(View view) {
		String supplyCountStr = TextUtils.isEmpty(getViewModel().getSupplyCount()) ? "0" : getViewModel().getSupplyCount();
		int supplyCount = Integer.parseInt(supplyCountStr);
		int purchaseCount = getViewModel().auditCount;
		if (supplyCount >= 1) {
			getViewModel().isUpdateFlag = true;
			getViewModel().setSupplyCount(supplyCount - 1 + "");
		}
	}

	/**
	 * 预览图片
	 */
	public void previewPic(View view) {
		// A one-item list opened at index 0 previews only mainPicture.
		ArrayList<String> picList = new ArrayList<>();
		picList.add(getViewModel().mainPicture);
		view.getContext().startActivity(ImageDetailActivity.getStartIntent(view.getContext(), picList, 0, ImageDetailActivity.TYPE_PREVIEW));
	}
}
