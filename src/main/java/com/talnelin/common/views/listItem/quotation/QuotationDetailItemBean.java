/*
 * Quotation detail that adds address, customer, rejection and email fields to the list-row model,
 * plus two lists of categories, each holding its goods.
 */
package com.talnelin.common.views.listItem.quotation;

import java.util.List;

public class QuotationDetailItemBean extends QuotationManagerItemViewModel {

	public String detailAddress;  //详细地址
	public String supplierAddress; //供应商地址
	public String supplierProvinceName; //供应商省名称
	public String supplierCityName; //供应商市名称
	public String supplierAreaName;//供应商区名称
	public String supplierDetailAddress;//供应商详细地址

	public int inquiryStatus;
	public String customerId;
	public String rejectReason;
	public List<QuotationCategoryItemViewModel> categoryGoods;
	public List<QuotationCategoryItemViewModel> goodsList;
	public String emailAddress;

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
}
