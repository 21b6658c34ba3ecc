package com.talnelin.common.bean;

/**
 * Has no members of its own; every field comes from BaseCityBean.
 */
public class CityAreaBean extends BaseCityBean{

}
