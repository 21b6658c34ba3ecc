// Stand-in for SwipeItemLayout (com.nalan.swipeitem.recyclerview.SwipeItemLayout).
package com.nalan.swipeitem.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 侧滑菜单行: the first child is the row itself and fills the layout; the other children are the
 * menu (e.g. a delete button) placed to its right. Sliding the row left by the menu width opens
 * the menu. A RecyclerView drives the sliding through OnSwipeItemTouchListener.
 */
public class SwipeItemLayout extends ViewGroup {
    private int scrollOffset;
    private boolean open;

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        View main = getChildAt(0);
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(main.getMeasuredWidth(), widthMeasureSpec);
        int height = main.getMeasuredHeight();
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            measureChild(menu, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        main.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }
        int width = r - l;
        int height = b - t;
        getChildAt(0).layout(-scrollOffset, 0, width - scrollOffset, height);
        int left = width - scrollOffset;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            menu.layout(left, 0, left + menu.getMeasuredWidth(), height);
            left += menu.getMeasuredWidth();
        }
    }

    /**
     * Width of all menu children together, the distance the row slides when open.
     */
    public int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        open = true;
        setScrollOffset(getMenuWidth());
    }

    public void close() {
        open = false;
        setScrollOffset(0);
    }

    void setScrollOffset(int offset) {
        scrollOffset = Math.max(0, Math.min(offset, getMenuWidth()));
        requestLayout();
    }

    int getScrollOffset() {
        return scrollOffset;
    }

    /**
     * Slides the SwipeItemLayout rows of a RecyclerView: a horizontal drag on a row moves it,
     * and on release it opens when dragged past half the menu width, else it closes. A touch
     * elsewhere closes the row that is open.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        private SwipeItemLayout touchedItem;
        private SwipeItemLayout openItem;
        private float downX;
        private float downY;
        private int startOffset;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    touchedItem = child == null ? null : findSwipeItem(child);
                    if (openItem != null && openItem != touchedItem) {
                        openItem.close();
                        openItem = null;
                        touchedItem = null;
                        return true;
                    }
                    startOffset = touchedItem == null ? 0 : touchedItem.getScrollOffset();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    if (touchedItem != null && !dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return dragging;
                default:
                    break;
            }
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (touchedItem == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (dragging) {
                        touchedItem.setScrollOffset(startOffset - (int) (e.getX() - downX));
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        if (touchedItem.getScrollOffset() > touchedItem.getMenuWidth() / 2) {
                            touchedItem.open();
                            openItem = touchedItem;
                        } else {
                            touchedItem.close();
                            if (openItem == touchedItem) {
                                openItem = null;
                            }
                        }
                    }
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        /**
         * The row view itself, or the first SwipeItemLayout inside it (item views wrap their
         * inflated layout).
         */
        private static SwipeItemLayout findSwipeItem(View view) {
            if (view instanceof SwipeItemLayout) {
                return (SwipeItemLayout) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    SwipeItemLayout found = findSwipeItem(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }
}
