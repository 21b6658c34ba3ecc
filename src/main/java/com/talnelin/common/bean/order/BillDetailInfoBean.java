/*
 * Observable detail of a bill, holding display strings, state codes and two lists of item view
 * models. The show-more flag is the only bindable property. Its setter notifies only when the
 * value flips, and every other field, including the email address, changes without notifying bound
 * views.
 */
package com.talnelin.common.bean.order;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talnelin.common.BR;
import com.talnelin.common.views.listItem.bill_manager.BillDetailItemViewModel;

import java.util.List;

/*
*订单详情
* */

public class BillDetailInfoBean extends BaseObservable {


    public String filterTitle;
    /**
     * Private so that changes go through setShowMoreFlag, which keeps bound views in step.
     */
    private boolean isShowMoreFlag;

    public List<BillDetailItemViewModel> billItemList;
    /**
     * Held apart from billItemList; nothing in this class keeps the two lists in sync.
     */
    public List<BillDetailItemViewModel> allBillItemList;

    public String subOrder;

    public String emailAddress;
    public String signTime;
    public String deliveryAddr;
    public String orderTime;

    public int statementState;

    public int reconciliationState;
    public String statementStateStr;

    public String diffPayAmountShow;

    public String showSupplyAmount;
    public String showReconciliationAmount;
    public String showPayAmount;

    public String showPayableAmount;
    public String showUnPayAmount;

    public String getEmailAddress() {
        return emailAddress;
    }

    @Bindable
    public boolean isShowMoreFlag() {
        return isShowMoreFlag;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setShowMoreFlag(boolean showMoreFlag) {
        // BR.showMoreFlag is the id derived from isShowMoreFlag(); the equality check skips
        // notification when the flag is already set.
        if (showMoreFlag != this.isShowMoreFlag) {
            this.isShowMoreFlag = showMoreFlag;
            notifyPropertyChanged(BR.showMoreFlag);
        }

    }
}
