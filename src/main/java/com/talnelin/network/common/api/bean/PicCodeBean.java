/*
 * Gson-mapped pair of a device id and an image string, read from the keys deviceId and img.
 */
package com.talnelin.network.common.api.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PicCodeBean {
    @SerializedName("deviceId")
    @Expose
    public String deviceId;
    @SerializedName("img")
    @Expose
    public String img;
}
