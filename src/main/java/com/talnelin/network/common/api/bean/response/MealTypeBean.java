package com.talnelin.network.common.api.bean.response;

/**
 * 餐类型
 */
public class MealTypeBean {
    /** 当前餐 */
    public int mealType;
    /** 午餐或早餐 */
    public String mealName;
}
