/*
 * Holds six string fields, and only start date, end date and customer name have @Bindable getters.
 * Each setter stores a new value and calls notifyPropertyChanged with a fixed numeric id, so bound
 * views refresh only after a real change.
 */
package com.talnelin.canyoncustomer.pageentity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class BillManagerPageEntity extends BaseObservable {

    /**
     * Fields stay null until their setter first runs, so the first call with any non-null string
     * always counts as a change, because equals against null is false.
     */
    private String startDate;
    private String endDate;
    private String status;
    private String orderNo;
    private String customerName;
    private String remark;

    @Bindable
    public String getStartDate() {
        return startDate;
    }

    @Bindable
    public String getCustomerName() {
        return customerName;
    }

    @Bindable
    public String getEndDate() {
        return endDate;
    }

    /**
     * The setters here share one pattern. equals is called on the argument, so a null argument
     * throws NullPointerException. An equal value returns without storing or notifying. For
     * example, setStartDate("a") called twice notifies once.
     */
    public void setStartDate(String startDate) {
        if (!startDate.equals(this.startDate)) {
            this.startDate = startDate;
            notifyPropertyChanged(26);
        }
    }

    public void setRemark(String remark) {
        if (!remark.equals(this.remark)) {
            this.remark = remark;
            notifyPropertyChanged(27);
        }
    }


    public void setCustomerName(String customerName) {
        if (!customerName.equals(this.customerName)) {
            this.customerName = customerName;
            notifyPropertyChanged(29);
        }
    }

    public void setOrderNo(String orderNo) {
        if (!orderNo.equals(this.orderNo)) {
            this.orderNo = orderNo;
            notifyPropertyChanged(104);
        }
    }

    public void setStatus(String status) {
        if (!status.equals(this.status)) {
            this.status = status;
            notifyPropertyChanged(105);
        }
    }

    public void setEndDate(String endDate) {
        if (!endDate.equals(this.endDate)) {
            this.endDate = endDate;
            notifyPropertyChanged(123);
        }
    }
}
