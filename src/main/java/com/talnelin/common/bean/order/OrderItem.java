/*
 * One order line as a view model on BaseCustomViewModel, with product identity and per-stage
 * prices and counts, mostly as display strings. Only the supply count is a bindable property, and
 * its setter stores and notifies only when the new string differs. The other counts and prices,
 * including the int audit count and the float diffAmount, change silently.
 */
package com.talnelin.common.bean.order;

import androidx.databinding.Bindable;

import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.common.BR;

public class OrderItem extends BaseCustomViewModel {

    public String mainPicture;
    public String id;

    public int orderStatus;

    public String skuName;
    public String skuCode;
    public String specName;
    public String specValue;
    public String spuName;
    public String spuCode;
    /**
     * 供货单价
     */
    public String supplyPriceStr;
    public int supplyPrice;

    /**
     * 销售单价
     */
    public String salePriceStr;
    public int auditPrice;
    /**
     * 签收单价
     */
    public String signPriceStr;
    /**
     * 客户对账单价
     */
    public String customerReconciliationPriceStr;
    /**
     * 审核单价
     */
    public String auditPriceStr;
    /**
     * 供货数量
     */
    public String supplyCount;
    /**
     * 供货差异
     */
    public float diffAmount;

    /**
     * 销售数量
     */
    public String saleCount;
    /**
     * 签收数量
     */
    public String signCount;
    /**
     * 客户对账数量
     */
    public String customerReconciliationCount;
    /**
     * 审核数量
     */
    public int auditCount;
    public String supplyAmount;
    public String signAmountStr;
    public String customerReconciliationAmountStr;

    @Bindable
    public String getSupplyCount() {
        return supplyCount;
    }

    public void setSupplyCount(String supplyCount) {
        // The argument must be non-null because equals is called on it; a null stored count still
        // compares unequal, so the first value notifies.
        if (!supplyCount.equals(this.supplyCount)) {
            this.supplyCount = supplyCount;
            notifyPropertyChanged(BR.supplyCount);
        }
    }


}
