/*
 * Holds one week-and-date option with a bindable selection flag whose setter notifies the layout
 * only when the value changes.
 */
package com.talnelin.common.views.listItem.menu;

import androidx.databinding.Bindable;

import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.common.BR;

/**
 * @Description 周和日期关联项视图模型
 */
public class WeekAndDateItemViewModel extends BaseCustomViewModel {

    /**
     * 选中状态标识
     * **/
    public boolean selctFlag;

    public String weekAndDateStr;
    public String dateStr;

    public String id;

    public String pId;

    @Bindable
    public boolean isSelctFlag() {
        return selctFlag;
    }

    public void setSelctFlag(boolean flag) {
        // An equal value returns early, so repeated selection causes no extra refresh.
        if (flag == selctFlag) {
            return;
        }
        selctFlag = flag;
        notifyPropertyChanged(BR.selctFlag);
    }
}
