/*
 * Plain data for one auto-scroll list item; AutoScrollItemView may rewrite createTime in place
 * when it binds.
 */
package com.talnelin.common.views.listItem;

import com.talnelin.base.customview.BaseCustomViewModel;

public class AutoScrollItemViewModel extends BaseCustomViewModel {
    public String content;
    public String title;
    public String createTime;
    public int publishStatus;

}
