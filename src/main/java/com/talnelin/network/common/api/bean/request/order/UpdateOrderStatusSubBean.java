/*
 * One line of an order update: product and spec codes with names, and the supplied count as a
 * string.
 */
package com.talnelin.network.common.api.bean.request.order;

public class UpdateOrderStatusSubBean {
    /** ID*/
    public String id;
    /** 商品Code*/
    public String spuCode;
    /** 商品名称*/
    public String spuName;
    /** 商品规格码*/
    public String skuCode;
    /** 商品规格名称*/
    public String skuName;
    /** 供货数量*/
    public String supplyCount;

}
