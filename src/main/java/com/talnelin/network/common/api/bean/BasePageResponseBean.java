/*
 * Generic wrapper that Gson fills from a paged response: one page of records, the total count, the
 * current page and the page count.
 */
package com.talnelin.network.common.api.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BasePageResponseBean<T> {

    @SerializedName("records")
    @Expose
    public ArrayList<T> records;//记录列表

    @SerializedName("total")
    @Expose
    public int total;//总共条数

    /**
     * The JSON key is current, not pageNo.
     */
    @SerializedName("current")
    @Expose
    public int pageNo;//当前页码
    @SerializedName("pages")
    @Expose
    public int pages;//总页码
}
