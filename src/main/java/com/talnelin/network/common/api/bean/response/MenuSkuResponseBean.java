/*
 * Holds two lists of ingredient-selection item view models; either stays null until assigned.
 */
package com.talnelin.network.common.api.bean.response;

import com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemViewModel;

import java.util.ArrayList;

public class MenuSkuResponseBean {
    public ArrayList<SelectFoodIngredientItemViewModel> cattySkuList;

    public ArrayList<SelectFoodIngredientItemViewModel> otherSkuList;
}
