/*
 * Search-page state with five public string fields for customer, quotation number, status, start
 * date and end date; none of them notify observers when assigned.
 */
package com.talnelin.canyoncustomer.pageentity;

import com.talnelin.base.utils.SpUtils;
import com.talnelin.common.bean.SearchPageEntity;

public class QuotationManagerPageEntity extends SearchPageEntity {

    public QuotationManagerPageEntity() {
        SpUtils.get("SPEC_ACCOUNT");

    }

    public String customerName;
    public String quotationNo;
    public String status;
    public String startDate;
    public String endDate;

}
