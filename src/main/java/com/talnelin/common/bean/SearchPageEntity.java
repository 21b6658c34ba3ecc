package com.talnelin.common.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talnelin.common.BR;

/**
 * Page state holding the text typed into a search box. Screens with a search box extend it.
 */
public class SearchPageEntity extends BaseObservable {

    public String searchContent;

    @Bindable
    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        notifyPropertyChanged(BR.searchContent);
    }
}
