/*
 * Extends the quotation SKU row model with an observable expand/collapse flag, plus the inquiry
 * photos and inquiry records shown under the row.
 */
package com.talnelin.common.views.listItem.inquiry;

import androidx.databinding.Bindable;

import com.talnelin.common.BR;
import com.talnelin.common.views.listItem.quotation.QuotationCategorySkuItemViewModel;

import java.util.ArrayList;

/**
 * ---------------Description---------------
 * <p><b>自定义ViewModel</b>:InquiryPriceCategorySkuItemViewModel
 */
public class InquiryPriceCategorySkuItemViewModel extends QuotationCategorySkuItemViewModel {
    public boolean isOpenFlag;

    @Bindable
    public boolean isOpenFlag() {
        return isOpenFlag;
    }

    /**
     * Notifies BR.openFlag only when the value actually changes, so setting the same value again
     * causes no rebind.
     */
    public void setOpenFlag(boolean openFlag) {
        if (openFlag!=this.isOpenFlag){
            this.isOpenFlag = openFlag;
            notifyPropertyChanged(BR.openFlag);
        }
    }
    public ArrayList<String> inquiryPictureList;//询价照片列表
    public ArrayList<InquiryRecordInforItemViewModel> inquiryDtoList;//询价记录列表
}
