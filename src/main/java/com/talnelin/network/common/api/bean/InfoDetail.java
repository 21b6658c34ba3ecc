/*
 * Plain holder for the user, canteen and organization details nested in LoginBean under
 * info_detail. Unlike the other beans here, its fields carry no Gson annotations, and isManager is
 * held as an int.
 */
package com.talnelin.network.common.api.bean;

public class InfoDetail {
    public String userId;
    public String nickName;
    public String avatar;
    public String userName;
    public String mobile;
    public String customerId;
    public String canteenId;
    public String canteenName;
    public String orgId;
    public String orgCode;
    public String orgName;
    public String orgTypeCode;
    public String orgTypeName;
    public int isManager;
    public String departmentId;
    public String userTypeCode;
    public String outCustomerType;

}
