/*
 * Extends the inquiry item model with an average price, picture lists and a remark; avgPrice and
 * remark are observable through data binding. inquiryPictureList holds raw URLs and inquiryPicList
 * holds their PicEntity forms, which CreateInquiryItemView fills in.
 */
package com.talnelin.common.views.listItem.inquiry;

import androidx.databinding.Bindable;

import com.talnelin.common.BR;
import com.talnelin.common.bean.PicEntity;

import java.util.ArrayList;

public class CreateInquiryItemViewModel extends WaitInquiryItemViewModel {

    public String avgPrice;
    public ArrayList<String> inquiryPictureList;
    public ArrayList<PicEntity> inquiryPicList;
    public String remark;

    @Bindable
    public String getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(String avgPrice) {
        // Notifies only on an actual change; the argument must be non-null because equals is
        // called on it, while a null current value is accepted.
        if (!(avgPrice.equals(this.avgPrice))) {
            this.avgPrice = avgPrice;
            notifyPropertyChanged(BR.avgPrice);
        }
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        if (!(remark.equals(this.remark))) {
            this.remark = remark;
            notifyPropertyChanged(BR.remark);
        }
    }
}
