// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout).
package com.scwang.smartrefresh.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新、上拉加载布局. Holds one content child. Pulling the content down past a threshold
 * while it is at its top calls autoRefresh, and pulling it up at its bottom calls autoLoadMore.
 * The listener's page then ends the state with finishRefresh / finishLoadMore.
 * Load-more is off until a load-more listener is set or setEnableLoadMore(true) is called.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean noMoreData = false;

    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
    }

    @Override
    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        this.manualLoadMore = true;
        this.enableLoadMore = enabled;
    }

    @Override
    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    @Override
    public void setEnableNestedScroll(boolean enabled) {
        setNestedScrollingEnabled(enabled);
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * Setting a listener turns load-more on unless setEnableLoadMore was called before.
     */
    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        if (!manualLoadMore) {
            enableLoadMore = listener != null;
        }
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || state != RefreshState.None) {
            return false;
        }
        state = RefreshState.Refreshing;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || state != RefreshState.None) {
            return false;
        }
        state = RefreshState.Loading;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public void finishRefresh() {
        if (state == RefreshState.Refreshing) {
            state = RefreshState.None;
        }
    }

    @Override
    public void finishLoadMore() {
        if (state == RefreshState.Loading) {
            state = RefreshState.None;
        }
    }

    public RefreshState getState() {
        return state;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(ev.getY() - downY);
                break;
            default:
                break;
        }
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(ev.getY() - downY);
                if (dragging && content != null) {
                    content.setTranslationY((ev.getY() - downY) / 2);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    float offset = (ev.getY() - downY) / 2;
                    if (content != null) {
                        content.setTranslationY(0);
                    }
                    dragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        if (offset >= triggerDistance) {
                            autoRefresh();
                        } else if (offset <= -triggerDistance) {
                            autoLoadMore();
                        }
                    }
                    return true;
                }
                return false;
            default:
                return dragging;
        }
    }

    /**
     * A drag starts past the touch slop: downwards when refresh is on and the content is at its
     * top, upwards when load-more is on and the content is at its bottom.
     */
    private void checkStartDrag(float dy) {
        if (dragging || state != RefreshState.None || Math.abs(dy) <= touchSlop) {
            return;
        }
        if (dy > 0 && enableRefresh && !canContentScroll(-1)) {
            dragging = true;
        } else if (dy < 0 && enableLoadMore && !noMoreData && !canContentScroll(1)) {
            dragging = true;
        }
    }

    /**
     * Whether the content, or a list inside it, can still scroll in that direction (-1 up, 1 down).
     */
    private boolean canContentScroll(int direction) {
        return getChildCount() > 0 && canScroll(getChildAt(0), direction);
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
