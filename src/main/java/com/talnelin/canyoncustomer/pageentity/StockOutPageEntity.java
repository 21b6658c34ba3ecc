/*
 * State for stock out: quantity, location, stock quantity text, total price, SKU code, and the
 * print, enabled, editable and SKU flags. Each setter returns early on an unchanged value;
 * otherwise it stores the value and calls notifyPropertyChanged with a fixed id. String setters
 * call equals on the argument, so null throws NullPointerException. Unlike the stock-in entity, it
 * carries no picture or SKU lists.
 */
package com.talnelin.canyoncustomer.pageentity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class StockOutPageEntity extends BaseObservable {

    public boolean checkedFlag;
    public boolean enabledFlag;
    private boolean hasSkuFlag;
    public boolean printFlag;
    public boolean printed;
    public int quantity;
    /**
     * Because of these text defaults, setStockQty("0") on a new entity raises no notification.
     * totalPrice has no setter in this class, so it changes only by direct assignment.
     */
    public String stockQty = "0";
    public String totalPrice = "0.00";

    public String skuCode;
    public String location;
    /**
     * Starts true; isCanEditFlag and setCanEditFlag are the bindable accessors for it.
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
    public boolean isPrintFlag() {
        return printFlag;
    }

    @Bindable
    public boolean isEnabledFlag() {
        return enabledFlag;
    }


    /**
     * printFlag is readable through isPrintFlag and settable here. Toggling it true then false
     * notifies twice, and repeating the current value notifies nothing.
     */
    public void setPrintFlag(boolean printFlag) {
        if (printFlag != this.printFlag) {
            this.printFlag = printFlag;
            notifyPropertyChanged(6);
        }
    }

    public void setQuantity(int quantity) {
        if (quantity != this.quantity) {
            this.quantity = quantity;
            notifyPropertyChanged(49);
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

    public void setLocation(String location) {
        if (!location.equals(this.location)) {
            this.location = location;
            notifyPropertyChanged(60);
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
            notifyPropertyChanged(122);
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

    public void setHasSkuFlag(boolean hasSkuFlag) {
        if (hasSkuFlag != this.hasSkuFlag) {
            this.hasSkuFlag = hasSkuFlag;
            notifyPropertyChanged(41);
        }
    }


}
