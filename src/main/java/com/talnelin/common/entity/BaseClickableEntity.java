/*
 * Enables a bindable clickable flag only once every tracked input field holds text. Each field
 * reports by its position, one flag per position 1 to 4 records whether it has a value, and
 * etHasValueNum counts the set flags against etNum.
 */
package com.talnelin.common.entity;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talnelin.common.BR;

/**
 * description: 页面根据多个输入框的输入情况控制按钮 可不可以点击
 */
public class BaseClickableEntity extends BaseObservable {

    private int etNum = 4;//编辑框数量

    @Bindable
    public boolean isClickable() {
        return isClickable;
    }

    /**
     * Notifies observers only on an actual change; writing the public field directly skips the
     * notification.
     */
    public void setClickable(boolean clickable) {
        if (isClickable != clickable) {
            isClickable = clickable;
            notifyPropertyChanged(BR.clickable);
        }
    }

    public boolean isClickable=false;

    //是否有值 的 标识
    private boolean oneValueFlag,twoValueFlag,threeValueFlag,fourValueFlag;
    private int etHasValueNum =0;//已经输入数量

    //按输入框内容更新对应标识 和 按钮是否可点击
    public void setClickableValue(int position,String value) {
        // An empty value disables the button at once; a filled one enables it only when the count
        // reaches etNum, e.g. with etNum 2, filling position 1 then position 2 brings the count to
        // 2 and enables it.
        if (TextUtils.isEmpty(value)) {
            setClickable(false);
            setValue(false,position);
        } else {
            setValue(true,position);
            if (etHasValueNum==etNum) {
                setClickable(true);
            }
        }
    }

    public void setEtNum(int etNum) {
        this.etNum = etNum;
    }

    /**
     * Each position counts at most once: a flag already in the requested state leaves the count
     * unchanged, and a position outside 1 to 4 changes nothing.
     */
    public void setValue(boolean hasValue,int num) {
        if(hasValue) {
            if(num==1 && !oneValueFlag){
                etHasValueNum++;
                oneValueFlag=true;
            }
            if(num==2 && !twoValueFlag){
                etHasValueNum++;
                twoValueFlag=true;
            }
            if(num==3 && !threeValueFlag){
                etHasValueNum++;
                threeValueFlag=true;
            }
            if(num==4 && !fourValueFlag){
                etHasValueNum++;
                fourValueFlag=true;
            }
        }else{
            if(num==1 && oneValueFlag){
                etHasValueNum--;
                oneValueFlag=false;
            }
            if(num==2 && twoValueFlag){
                etHasValueNum--;
                twoValueFlag=false;
            }
            if(num==3 && threeValueFlag){
                etHasValueNum--;
                threeValueFlag=false;
            }
            if(num==4 && fourValueFlag){
                etHasValueNum--;
                fourValueFlag=false;
            }
        }
    }

}
