/*
 * State for stock-in that also carries the inherited picture file list, plus a list of SKU ids and
 * a list of SKU names. Quantity, location, totals, SKU code and several flags have setters that
 * store and notify only on a real change. String setters compare with equals, so null arguments
 * throw NullPointerException; numbers and booleans compare with !=. The editable state lives in
 * the canEdit field but is read and written through the CanEditFlag accessor names.
 */
package com.talnelin.canyoncustomer.pageentity;

import androidx.databinding.Bindable;

import java.util.ArrayList;

public class StockInPageEntity extends BasePicPageEntity {

    /**
     * Both lists start empty and are public, so callers add to them in place. Editing a list
     * raises no change notification.
     */
    public ArrayList<Integer> skuIdList = new ArrayList<>();

    public boolean checkedFlag;
    public boolean enabledFlag;
    private boolean hasSkuFlag;
    public boolean inventoryFlag;
    public boolean printed;
    public int quantity;
    /**
     * Stock quantity and total price start as "0" and "0.00", so setting the same text again is a
     * no-op, and a null argument fails on equals.
     */
    public String stockQty = "0";
    public String totalPrice = "0.00";
    public String skuCode;
    public ArrayList<String> skuNameList = new ArrayList<>();
    public String location;
    public boolean printFlag;
    /**
     * Goods may be added and the order saved as a draft: a new order or status 4.
     */
    public boolean addGoodsFlag;
    /**
     * Starts true, so setCanEditFlag(true) on a fresh entity does nothing.
     */
    public boolean canEdit = true;


    @Bindable
    public int getQuantity() {
        return quantity;
    }

    @Bindable
    public String getLocation() {
        return location;
    }


    @Bindable
    public String getTotalPrice() {
        return totalPrice;
    }


    @Bindable
    public String getStockQty() {
        return stockQty;
    }

    @Bindable
    public String getSkuCode() {
        return skuCode;
    }

    @Bindable
    public boolean isEnabledFlag() {
        return enabledFlag;
    }


    /**
     * Compares ints, so setQuantity(0) on a new entity is a no-op because the field defaults to 0.
     */
    public void setQuantity(int quantity) {
        if (quantity != this.quantity) {
            this.quantity = quantity;
            notifyPropertyChanged(49);
        }
    }

    public void setLocation(String location) {
        if (!location.equals(this.location)) {
            this.location = location;
            notifyPropertyChanged(60);
        }
    }


    public void setCheckedFlag(boolean checkedFlag) {
        if (checkedFlag != this.checkedFlag) {
            this.checkedFlag = checkedFlag;
            notifyPropertyChanged(64);
        }
    }

    @Bindable
    public boolean isCanEditFlag() {
        return canEdit;
    }

    @Bindable
    public boolean isHasSkuFlag() {
        return hasSkuFlag;
    }

    public void setPrintFlag(boolean printFlag) {
        if (printFlag != this.printFlag) {
            this.printFlag = printFlag;
            notifyPropertyChanged(108);
        }
    }

    public void setTotalPrice(String totalPrice) {
        if (!totalPrice.equals(this.totalPrice)) {
            this.totalPrice = totalPrice;
            notifyPropertyChanged(117);
        }
    }

    public void setStockQty(String stockQty) {
        if (!stockQty.equals(this.stockQty)) {
            this.stockQty = stockQty;
            notifyPropertyChanged(118);
        }
    }

    public void setSkuCode(String skuCode) {
        if (!skuCode.equals(this.skuCode)) {
            this.skuCode = skuCode;
            notifyPropertyChanged(121);
        }
    }

    public void setEnabledFlag(boolean enabledFlag) {
        if (enabledFlag != this.enabledFlag) {
            this.enabledFlag = enabledFlag;
            notifyPropertyChanged(126);
        }
    }

    public void setCanEditFlag(boolean canEditFlag) {
        if (canEditFlag != this.canEdit) {
            this.canEdit = canEditFlag;
            notifyPropertyChanged(12);
        }
    }

    /**
     * hasSkuFlag is private, so this setter and isHasSkuFlag are its only access points.
     */
    public void setHasSkuFlag(boolean hasSkuFlag) {
        if (hasSkuFlag != this.hasSkuFlag) {
            this.hasSkuFlag = hasSkuFlag;
            notifyPropertyChanged(41);
        }
    }
}
