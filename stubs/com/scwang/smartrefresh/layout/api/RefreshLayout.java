// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout).
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 刷新布局接口: pull down to refresh, pull up to load more.
 */
public interface RefreshLayout {

    void setEnableRefresh(boolean enabled);

    boolean isEnableRefresh();

    void setEnableLoadMore(boolean enabled);

    boolean isEnableLoadMore();

    void setEnableNestedScroll(boolean enabled);

    /**
     * true stops further load-more until set back to false.
     */
    void setNoMoreData(boolean noMoreData);

    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadMoreListener(OnLoadMoreListener listener);

    /**
     * Starts a refresh as a pull-down does. Returns false when refresh is off or busy.
     */
    boolean autoRefresh();

    /**
     * Starts loading more as a pull-up does. Returns false when load-more is off, busy or has no
     * more data.
     */
    boolean autoLoadMore();

    void finishRefresh();

    void finishLoadMore();
}
