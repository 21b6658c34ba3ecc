/*
 * Models one goods category in an inquiry detail: its ID and name, plus the SKU row models that
 * InquiryPriceDetailItemView shows as a nested list.
 */
package com.talnelin.common.views.listItem.inquiry;

import com.talnelin.base.customview.BaseCustomViewModel;

import java.util.List;

/**
 * ---------------Description---------------
 * <p><b>自定义ViewModel</b>:InquiryPriceDetailItemViewModel
 */
public class InquiryPriceDetailItemViewModel extends BaseCustomViewModel {

    public String categoryId;
    public String categoryName;//分类名称
    public List<InquiryPriceCategorySkuItemViewModel> goodsList;
}
