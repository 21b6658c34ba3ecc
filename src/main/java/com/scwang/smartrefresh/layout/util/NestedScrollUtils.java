/*
 * Links a CoordinatorLayout content view to the refresh layout through its AppBarLayout children.
 * attachToAppBar turns off the refresh layout's own nested scrolling and passes the coordinator to
 * bindAppBarListeners. That method registers an offset listener on each AppBarLayout child, and
 * each offset change is turned into two booleans for the supplied OffsetListener.
 */
package com.scwang.smartrefresh.layout.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OffsetListener;

/**
 * Nested scrolling utilities.
 *
 */
public class NestedScrollUtils {

    /**
     * If the view is a CoordinatorLayout, disables nested scrolling and listens
     * to the offsets of its AppBarLayout children.
     *
     * @param nestedScrollChild the content view
     */
    public static void attachToAppBar(View nestedScrollChild, RefreshKernel kernel, final OffsetListener listener) {
        // Any Throwable from these calls is swallowed, so attaching never fails for the caller,
        // whatever goes wrong inside.
        try {
            if (nestedScrollChild instanceof CoordinatorLayout) {
                kernel.getRefreshLayout().setEnableNestedScroll(false);
                bindAppBarListeners((ViewGroup) nestedScrollChild, kernel.getRefreshLayout(), listener);
            }
        } catch (Throwable ignored) {
        }
    }

    private static void bindAppBarListeners(ViewGroup viewGroup,
                                            RefreshLayout refreshLayout, OffsetListener listener) {
        // Only direct children are scanned, from last to first; an AppBarLayout nested deeper is
        // not found, and each one found gets its own listener.
        for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof AppBarLayout) {
                AppBarLayout appBarLayout = (AppBarLayout) child;
                appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                        // The first flag is true when verticalOffset >= 0, meaning the bar is
                        // fully expanded. The second needs load-more enabled and totalScrollRange
                        // + verticalOffset <= 0, meaning fully collapsed: range 300 with offset
                        // -300 gives 0, so true; offset -100 gives 200, so false.
                        listener.onAppBarOffsetChanged(
                                verticalOffset >= 0,
                                refreshLayout.isEnableLoadMore() && (layout.getTotalScrollRange() + verticalOffset) <= 0);
                    }
                });
            }
        }
    }
}
