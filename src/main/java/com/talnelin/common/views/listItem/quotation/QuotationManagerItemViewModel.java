/*
 * Data for one quotation list row. Its numeric quotationStatus decides how
 * QuotationManagerItemView styles the status label, and the start and end dates are turned into ""
 * when null at bind time.
 */
package com.talnelin.common.views.listItem.quotation;

import com.talnelin.base.customview.BaseCustomViewModel;

public class QuotationManagerItemViewModel extends BaseCustomViewModel {

	public String id;
	public String quotationCode;
	public String quotationStatusName;
	public String quotationCategoryName;
	public String quotationName;

	public String customerName;
	public String customerCode;
	public String customerPhone;
	/**
	 * Numeric code, 1 to 8 as QuotationManagerItemView handles it; unknown values get the finished
	 * style.
	 */
	public int quotationStatus;
	public String goodsQuantity;
	public String quotationEndDate;
	public String quotationStartDate;
	public String quotationStatusStr;
	public String sourceType;

	//供应商
	public int userApproveStatus;
	public String supplierName;
	public String legalPerson;
	public String supplierMobile;
	public boolean isShowSuppplierCreateLable;
}
