/*
 * Gson maps "goodsName" to itemName and "goodsCode" to code, and toString returns only the name,
 * so a display built on toString shows it.
 */
package com.talnelin.network.common.api.bean.option;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemBean {
    /** 菜品名 */
    @Expose
    @SerializedName(value = "goodsName")
    public String itemName;

    /** 菜品Id */
    @Expose
    @SerializedName(value = "goodsCode")
    public String code;


    public ItemBean(String itemName, String code) {
        this.itemName = itemName;
        this.code = code;
    }

    @Override
    public String toString() {
        return itemName;
    }
}
