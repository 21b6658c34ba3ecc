/*
 * Holds the observable state of the scan page: the count text, status message and success flag,
 * meal title, date scope and type, and two boolean flags. Each setter stores a value only when it
 * differs from the current one, then calls notifyPropertyChanged with that property's BR id. The
 * page binding turns that id into a dirty bit and a partial rebind.
 */
package com.uuzuche.lib_zxing.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.uuzuche.lib_zxing.BR;
import com.talnelin.base.utils.DateUtils;

public class CustomeScanOcrPageEntity extends BaseObservable {
    /**
     * 核销餐券量
     */
    private String itemCount="0";
    /**
     * Public fields can be assigned directly, but such writes send no notification, so bound views
     * keep the old value until something triggers a rebind.
     */
    public String msg;
    /**
     * 核销餐券量列表是否展开
     */
    private boolean isListExpandFlag;

    private String errorNum;//内码错误信息

    public boolean isCancleDinnerQrcodrSuccessFlag;

    /**
     * Set when the entity is created, from DateUtils.formatCurrentDate with the pattern
     * yyyy-MM-dd.
     */
    public String mealDateScope = DateUtils.formatCurrentDate("yyyy-MM-dd");

    public String mealTitle;
    /**
     * 三餐类型
     */
    public String mealType;

    /**
     * 是否站内取餐
     */
    public boolean isStationInFlag = false;

    @Bindable
    public String getItemCount() {
        return itemCount;
    }

    public void setItemCount(String itemCount) {
        // equals is called on the new value, so passing null throws NullPointerException. An
        // unchanged value sends no notification, which keeps two-way text binding from looping.
        if(!itemCount.equals(this.itemCount)){
            this.itemCount = itemCount;
            notifyPropertyChanged(BR.itemCount);
        }
    }

    @Bindable
    public boolean isListExpandFlag() {
        return isListExpandFlag;
    }

    public void setListExpandFlag(boolean listExpandFlag) {
        if(listExpandFlag != isListExpandFlag){
            isListExpandFlag = listExpandFlag;
            notifyPropertyChanged(BR.listExpandFlag);
        }
    }

    @Bindable
    public String getMealDateScope() {
        return mealDateScope;
    }

    public void setMealDateScope(String mealDateScope) {
        // Same rule as setItemCount: a null argument throws NullPointerException, and an equal
        // value is ignored.
        if(!mealDateScope.equals(this.mealDateScope)){
            this.mealDateScope = mealDateScope;
            notifyPropertyChanged(BR.mealDateScope);
        }
    }

    @Bindable
    public String getMealTitle() {
        return mealTitle;
    }

    public void setMealTitle(String mealTitle) {
        if(!mealTitle.equals(this.mealTitle)){
            this.mealTitle = mealTitle;
            notifyPropertyChanged(BR.mealTitle);
        }
    }

    @Bindable
    public boolean isCancleDinnerQrcodrSuccessFlag() {
        return isCancleDinnerQrcodrSuccessFlag;
    }

    public void setCancleDinnerQrcodrSuccessFlag(boolean cancleDinnerQrcodrSuccessFlag) {
        // Booleans compare with !=, so there is no null case; notifying only on change avoids
        // needless rebinds.
        if(cancleDinnerQrcodrSuccessFlag != isCancleDinnerQrcodrSuccessFlag){
            isCancleDinnerQrcodrSuccessFlag = cancleDinnerQrcodrSuccessFlag;
            notifyPropertyChanged(BR.cancleDinnerQrcodrSuccessFlag);
        }
    }

    @Bindable
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        if(!msg.equals(this.msg)){
            this.msg = msg;
            notifyPropertyChanged(BR.msg);
        }
    }
}
