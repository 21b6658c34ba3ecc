/*
 * Gson target for a login response. The keys access_token and access_token_app land in userToken
 * and accessToken, so the field names do not mirror the keys. stLoginResult is itself a LoginBean,
 * which lets one login result nest inside another; it stays null when the key is absent.
 */
package com.talnelin.network.common.api.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talnelin.network.common.api.bean.response.SupplierUserRoleInforBean;

import java.util.ArrayList;

public class LoginBean {
    @SerializedName("access_token")
    @Expose
    public String userToken;

    @SerializedName("access_token_app")
    @Expose
    public String accessToken;

    @SerializedName("imToken")
    @Expose
    public String imToken;

    @SerializedName("info_detail")
    @Expose
    public InfoDetail infoDetail;

    @SerializedName("role_list")
    @Expose
    public ArrayList<SupplierUserRoleInforBean> roleList;

    @SerializedName("OrgInfo")
    @Expose
    public OrgInfo orgInfo;

    @SerializedName("stLoginResult")
    @Expose
    public LoginBean stLoginResult;
}
