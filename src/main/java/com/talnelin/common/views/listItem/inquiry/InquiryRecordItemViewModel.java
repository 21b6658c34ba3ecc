/*
 * Holds one inquired goods row. InquiryRecordItemView normalises its text fields, derives
 * goodsNameStr and showInquiryInforFlag, and reads priceRatio together with priceRatioLevel to
 * colour the ratio text.
 */
package com.talnelin.common.views.listItem.inquiry;

import com.talnelin.base.customview.BaseCustomViewModel;

import java.util.ArrayList;

/**
 * ---------------Description---------------
 * <p><b>自定义ViewModel</b>:InquiryRecordItemViewModel
 */
public class InquiryRecordItemViewModel extends BaseCustomViewModel {

    public String quotationGoodsId;//商品ID
    public String goodsCode;//商品货号
    public String skuId;

    public String goodsName;//商品名称
    public String goodsNameAlias;//商品别名
    /**
     * Set by the view to the name followed by the alias in ASCII parentheses, and only when
     * goodsName is non-empty.
     */
    public String goodsNameStr;//商品名称 拼接a+b

    public String skuCode;
    public String skuName;
    public String specName;//规格名称
    public String specValue;//规格内容

    public String goodsPicture;//商品图片


    public String spuAlias;

    /**
     * A level of 0 leaves the ratio text uncoloured; a level above 1 selects one colour and any
     * other level the other.
     */
    public int priceRatioLevel;
    public String saleAmount;
    public String saleAmountYuan;//销售额
    public String saleAmountStr;
    public String priceRatio;//与均价比
    public String priceRatioResult;
    public String isDeleted;

    public String sourceOrg;//来源机构信息
    public ArrayList<InquiryRecordInforItemViewModel> inquiryDtoList;//询价记录列表

    public boolean showInquiryInforFlag;//是否显示询价记录
    public boolean isAddFlag;


}
