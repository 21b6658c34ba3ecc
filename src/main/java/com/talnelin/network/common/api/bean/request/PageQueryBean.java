/*
 * A paged merchant query that adds sort, location, rating and region filters to the base paging
 * defaults.
 */
package com.talnelin.network.common.api.bean.request;

public class PageQueryBean extends BasePageQueryBean {
    /*** 排序 */
    public String orderBy;
    /** 商户id*/
    public int id;
    /** 商户类型*/
    public int orgType = 3;
    /** 商户状态*/
    public int orgStatus;
    /** 服务商名称*/
    public String orgName;
    /** 经度*/
    public double longitude;
    /** 纬度*/
    public double latitude;
    /** 距离*/
    public String distance;
    /** 信用等级*/
    public String orgCreditLevel;
    /** 效率等级*/
    public String orgEfficiencyLevel;
    /** 城市名称*/
    public String cityName;
    /** 城市编码*/
    public String cityCode;
    /** 省份编码*/
    public String provinceCode;

    /** 服务商 星级/金额 降序 */
    public boolean orgStarRank;

    public PageQueryBean() {
    }

    /**
     * Sets only the sort key; orgType stays 3.
     */
    public PageQueryBean(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * The field initializer runs first, so passing 5 leaves orgType at 5 while paging stays at
     * page 1 with 20 items.
     */
    public PageQueryBean(int orgType) {
        this.orgType = orgType;
    }

}
