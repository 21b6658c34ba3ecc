package com.talnelin.common.callbck;

/**
 * @Description:Fragment 与 Fragment 通信 处理消息接口
 */

public interface IFragmentHandlerEvent<T> {
    /**
     * Fragment与Fragment之间通信 处理消息方法
     * @param event 事件
     */
    void fragmentHandlerEvent(T event);

}
