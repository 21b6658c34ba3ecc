/*
 * Plain holder of one bill line's spec, quantity, price and amount values, all kept as strings.
 */
package com.talnelin.common.bean.order;

public class BillItem {

    public String specName;

    public String orderNum;
    public String specValue;
    public String supplyNum;
    public String supplyAmountShow;

    public String reconciliationPriceShow;
    public String reconciliationNum;
    public String reconciliationAmountShow;
    public String spuName;
    public String supplyPriceShow;

    public String souMainImage;

}
