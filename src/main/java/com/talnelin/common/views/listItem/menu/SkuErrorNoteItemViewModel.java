/*
 * Plain data for one item-error line; the view rewrites goodsName into the displayed label.
 */
package com.talnelin.common.views.listItem.menu;

import com.talnelin.base.customview.BaseCustomViewModel;

/**
 * @Description  品项错误提示单条视图项视图模型
 */

public class SkuErrorNoteItemViewModel extends BaseCustomViewModel {
    public String goodsName;
    public String specStr;
    public boolean isLastFlag;
    public String goodsCode;
}
