/*
 * Plain data holder for one sub-order row of a bill; BillManagerSubItemView reads it and replaces
 * an empty reconAmount with "--" before binding.
 */
package com.talnelin.common.views.listItem.bill_manager;

import com.talnelin.base.customview.BaseCustomViewModel;

public class BillManagerSubItemViewModel extends BaseCustomViewModel {

    public String id;

    public String billId;//结算单id

    public String billOrder;

    public String subOrder;//子单号

    public String expectDeliveryTime;

    public String signAmount;//实收金额

    public String reconAmount;//结算金额

}
