/*
 * Declares the footer contract: besides the shared refresh callbacks, a footer reports whether it
 * can show the no-more-data state.
 */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
public interface RefreshFooter extends RefreshInternal {
    /**
     * 设置是否处理内容已经全部加载完成的状态
     * Footer应该实现在 noMoreData=true 的情况下UI该如何变化
     * @return 是否处理成功(返回false意味着不支持NoMoreData功能)
     */
    boolean setNoMoreData(boolean noMoreData);
}
