// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshContent).
package com.scwang.smartrefresh.layout.api;

/**
 * The content wrapped by a refresh layout, as the kernel hands it out.
 */
public interface RefreshContent {
}
