/*
 * Eight form widget kinds, each with a number and a lowercase code.
 */
package com.talnelin.base.constants;

/**
 * 表单类型枚举
 */
public enum  WidgetTypeEnum {
    /**
     * Numbers run 1 to 8 in declaration order, so `widgetType` equals `ordinal()` plus 1 while
     * that order holds.
     */
    TEXT_INT(1, "int"),
    TEXT_SINGLE_LINE(2, "text"),
    SELECT(3, "select"),
    IMAGE(4, "image"),
    RADIO(5, "radio"),
    DATE(6,"date"),
    CHECKBOX(7,"checkbox"),
    TEXTAREA(8,"textarea");

    private int widgetType;
    private String widgetCode;


    private WidgetTypeEnum(int widgetType, String widgetCode) {
        this.widgetType = widgetType;
        this.widgetCode = widgetCode;
    }

    public int getWidgetType() {
        return widgetType;
    }

    /**
     * This mutates the shared constant for every user in the process.
     */
    public void setWidgetType(int widgetType) {
        this.widgetType = widgetType;
    }

    public String getWidgetCode() {
        return widgetCode;
    }

    public void setWidgetCode(String widgetCode) {
        this.widgetCode = widgetCode;
    }
}
