/*
 * Reuses the quotation detail item bean as page state, adding no members.
 */
package com.talnelin.canyoncustomer.pageentity;

import com.talnelin.common.views.listItem.quotation.QuotationDetailItemBean;

public class QuotationDetatilPageEntity extends QuotationDetailItemBean {
}
