/*
 * Observable state for a supplier inquiry form, bound to views through Android data binding. Seven
 * properties have setters that compare the new value with the stored one and call
 * notifyPropertyChanged with the generated BR id only when it differs, so bound views refresh only
 * on a real change. Other fields, such as the codes, pictures and picSelectList, are plain public
 * fields with no notification; writing them does not refresh bound views. showPicListFlag starts
 * true, status starts at 1, and picSelectList starts as an empty, non-null list.
 */
package com.talnelin.network.common.api.bean.pageentity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talnelin.common.BR;

import java.util.ArrayList;

public class InquiryMerchantInforPageEntity extends BaseObservable {
    /** 询价商家类型 */
    public String inquirerType;
    /** 供应商名称 */
    public String inquirerName;
    /** 供应商省name */
    public String provinceName;
    /** 供应商省编码 */
    public String provinceCode;
    /** 供应商市name */
    public String cityName;
    /** 供应商市编码 */
    public String cityCode;
    /** 供应商区name */
    public String areaName;
    /** 供应商区编码 */
    public String areaCode;
    /** 供应商省市name */
    public String provinceCityName;
    /** 供应商省市编码 */
    public String provinceCityCode;
    /** 联系人 */
    public String contactPerson;
    /** 联系人电话 */
    public String mobile;
    /** 详细地址 */
    public String address;
    /** 供货种类 */
    public String supplyType;
    /** 图片信息 */
    public ArrayList<String> pictures;

    /** 是否展示供货图片列表 */
    public boolean showPicListFlag = true;
    /** 是否可编辑 */
    private boolean isCanEditFlag;
    /** 是否为问供详情选中 */
    public int status = 1;

    /** 供货信息选中位置 */
    public ArrayList<Integer> picSelectList = new ArrayList<>();

    /**
     * Each string setter follows one pattern: the new value must not be null, because equals is
     * called on it, while a null stored value simply counts as a change. With inquirerType "A",
     * calling setInquirerType("A") does nothing; calling setInquirerType("B") stores "B" and fires
     * BR.inquirerType once.
     */
    public void setInquirerType(String inquirerType) {
        if (!inquirerType.equals(this.inquirerType)) {
            this.inquirerType = inquirerType;
            notifyPropertyChanged(BR.inquirerType);
        }
    }

    @Bindable
    public String getInquirerType() {
        return inquirerType;
    }

    public void setInquirerName(String inquirerName) {
        if (!inquirerName.equals(this.inquirerName)) {
            this.inquirerName = inquirerName;
            notifyPropertyChanged(BR.inquirerName);
        }
    }

    @Bindable
    public String getInquirerName() {
        return inquirerName;
    }

    public void setAddress(String address) {
        if (!address.equals(this.address)) {
            this.address = address;
            notifyPropertyChanged(BR.address);
        }
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setContactPerson(String contactPerson) {
        if (!contactPerson.equals(this.contactPerson)) {
            this.contactPerson = contactPerson;
            notifyPropertyChanged(BR.contactPerson);
        }
    }

    @Bindable
    public String getContactPerson() {
        return contactPerson;
    }

    public void setMobile(String mobile) {
        if (!mobile.equals(this.mobile)) {
            this.mobile = mobile;
            notifyPropertyChanged(BR.mobile);
        }
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    /**
     * Only the combined province-city name is observable; the province, city and area names and
     * codes have no setters or notifications.
     */
    public void setProvinceCityName(String provinceCityName) {
        if (!provinceCityName.equals(this.provinceCityName)) {
            this.provinceCityName = provinceCityName;
            notifyPropertyChanged(BR.provinceCityName);
        }
    }

    @Bindable
    public String getProvinceCityName() {
        return provinceCityName;
    }

    public void setSupplyType(String supplyType) {
        if (!supplyType.equals(this.supplyType)) {
            this.supplyType = supplyType;
            notifyPropertyChanged(BR.supplyType);
        }
    }

    @Bindable
    public String getSupplyType() {
        return supplyType;
    }

    /**
     * Booleans are compared with != rather than equals, so this setter takes no object and has no
     * null concern.
     */
    public void setCanEditFlag(boolean canEditFlag) {
        if (canEditFlag != isCanEditFlag) {
            isCanEditFlag = canEditFlag;
            notifyPropertyChanged(BR.canEditFlag);
        }
    }

    @Bindable
    public boolean isCanEditFlag() {
        return isCanEditFlag;
    }
}
