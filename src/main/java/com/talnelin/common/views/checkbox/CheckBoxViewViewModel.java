/*
 * Holds the state of one check box row: display text, a few org and company strings carried
 * alongside it, and the checked flag. Only the checked flag is observable; the other fields are
 * plain public values with no change notification.
 */
package com.talnelin.common.views.checkbox;

import androidx.databinding.Bindable;

import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.common.BR;

public class CheckBoxViewViewModel extends BaseCustomViewModel {
    public String mContent;
    public boolean subCheck;
    public String nextOrgCode;
    public String nextOrgName;
    public String expressCompanyType;
    private long id;

    @Bindable
    public boolean isSubCheck() {
        return subCheck;
    }

    /**
     * Notifies only on a real change, so setting the same value twice fires no rebind. Writing the
     * public subCheck field directly skips the notification entirely.
     */
    public void setSubCheck(boolean subCheck) {
        if (subCheck != this.subCheck){
            this.subCheck = subCheck;
            notifyPropertyChanged(BR.subCheck);
        }
    }

    public CheckBoxViewViewModel() {
    }

    public CheckBoxViewViewModel(String mContent) {
        this.mContent = mContent;
    }

    /**
     * Constructors assign subCheck straight to the field, so no property-change event is sent
     * while the object is being built.
     */
    public CheckBoxViewViewModel(String mContent, String nextOrgCode, String nextOrgName, String expressCompanyType, boolean subCheck) {
        this.mContent = mContent;
        this.nextOrgCode = nextOrgCode;
        this.nextOrgName = nextOrgName;
        this.subCheck = subCheck;
        this.expressCompanyType = expressCompanyType;
    }

    public CheckBoxViewViewModel(long id, String mContent, String nextOrgCode, String nextOrgName, String expressCompanyType, boolean subCheck) {
        this.mContent = mContent;
        this.nextOrgCode = nextOrgCode;
        this.nextOrgName = nextOrgName;
        this.subCheck = subCheck;
        this.expressCompanyType = expressCompanyType;
    }

    public CheckBoxViewViewModel(String mContent, boolean subCheck) {
        this.mContent = mContent;
        this.subCheck = subCheck;
    }

    public CheckBoxViewViewModel(boolean subCheck) {
        this.subCheck = subCheck;
    }
}
