/*
 * Public data holder for one price-inquiry list item. Fields are filled from outside;
 * WaitInquiryItemView rewrites several string fields in place during binding and renders
 * inquiryDtoList as a nested list.
 */
package com.talnelin.common.views.listItem.inquiry;

import com.talnelin.base.customview.BaseCustomViewModel;

import java.util.ArrayList;

/**
 * 待议价 items
 */

public class WaitInquiryItemViewModel extends BaseCustomViewModel {
    public String goodsName;
    public String goodsNameAlias;
    /**
     * Computed by the view as goodsName followed by the alias in parentheses, for example
     * "Apple(Red)".
     */
    public String goodsNameStr;
    public String quotationGoodsId;           //议价单列表id
    public String goodsPicture;
    public String skuId;
    public String sourceOrg;
    public String saleAmount;               //最低售价
    public String saleAmountStr;
    public String isDeleted;                //0：未删除，1：删除
    public String skuName;
    public String specName;
    public String specValue;
    public String spuAlias;
    public String skuCode;
    public String priceRatio;              //价格比
    public int priceRatioLevel;             //价格比等级
    public String priceRatioResult;        //UI显示内容
    public boolean isAddFlag;               //标记是否添加默认item
    public String goodsCode;                //商品编码
    /**
     * When non-empty, each entry's adapter field is set by the view to the nested list adapter.
     */
    public ArrayList<InputInquiryPriceItemViewModel> inquiryDtoList;

}
