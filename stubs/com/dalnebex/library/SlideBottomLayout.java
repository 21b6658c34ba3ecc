// Stand-in for the SlideBottomLayout bottom sheet (com.dalnebex.library.SlideBottomLayout).
package com.dalnebex.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 底部滑动布局: the first child is a sheet that starts collapsed at the bottom, showing only its
 * own first child (the handle). Dragging it up expands it to the top, dragging it down while its
 * content is at the top collapses it again. The callback hears each change.
 */
public class SlideBottomLayout extends LinearLayout {
    private final int touchSlop;
    private boolean expanded;
    private float downY;
    private boolean handled;
    private a_2 callback;

    public SlideBottomLayout(Context context) {
        this(context, null);
    }

    public SlideBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCallback(a_2 callback) {
        this.callback = callback;
    }

    /**
     * Whether the sheet is expanded to the top.
     */
    public boolean arriveTop() {
        return expanded;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        placeSheet();
    }

    private void placeSheet() {
        if (getChildCount() == 0) {
            return;
        }
        View sheet = getChildAt(0);
        int visible = sheet.getHeight();
        if (sheet instanceof ViewGroup && ((ViewGroup) sheet).getChildCount() > 0) {
            visible = ((ViewGroup) sheet).getChildAt(0).getHeight();
        }
        sheet.setTranslationY(expanded ? 0 : sheet.getHeight() - visible);
    }

    private void setExpanded(boolean expanded) {
        if (this.expanded == expanded) {
            return;
        }
        this.expanded = expanded;
        placeSheet();
        if (callback != null) {
            callback.g(expanded);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                handled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDrag(ev.getY() - downY);
                break;
            default:
                break;
        }
        return handled;
    }

    /**
     * Takes touches on the sheet that no child wants, so a drag there still moves it. Touches
     * above the sheet pass through to what lies below.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                handled = false;
                View sheet = getChildCount() > 0 ? getChildAt(0) : null;
                return sheet != null && ev.getY() >= sheet.getTop() + sheet.getTranslationY();
            case MotionEvent.ACTION_MOVE:
                checkDrag(ev.getY() - downY);
                return true;
            default:
                return true;
        }
    }

    /**
     * An upward drag past the touch slop expands a collapsed sheet; a downward one collapses an
     * expanded sheet whose content is at its top.
     */
    private void checkDrag(float dy) {
        if (handled || Math.abs(dy) <= touchSlop) {
            return;
        }
        if (dy < 0 && !expanded) {
            handled = true;
            setExpanded(true);
        } else if (dy > 0 && expanded && getChildCount() > 0 && !canScrollUp(getChildAt(0))) {
            handled = true;
            setExpanded(false);
        }
    }

    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 展开/收起回调
     */
    public interface a_2 {
        void g(boolean expanded);
    }
}
