/*
 * Carries the parameters of an event handed to fragments: a method code, a search string, the
 * current tab name, an express company name and code, and continue-scan and validate flags. Only
 * plain fields with getters and setters, no logic; unset fields stay null, 0 or false.
 */
package com.talnelin.common.entity;

public class FragmentHandlerEventEntity {

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    private String searchContent;

    /**
     * No range is checked, so any int is stored and returned as given.
     */
    public int getMethodCode() {
        return methodCode;
    }

    public void setMethodCode(int methodCode) {
        this.methodCode = methodCode;
    }

    private int methodCode;

    public String getmCurrentTabName() {
        return mCurrentTabName;
    }

    public void setmCurrentTabName(String mCurrentTabName) {
        this.mCurrentTabName = mCurrentTabName;
    }

    private String mCurrentTabName;

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    private String expressName;

    public boolean isContinueScanFlag() {
        return isContinueScanFlag;
    }

    public void setContinueScanFlag(boolean continueScanFlag) {
        this.isContinueScanFlag = continueScanFlag;
    }

    private boolean isContinueScanFlag;

    public boolean isValidate() {
        return isValidate;
    }

    public void setValidate(boolean isValidate) {
        this.isValidate = isValidate;
    }

    private boolean isValidate;

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    private String expressCode;



}
