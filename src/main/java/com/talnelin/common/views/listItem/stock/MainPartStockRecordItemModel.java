/*
 * Header data for an expandable stock record, with its sub rows in goodsList. isOpenFlag is its
 * only observable property, and the row's layout follows the expand state through it.
 */
package com.talnelin.common.views.listItem.stock;

import androidx.databinding.Bindable;

import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.common.BR;

import java.util.ArrayList;

public class MainPartStockRecordItemModel extends BaseCustomViewModel {
    public String batchMemo;
    public String operateAmountYuan;
    public String operateTime;
    public String stockInAmount;
    public String stockInTime;
    public String stockInUserName;
    public String operateUserName;
    public String goodsQuantity;
    public boolean isOpenFlag;
    public ArrayList<SubStockRecordItemViewModel> goodsList;

    @Bindable
    public boolean isOpenFlag() {
        return isOpenFlag;
    }

    public void setOpenFlag(boolean openFlag) {
        // Notifies BR.openFlag only when the value really changes, so setting the current value
        // again does nothing.
        if (openFlag != isOpenFlag) {
            isOpenFlag = openFlag;
            notifyPropertyChanged(BR.openFlag);
        }
    }
}
