/*
 * Plain holder for one write-off record row, read through public fields by
 * CancleQrcodeRecordItemView and its layout. Only userName and userMobile are rewritten on bind,
 * and mealPicture is the single entry passed to the image preview.
 */
package com.talnelin.common.views.listItem.scan;

import com.talnelin.base.customview.BaseCustomViewModel;

public class CancleQrcodeRecordItemViewModel extends BaseCustomViewModel {
    public String mealDateScope;
    public String mealPicture;
    public String userMobile;
    public String userName;
    public String Id;
    public String  ticketTypeName;
    public String mealTime;
    public String mealType;
    public int consumeType;
    public String mealPrice;
    public String mealPriceYuan;
    public String verificationMobile;
    public String canteenId;
    public String canteenName;
    public String deviceId;
    public String mealStatus;
    public String deviceName;
    public String verificationType;
    public String commentStatus;
}
