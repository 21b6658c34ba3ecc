/*
 * Holds the data of an inquiry detail response: the status, a rejection reason, the customer
 * e-mail and ID, the supplier address parts, and two lists of category groups. It only adds
 * fields; any behaviour comes from QuotationManagerItemViewModel.
 */
package com.talnelin.common.views.listItem.inquiry;

import com.talnelin.common.views.listItem.quotation.QuotationManagerItemViewModel;

import java.util.List;

/**
 * ---------------Description---------------
 * <p><b>自定义InquiryPriceDetailItemResponseBean</b>:InquiryPriceDetailItemResponseBean
 */
public class InquiryPriceDetailItemResponseBean extends QuotationManagerItemViewModel {
    // 询价状态值
    public int inquiryStatus;
    public String rejectReason;
    public String emailAddress;//客户邮箱


    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String customerId;
    //供应商地址收货地址等信息
    public  String supplierAddress;
    public String supplierProvinceName;//供应商所在的省份
    public String supplierCityName;
    public String supplierAreaName;
    public String supplierDetailAddress;//供应商的详细地址
    public  String detailAddress;
    /**
     * Both lists hold category groups of the type InquiryPriceDetailItemView binds, each carrying
     * its own SKU rows.
     */
    public List<InquiryPriceDetailItemViewModel> goodsList;

    public List<InquiryPriceDetailItemViewModel> categoryGoods;




}
