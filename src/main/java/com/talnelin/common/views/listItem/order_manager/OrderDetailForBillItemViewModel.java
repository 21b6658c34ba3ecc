/*
 * Builds a bill-display line from an order line view model by copying its fields and replacing
 * empty text with display defaults. Counts fall back to "0", unknown prices and the reconciliation
 * amount to "--", and names, codes, spec and picture to "". id, auditCount and orderStatus are
 * copied as they are. isUpdateFlag, isEditFlag and isLastFlag are not copied, so a new instance
 * starts with all three false.
 */
package com.talnelin.common.views.listItem.order_manager;

import android.text.TextUtils;

public class OrderDetailForBillItemViewModel extends OrderDetailItemViewModel {

	/**
	 * Leaves every field at its Java default, unlike the copying constructor, which never leaves
	 * text fields null.
	 */
	public OrderDetailForBillItemViewModel() {

	}

	/**
	 * viewModel must be non-null, because its fields are read directly.
	 */
	public OrderDetailForBillItemViewModel(OrderDetailItemViewModel viewModel) {
		this.id = viewModel.id;
		this.customerReconciliationCount = TextUtils.isEmpty(viewModel.customerReconciliationCount) ? "0" : viewModel.customerReconciliationCount;
		this.customerReconciliationPriceStr = TextUtils.isEmpty(viewModel.customerReconciliationPriceStr) ? "--" : viewModel.customerReconciliationPriceStr;
		// This "0" default is often replaced: OrderDetailForBillItemView reseeds supplyCount from
		// auditCount when binding unedited lines at status 3 or lower.
		this.supplyCount = TextUtils.isEmpty(viewModel.supplyCount) ?"0":viewModel.supplyCount;
		this.signCount = !TextUtils.isEmpty(viewModel.signCount) ?viewModel.signCount:"0";
		this.auditCount = viewModel.auditCount;
		this.supplyPriceStr = TextUtils.isEmpty(viewModel.supplyPriceStr) ? "--" : viewModel.supplyPriceStr;
		this.specName = TextUtils.isEmpty(viewModel.specName) ? "" : viewModel.specName;
		this.specValue = TextUtils.isEmpty(viewModel.specValue) ? "" : viewModel.specValue;
		this.mainPicture = TextUtils.isEmpty(viewModel.mainPicture) ? "" : viewModel.mainPicture;
		this.orderStatus = viewModel.orderStatus;
		this.skuCode = TextUtils.isEmpty(viewModel.skuCode) ? "" : viewModel.skuCode;
		this.skuName = TextUtils.isEmpty(viewModel.skuName) ? "" : viewModel.skuName;
		this.spuCode = TextUtils.isEmpty(viewModel.spuCode) ? "" : viewModel.spuCode;
		this.spuName = TextUtils.isEmpty(viewModel.spuName) ? "" : viewModel.spuName;
		this.spuName = TextUtils.isEmpty(viewModel.spuName) ? "" : viewModel.spuName;
		this.signPriceStr = TextUtils.isEmpty(viewModel.signPriceStr) ?"":viewModel.signPriceStr;
		this.signAmountStr = !TextUtils.isEmpty(viewModel.signAmountStr) ?viewModel.signAmountStr:"";
		// For amounts, an empty source gives "--" but an empty signAmountStr gives "", so the two
		// read differently on screen.
		this.customerReconciliationAmountStr = !TextUtils.isEmpty(viewModel.customerReconciliationAmountStr) ?viewModel.customerReconciliationAmountStr:"--";
	}
}
