/*
 * LinearLayoutManager whose scroll permission is gated by flags. Vertical scrolling is reported
 * only after setVerticalScrollAllowed(true), since the flag starts false. Horizontal scrolling is
 * never reported, because its flag has no setter and stays false.
 */
package com.talnelin.common.views;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnelin.base.utils.LogUtils;

public class ForbidScrollLinearLayoutManager extends LinearLayoutManager {


    private boolean verticalScrollAllowed;
    private boolean horizontalScrollAllowed;

    public void setVerticalScrollAllowed(boolean verticalScrollAllowed) {
        this.verticalScrollAllowed = verticalScrollAllowed;
    }

    @Override
    public boolean canScrollHorizontally() {
        if (!horizontalScrollAllowed) {
            return false;
        }
        return super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        if (!verticalScrollAllowed) {
            LogUtils.logInfo("AutoPollRecyclerView:canScrollVertically-->>>>mCanVerticalScroll:" + verticalScrollAllowed);
            return false;
        }
        return super.canScrollVertically();
    }

    /**
     * Protected, so instances come only from this package or subclasses.
     */
    protected ForbidScrollLinearLayoutManager() {
        super(null);
    }

}
