package com.talnelin.common.bean;

import java.util.List;

/**
 * A city with its areas.
 */
public class CityBean extends BaseCityBean {

    public List<CityAreaBean> children;

    public List<CityAreaBean> getChildren() {
        return children;
    }
}
