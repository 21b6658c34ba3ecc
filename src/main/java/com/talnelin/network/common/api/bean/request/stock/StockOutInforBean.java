/*
 * One goods line of a stock-out request, with quantity and all codes held as strings.
 */
package com.talnelin.network.common.api.bean.request.stock;

public class StockOutInforBean {
    /** 商品code*/
    public  String goodsCode;
    /** 商品名称 */
    public  String goodsName;
    /** 规格 */
    public  String specName;
    /** 规格code */
    public  String skuId;
    /** 单位 */
    public  String goodsUnit;
    /** 出库数量*/
    public String stockOutQuantity;
    /** 图片*/
    public String mainPicture;

    /** 描述*/
    public String specValue;

    public StockOutInforBean() {
    }

    /**
     * Parameter order differs from field order: spec name, spec value and skuId come last, after
     * the picture. All eight parameters are Strings, so a swapped argument still compiles.
     */
    public StockOutInforBean(String goodsCode, String goodsName, String goodsUnit, String stockOutQuantity, String mainPicture, String specName, String specValue, String skuId) {
        this.goodsCode = goodsCode;
        this.goodsName = goodsName;
        this.goodsUnit = goodsUnit;
        this.stockOutQuantity = stockOutQuantity;
        this.mainPicture = mainPicture;
        this.specName = specName;
        this.specValue = specValue;
        this.skuId = skuId;
    }
}
