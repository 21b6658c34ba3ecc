/*
 * Describes one selectable filter option: a display name, a code, an optional parent code, an
 * optional list of child options for nested levels, and a selection flag. Gson maps name, code and
 * parentCode to the JSON keys dictName, dictValue and parentCode. The children and isSelect fields
 * carry no annotations, so callers set them.
 */
package com.talnelin.common.views.filter.entiy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 收件关键字类型
 */

public class FilterType implements Serializable {
    @SerializedName(value = "dictName")
    @Expose
    private String name;
    @SerializedName(value = "dictValue")
    @Expose
    private String code;
    @SerializedName(value = "parentCode")
    @Expose
    private String parentCode;
    private List<FilterType> children;//多级使用
    private boolean isSelect;//选中状态

    public FilterType() {
    }

    public List<FilterType> getChildren() {
        return children;
    }

    public void setChildren(List<FilterType> children) {
        this.children = children;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public String toString() {
        return name;
    }

    public FilterType(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public FilterType(String name, String code, boolean isSelect) {
        this.name = name;
        this.code = code;
        this.isSelect = isSelect;
    }

    public FilterType(String name, String code, String parentCode, boolean isSelect) {
        this.name = name;
        this.code = code;
        this.parentCode = parentCode;
        this.isSelect = isSelect;
    }
}
