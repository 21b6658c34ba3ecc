package com.talnelin.common.bean.inquiry;

public class InquiryMerchantOptionBean {

    public String inquirerId;
    public String inquirerName;
    public String longitude;
    public String latitude;


    /**
     * Gives the display text for adapters that call toString; it may be null.
     */
    @Override
    public String toString() {
        return inquirerName;
    }
}
