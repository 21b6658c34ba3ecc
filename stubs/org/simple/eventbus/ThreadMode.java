// Stand-in for AndroidEventBus' org.simple.eventbus.ThreadMode (library not on Maven Central), written from the app's calls.
package org.simple.eventbus;

/**
 * The thread a subscriber method runs on.
 */
public enum ThreadMode {
    /**
     * 主线程执行（默认）
     */
    MAIN,
    /**
     * 在发布事件的线程执行
     */
    POST,
    /**
     * 在子线程执行
     */
    ASYNC
}
