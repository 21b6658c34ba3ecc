/*
 * Data for one temporary meal-code review row, mixing server fields with UI state. isRotateFlag
 * records which face the item view should show, so a reused view can restore it, and qrcodeBitmap
 * is the image drawn on the flipped face. Only mealEffectiveTime is observable through data
 * binding: its setter notifies BR.mealEffectiveTime only when the new value differs from the
 * stored one.
 */
package com.talnelin.common.views.listItem.review;

import android.graphics.Bitmap;

import androidx.databinding.Bindable;

import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.base.utils.DateUtils;
import com.talnelin.common.BR;

public class TemporaryMealCodeReviewItemViewModel extends BaseCustomViewModel {
    public String id;
    public String mealCodeContent;

    public boolean isRotateFlag;

    public String mealTypeLimit;
    public String mealTypeLimitStr;

    @Bindable
    public String getMealEffectiveTime() {
        return mealEffectiveTime;
    }

    /**
     * Calls equals on the argument, so passing null throws NullPointerException; setDataToView
     * passes "" instead of null.
     */
    public void setMealEffectiveTime(String mealEffectiveTime) {
        if (!mealEffectiveTime.equals(this.mealEffectiveTime)) {
            this.mealEffectiveTime = mealEffectiveTime;
            notifyPropertyChanged(BR.mealEffectiveTime);
        }
    }

    public String mealEffectiveTime;
    /**
     * Captured once, from the current time, when the object is created and never refreshed
     * afterwards.
     */
    public String validateStr = DateUtils.formatCurrentDate("yyyy-MM-dd HH:mm");
    public Bitmap qrcodeBitmap;

    public String outMealQrCode;

    public int auditStatus;
    public String auditRejectReason;

    public String canteenName;

    public int status;
    public String createTime;

    public String respondentCompany;

    public String respondentName;
    public String respondentJobName;
    public String respondentMobile;
    public String respondentPhoto;

    public String respondentCanteenId;
    public String respondentEmployeeId;
    public String respondentOrgId;
    public String respondentOrgCode;

    public String submitTime;
    public String auditTime;
    public String auditUserId;
    public String auditUserName;

    public String createUser;
    public String updateUser;
    public String updateTime;
}
