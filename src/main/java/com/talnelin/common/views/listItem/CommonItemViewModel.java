/*
 * Bindable model for a row with a title on the left and content on the right, plus a content color
 * and a color-change flag. Each setter assigns the value and calls notifyPropertyChanged with the
 * matching BR id, but only when the value differs. Bound views therefore refresh only on real
 * changes.
 */
package com.talnelin.common.views.listItem;

import androidx.databinding.Bindable;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.common.BR;
import com.talnelin.common.R;

/**
 *  左标题 右内容ViewModel
 */
public class CommonItemViewModel extends BaseCustomViewModel {
    /**
     * These fields are public, and writing them directly skips notifyPropertyChanged, so bound
     * views update only through the setters.
     */
    public String leftTitle;
    public String rightContent;
    public boolean isChangeContentColorFlag = false;
    /**
     * The default color is read from application resources each time an instance is created, so
     * BaseApplication must already be initialised.
     */
    public int contentColor = BaseApplication.getInstance().getResources().getColor(R.color.color_303133);
    @Bindable
    public int getContentColor() {
        return contentColor;
    }

    @Bindable
    public String getLeftTitle() {
        return leftTitle;
    }

    @Bindable
    public String getRightContent() {
        return rightContent;
    }

    @Bindable
    public boolean isChangeContentColorFlag() {
        return isChangeContentColorFlag;
    }

    public void setChangeContentColorFlag(boolean changeContentColorFlag) {
        if(changeContentColorFlag != this.isChangeContentColorFlag){
            isChangeContentColorFlag = changeContentColorFlag;
            notifyPropertyChanged(BR.changeContentColorFlag);
        }
    }

    public void setContentColor(int contentColor) {
        if(contentColor != this.contentColor){
            this.contentColor = contentColor;
            notifyPropertyChanged(BR.contentColor);
        }
    }

    public void setLeftTitle(String leftTitle) {
        // equals is called on the argument, so passing null throws NullPointerException. A null
        // current title simply counts as a change; setRightContent follows the same rule.
        if (!leftTitle.equals(this.leftTitle)) {
            this.leftTitle = leftTitle;
            notifyPropertyChanged(BR.leftTitle);
        }
    }

    public void setRightContent(String rightContent) {
        if (!rightContent.equals(this.rightContent)) {
            this.rightContent = rightContent;
            notifyPropertyChanged(BR.rightContent);
        }
    }

    public CommonItemViewModel(String leftTitle, String rightContent) {
        this.leftTitle = leftTitle;
        this.rightContent = rightContent;
    }

    public CommonItemViewModel(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    public CommonItemViewModel() {

    }
}
