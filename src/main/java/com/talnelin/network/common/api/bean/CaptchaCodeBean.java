/*
 * Gson-mapped holder for a phone number and a captcha token, read from the keys phone and
 * captchaToken.
 */
package com.talnelin.network.common.api.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaptchaCodeBean {
    @SerializedName("phone")
    @Expose
    public String phone;

    @SerializedName("captchaToken")
    @Expose
    public String captchaToken;
}
