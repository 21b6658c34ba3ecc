/*
 * Holds one quotation line's goods text, amount strings, the linked inquiry item view model and an
 * int rejection marker.
 */
package com.talnelin.common.bean.inquiry;

import com.talnelin.common.views.listItem.inquiry.InquiryRecordItemViewModel;

public class ReviewQuotationBean {

    public String goodsName;
    public String goodsSpec;
    public String quotationAmountYuan;
    public String goodsNameAlias;
    public String goodsPicture;
    public String saleAmountYuan;
    public InquiryRecordItemViewModel inquiryGoodsDto;

    public int isRejected;

}
