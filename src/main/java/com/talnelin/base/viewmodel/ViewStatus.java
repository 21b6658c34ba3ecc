package com.talnelin.base.viewmodel;

/**
 * 页面状态，经LiveDataBus "VIEW_STATUS" 发送
 */
public enum ViewStatus {
    INVALID_TOKEN
}
