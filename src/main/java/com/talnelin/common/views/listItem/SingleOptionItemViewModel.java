/*
 * Plain data for one option row; isLastFlag starts false, and nothing here sets it.
 */
package com.talnelin.common.views.listItem;

import com.talnelin.base.customview.BaseCustomViewModel;

public class SingleOptionItemViewModel extends BaseCustomViewModel {

    public String specName;
    public String specValue;
    public String skuCode;
    public String skuName;
    public boolean isLastFlag = false;

}
