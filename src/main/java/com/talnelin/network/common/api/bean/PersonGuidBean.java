/*
 * Gson-mapped strings for the privacy policy, service agreement and about-us content, each read
 * from the JSON key of the same name.
 */
package com.talnelin.network.common.api.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonGuidBean {
    @SerializedName("privacyPolicy")
    @Expose
    public String privacyPolicy;
    @SerializedName("serviceAgreement")
    @Expose
    public String serviceAgreement;
    @SerializedName("aboutUs")
    @Expose
    public String aboutUs;
}
