package com.talnelin.common.bean;

import java.util.List;

/**
 * A province with its cities.
 */
public class ProvinceBean extends BaseCityBean {

    public List<CityBean> children;

    public List<CityBean> getChildren() {
        return children;
    }
}
