/*
 * One selectable filter option whose title and code Gson reads from the JSON keys serviceName and
 * serviceCode.
 */
package com.talnelin.common.views.filter;

import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.common.BR;

public class FilterItemViewModel extends BaseCustomViewModel {
    @SerializedName("serviceName")
    @Expose
    public String title;
    @SerializedName("serviceCode")
    @Expose
    public String code;
    public boolean isSelectFlag;//默认是未选中

    @Bindable
    public boolean isSelectFlag() {
        return isSelectFlag;
    }

    /**
     * Notifies BR.selectFlag only on an actual change.
     */
    public void setSelectFlag(boolean selectFlag) {
        if (selectFlag != this.isSelectFlag){
            isSelectFlag = selectFlag;
            notifyPropertyChanged(BR.selectFlag);
        }
    }

    public FilterItemViewModel() {
    }

    public FilterItemViewModel(String title) {
        this.title = title;
    }

    public FilterItemViewModel(String title, String code) {
        this.title = title;
        this.code = code;
    }
}
