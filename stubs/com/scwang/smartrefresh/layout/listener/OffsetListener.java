// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.OffsetListener).
package com.scwang.smartrefresh.layout.listener;

/**
 * Told whether an AppBarLayout above the content is fully expanded (top reached) and whether it
 * is fully collapsed (bottom reached).
 */
public interface OffsetListener {
    void onAppBarOffsetChanged(boolean reachTop, boolean reachBottom);
}
