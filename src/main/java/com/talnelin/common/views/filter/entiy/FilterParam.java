/*
 * Holds the choices a filter screen collects: the search-box text, a start and end time kept as
 * strings, and four FilterType selections. It is a plain holder with no logic. Callers fill it
 * through the setters, or by writing the three public string fields directly, and read it back
 * through the getters. It implements Serializable, and every field type it holds (String and
 * FilterType) is Serializable too, so the whole object can go through Java serialization.
 */
package com.talnelin.common.views.filter.entiy;

import java.io.Serializable;

public class FilterParam implements Serializable {
    public String inputEtContent;//搜索框接收单号
    /**
     * Start and end times are stored exactly as given; nothing here checks their format or that
     * the start comes before the end.
     */
    public String startTime;//开始时间
    public String endTime;//结束时间
    private FilterType mSelectRightType;//操作类型
    private FilterType mSelectDropDonwType;//下拉层级类型
    private FilterType mSelectLeftType;//下拉左边列表
    private FilterType mFirstListType;//收件关键字联想第一个item

    public String getInputEtContent() {
        return inputEtContent;
    }

    public void setInputEtContent(String inputEtContent) {
        this.inputEtContent = inputEtContent;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public FilterType getmSelectRightType() {
        return mSelectRightType;
    }

    public void setmSelectRightType(FilterType mSelectRightType) {
        this.mSelectRightType = mSelectRightType;
    }

    public FilterType getmSelectDropDonwType() {
        return mSelectDropDonwType;
    }

    public void setmSelectDropDonwType(FilterType mSelectDropDonwType) {
        this.mSelectDropDonwType = mSelectDropDonwType;
    }

    public FilterType getmSelectLeftType() {
        return mSelectLeftType;
    }

    public void setmSelectLeftType(FilterType mSelectLeftType) {
        this.mSelectLeftType = mSelectLeftType;
    }

    public FilterType getmFirstListType() {
        return mFirstListType;
    }

    public void setmFirstListType(FilterType mFirstListType) {
        this.mFirstListType = mFirstListType;
    }
}
