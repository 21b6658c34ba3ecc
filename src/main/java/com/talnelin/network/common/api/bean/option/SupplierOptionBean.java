/*
 * Gson maps "orgId" and "orgName" onto same-named fields, and toString returns only orgName.
 */
package com.talnelin.network.common.api.bean.option;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupplierOptionBean {
    /** 供应商ID */
    @Expose
    @SerializedName(value = "orgId")
    public String orgId;


    /** 供应商名 */
    @Expose
    @SerializedName(value = "orgName")
    public String orgName;


    /**
     * Arguments come name first, then id, the reverse of field order.
     */
    public SupplierOptionBean(String orgName, String orgId) {
        this.orgName = orgName;
        this.orgId = orgId;
    }

    @Override
    public String toString() {
        return orgName;
    }
}
