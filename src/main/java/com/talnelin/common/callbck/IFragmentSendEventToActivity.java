package com.talnelin.common.callbck;

/**
 * @Description:Fragment 与 Activity 通信 发消息接口
 */

public interface IFragmentSendEventToActivity<T> {
    /**
     * Fragment给Activity发消息
     * @param event 事件
     */
    void activityHandlerEvent(T event);

}
