/*
 * Plain data for one inquiry merchant, with public fields filled from outside and no bindable
 * properties.
 */
package com.talnelin.common.views.listItem.inquiry;

import com.talnelin.base.customview.BaseCustomViewModel;

import java.util.ArrayList;

/**
 * 询价商item
 */
public class InquiryMerchantManagerItemViewModel extends BaseCustomViewModel {
    public String  canteenId;
    public String  canteenName;
    public String  customerId;
    public String  orgId;
    public String  orgCode;
    public String  orgName;
    public String  contactPerson;
    public String  mobile;
    public String  inquirerName;
    public String  inquirerId;
    public String  inquirerType;
    public String  provinceName;
    public String  areaName;
    public String  provinceCode;
    public String  cityName;
    public String  cityCode;
    public int     status;
    public String  areaCode;
    public int     isDeleted;
    public String  address;
    public ArrayList<String> pictures;
    /**
     * InquiryMerchantManagerItemView derives this from contactPerson and mobile on every bind, so
     * any value set beforehand is overwritten.
     */
    public String contactInfor; //拼接联系方式
}
