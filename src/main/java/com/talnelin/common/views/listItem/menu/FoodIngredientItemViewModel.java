/*
 * Plain data for one ingredient entry. The dish item reads goodsName and dishUseNum from it, and
 * the ingredient row displays it.
 */
package com.talnelin.common.views.listItem.menu;

import com.talnelin.base.customview.BaseCustomViewModel;

public class FoodIngredientItemViewModel extends BaseCustomViewModel {
    
    public String goodsName;
    public String skuName;
    public String specName;
    public String specValue;
    public String unitAmountStr;
    public String unitAmount;
    public String mainPicture;
    /**
     * Shown by DishesInforItemView with the suffix "斤", and replaced by "0" in
     * FoodIngredientItemView when empty.
     */
    public String dishUseNum;
    public String quotationCode;
    public String deliveryTime;
    public String createTime;
    public String skuCode;
    public String purchaseNum;
    public String secondSupplierId;
    public String supplierId;
    public String dishId;
    public String dinnersNum;
    public boolean isLastFlag = false;
}
