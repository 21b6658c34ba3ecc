package com.talnelin.network.common.api.bean.response;

import com.talnelin.common.views.listItem.menu.DishesInforItemViewModel;

import java.util.ArrayList;

/**
 * 已选商品
 */
public class SelectDishResponseBean {
    /** 菜谱Id*/
    public String recipeId;
    /** 就餐人数*/
    public String dinnersNum;
    /** 就餐时间*/
    public String createTime;
    /** 配送时间*/
    public String deliveryTime;
    /** 食堂Id*/
    public String canteenId;

    /** 菜品列表*/
    public ArrayList<DishesInforItemViewModel> dishList;

}
