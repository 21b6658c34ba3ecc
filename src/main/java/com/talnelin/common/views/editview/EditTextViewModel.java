/*
 * Backs EditTextView with a title, the observable content, and a dirty flag that turns true once
 * content is replaced with a different value.
 */
package com.talnelin.common.views.editview;

import androidx.databinding.Bindable;

import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.common.BR;

public class EditTextViewModel extends BaseCustomViewModel {
    public String mTitle;
    public String content;
    public String mOtherContent;
    public boolean isCanEditConent = true;//内容是否可编辑
    public boolean isContentChanged = false;//内容是否发生变化

    @Bindable
    public boolean isContentChanged() {
        return isContentChanged;
    }

    public void setContentChanged(boolean contentChanged) {
        if (contentChanged != this.isContentChanged) {
            isContentChanged = contentChanged;
            notifyPropertyChanged(BR.contentChanged);
        }
    }

    public EditTextViewModel() {
    }


    public EditTextViewModel(String mTitle, String content, String mOtherContent) {
        this.mTitle = mTitle;
        this.content = content;
        this.mOtherContent = mOtherContent;
    }

    public EditTextViewModel(String mTitle, String content, String mOtherContent, boolean isCanEditConent) {
        this.mTitle = mTitle;
        this.content = content;
        this.mOtherContent = mOtherContent;
        this.isCanEditConent = isCanEditConent;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    /**
     * The argument must not be null, since equalsIgnoreCase is called on it. The comparison
     * ignores case, so going from "abc" to "ABC" counts as no change and is not stored. On a real
     * change the dirty flag is set first, then content is stored and notified; nothing here resets
     * the flag.
     */
    public void setContent(String content) {
        if (!content.equalsIgnoreCase(this.content)){
            setContentChanged(true);
            this.content = content;
            notifyPropertyChanged(BR.content);
        }

    }
}
