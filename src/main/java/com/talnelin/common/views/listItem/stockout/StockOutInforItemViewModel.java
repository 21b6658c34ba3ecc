/*
 * Mutable row model for an outbound-goods line, filled from data and updated in place by
 * StockOutInforItemView, which derives the display strings, edit flag and count when binding and
 * rewrites the quantity fields as the user types.
 */
package com.talnelin.common.views.listItem.stockout;

import com.talnelin.base.customview.BaseCustomViewModel;

import java.math.BigDecimal;

public class StockOutInforItemViewModel extends BaseCustomViewModel {

    public String id;

    public String stockOutOrderId;

    public String stockOutOrderCode;

    public String skuId;

    public String skuName;

    public String skuCode;

    public String skuUnit;

    public String supplierId;

    public String thirdCategoryId;

    public Long createUser;

    public Long updateUser;

    public String createTime;

    public String updateTime;

    public String canteenId;

    public String orgCode;

    public double stockOutQuantity;

    public String mainPicture;

    public int stockOutStatus;
    public double originStocksQuantity;
    public double stocksQuantity;
    public int totalAmount;
    /**
     * Price in hundredths; the view divides by 100 to build unitAmountStr.
     */
    public int unitAmount;
    public String unitAmountStr;
    public double estimateQuantity;
    public String estimateQuantityStr;
    public double remainderQuantity;
    /**
     * Dividers show by default; isEditFlag is set from stockOutStatus on each bind.
     */
    public boolean showDividerFlag = true, isEditFlag;
    public String stockOutQuantityStr;
    /**
     * Entered quantity times 100, truncated to an int.
     */
    public int stockOutQuantityCount;
    public String stockOutQuantityHint;
    //最近一次输入框的内容
    public String lastInputString;
    public BigDecimal operateQuantity;


    /**
     * 商品名
     */
    public String goodsName;

    /**
     * 商品编码
     */
    public String goodsCode;

    /**
     * 商品单位
     */
    public String goodsUnit;

    /**
     * 规格值
     */
    public String specValue;

    /**
     * 规格名
     */
    public String specName;
}
