/*
 * A FilterType whose second-level list lives in its own children field, separate from the
 * inherited one. getSecLevelList and setSecLevelList use this list, while getChildren returns the
 * superclass list.
 */
package com.talnelin.common.views.filter.entiy;

import java.util.List;

/**
 ** 收件关键字 多级类型列表
 **/
public class MulLevelFilterType extends FilterType {
    //收件关键字多级类型 二级列表
    private List<FilterType> children;

    public MulLevelFilterType(List<FilterType> children) {
        this.children = children;
    }

    public List<FilterType> getSecLevelList() {
        return children;
    }

    public void setSecLevelList(List<FilterType> secLevelList) {
        this.children = secLevelList;
    }
}
