package com.talnelin.network.common.api.bean.option;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 客户选项，筛选栏按客户过滤时使用
 */
public class CustomerOptionBean {
    /** 客户ID */
    @Expose
    @SerializedName(value = "customerId")
    public String customerId;


    /** 客户名 */
    @Expose
    @SerializedName(value = "customerName")
    public String customerName;
}
