/*
 * One quotation category and its SKU goods, shown by QuotationCategoryItemView as a nested list;
 * goodsList may be null or empty.
 */
package com.talnelin.common.views.listItem.quotation;

import com.talnelin.base.customview.BaseCustomViewModel;

import java.util.List;

public class QuotationCategoryItemViewModel extends BaseCustomViewModel {

	public String categoryId;
	public String categoryName;
	public List<QuotationCategorySkuItemViewModel> goodsList;
}
