/*
 * Gson-mapped user profile extras: the administrative area name and code plus an avatar image URL,
 * each read from the key of the same name.
 */
package com.talnelin.network.common.api.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfoEntity {

    //行政区名字
    @SerializedName("areaName")
    @Expose
    public String areaName;

    //行政区id
    @SerializedName("areaCode")
    @Expose
    public String areaCode;

    //用户头像
    @SerializedName("imageUrl")
    @Expose
    public String imageUrl;
}
