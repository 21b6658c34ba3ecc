/*
 * Callback that gets the layout plus the previous and new RefreshState on each change;
 * RefreshInternal, and so RefreshFooter, extend it, so those components must handle every
 * transition.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface OnStateChangedListener {
    /**
     * 状态改变监听
     * @param oldState 改变前的状态
     * @param newState 改变后的状态
     */
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
