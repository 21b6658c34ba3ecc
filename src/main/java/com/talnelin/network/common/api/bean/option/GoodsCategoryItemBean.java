/*
 * Gson maps JSON "id" to code and "categoryName" to itemName, and toString returns only the name.
 */
package com.talnelin.network.common.api.bean.option;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoodsCategoryItemBean {
    /** 分类ID */
    @Expose
    @SerializedName(value = "id")
    public String code;

    /** 分类名 */
    @Expose
    @SerializedName(value = "categoryName")
    public String itemName;


    /**
     * Arguments come name first, then code.
     */
    public GoodsCategoryItemBean(String itemName, String code) {
        this.itemName = itemName;
        this.code = code;
    }

    @Override
    public String toString() {
        return itemName;
    }
}
