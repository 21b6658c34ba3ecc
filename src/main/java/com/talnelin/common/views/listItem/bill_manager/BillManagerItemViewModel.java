/*
 * Holds the data for one bill row, used by BillManagerItemView and BillManagerItemViewNew,
 * including its nested sub-order rows. Only the expanded flag is observable; the views fill
 * statementStateStr themselves, and the nested list feeds the inner list of the new item view.
 */
package com.talnelin.common.views.listItem.bill_manager;

import androidx.databinding.Bindable;

import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.common.BR;

import java.util.List;

public class BillManagerItemViewModel extends BaseCustomViewModel {

    public String id;

    public int reconStatus;//IDMS：对账状态，查询对账时根据期初期末时间内的接收量和应到量，按0-未对账,1-已对账，3-已作废

    public String billName;

    public String billAmount;

    public int reconciliationState;//IDMS：供应商对账

    public String supplierName;//供应商名称

    public int orderNum;//订单数量

    public String subOrder;//子单号

    public String billOrder;//结算单号

    public String skuNum;//商品总数

    public String showPayAmount;//交易价格

    public String showPayableAmount;//应付金额

    public String showReconciliationAmount;//累计对账金额（含税）

    public String showSupplyAmount;//累计供货金额

    public String orderTime;//下单时间

    public String expectDeliveryTime;//应到时间

    public String signTime;//实到时间

    public String updateTime;//更新时间

    public int statementState;//结算状态[0-未结算，1-部分结算，2-已结算]

    public String statementStateStr;

    public List<BillManagerSubItemViewModel> billOrderVoList;

    public boolean isOpenFlag = false;


    @Bindable
    public boolean isOpenFlag() {
        return isOpenFlag;
    }

    /**
     * Notifies BR.openFlag only when the value actually changes; assigning the public field
     * directly skips the notification, so the layout would not re-render.
     */
    public void setOpenFlag(boolean openFlag) {

        if (openFlag != isOpenFlag) {
            isOpenFlag = openFlag;
            notifyPropertyChanged(BR.openFlag);
        }

    }
}
