package com.talnelin.common.views.listItem.menu;

import com.talnelin.base.customview.BaseCustomViewModel;

/**
 * @Description 已选菜肴信息项视图模型
 */
public class SelectedDishesInforItemViewModel extends BaseCustomViewModel {
}
