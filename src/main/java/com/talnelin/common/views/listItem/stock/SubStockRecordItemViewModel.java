/*
 * Holds display values for one stock-in record row: picture, entered quantity, goods and spec
 * names, category, unit price in two forms, goods and document codes, and a flag marking the
 * list's last row.
 */
package com.talnelin.common.views.listItem.stock;

import com.talnelin.base.customview.BaseCustomViewModel;

public class SubStockRecordItemViewModel extends BaseCustomViewModel {
    /**
     * 主图地址
     */
    public String mainPicture;

    /**
     * 入库数量
     */
    public String operateQuantity;

    /**
     * 商品名
     */
    public String goodsName;

    /**
     * 规格名
     */
    public String specName;

    /**
     * 规格值
     */
    public String specValue;

    /**
     * 品类名
     */
    public String fullCategoryName;

    /**
     * 单价金额
     */
    public String unitAmount;

    /**
     * 商品编码
     */
    public String goodsCode;

    /**
     * 是否是最后一条
     */
    public boolean isLastFlag;

    /**
     * 单据编号
     */
    public String orderCode;


    /**
     * 单价金额（元）
     */
    public String unitAmountYuan;
}
