/*
 * Plain data holder for one reconciliation detail row; every field is a display-ready String read
 * by the detail layout, and BillDetailItemView passes only the main image URL on to the preview.
 */
package com.talnelin.common.views.listItem.bill_manager;

import com.talnelin.base.customview.BaseCustomViewModel;

public class BillDetailItemViewModel extends BaseCustomViewModel {

    //对账单号
    public String orderNum;

    //商品主图
    public String spuMainImage;

    //商品名称
    public String spuName;

    //供货规格名称
    public String specName;

    //供货规格值
    public String specValue;

    //对账数量
    public String reconciliationNum;

    //供货数量
    public String supplyNum;

    //对账单价
    public String reconciliationPriceShow;

    //供货单价
    public String supplyPriceShow;

    //累计对账金额
    public String reconciliationAmountShow;

    //累计供货金
    public String supplyAmountShow;

}
