/*
 * Fields of one quoted SKU row. Amounts are held as text, and QuotationCategorySkuItemView
 * rewrites goodsName to include the alias.
 */
package com.talnelin.common.views.listItem.quotation;

import com.talnelin.base.customview.BaseCustomViewModel;

public class QuotationCategorySkuItemViewModel extends BaseCustomViewModel {

	public String categoryId;
	public String categoryName;
	public String id;
	public String skuId;
	public String skuName;
	public String goodsCode;
	public String goodsName;
	public String goodsNameAlias;
	public String goodsSpec;
	public String goodsPicture;

	public String quotationId;
	public String quotationCode;
	public String publishStatus;
	public String quotationAmountYuan;
	public String quotationUnit;

	public String supplierQuotationCode;
	public String supplierQuotationAmountYuan;

	/**
	 * 销售价
	 */
	public String saleAmountYuan;

	/**
	 * Set to true by QuotationCategoryItemView for the final row of a category.
	 */
	public boolean isLastFlag;

	/** 0表示未驳回, 1表示已驳回  */
	public int isRejected;
}
