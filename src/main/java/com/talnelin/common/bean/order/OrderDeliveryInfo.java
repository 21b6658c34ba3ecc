/*
 * Plain record of an order's delivery details: ids, province, city and area codes and names,
 * contact fields and timestamps. All are strings except customerId and createUser, which are
 * nullable Long values.
 */
package com.talnelin.common.bean.order;

public class OrderDeliveryInfo {
    public String createTime;
    public String id;

    public String parentOrderId;

    public String provinceCode;
    public String cityCode;

    public String customerName;
    public String phone;
    public String detailAddress;

    public String provinceName;
    public String cityName;
    public String areaName;

    public String updateTime;
    public String receiveName;
    public String proviceCityName;
    public String areaCode;
    public String updateUser;


    public Long customerId;
    public String orderId;
    public Long createUser;


}
