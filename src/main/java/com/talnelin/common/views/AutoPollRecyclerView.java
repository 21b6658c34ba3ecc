/*
 * RecyclerView that scrolls itself up one item at a time. start() posts an AutoPollTask after a
 * 1200 ms pause; the task then scrolls one pixel every 16 ms until it has covered the first
 * child's height, smooth-scrolls to the next index and pauses again. Touch handling stops polling
 * on ACTION_DOWN and restarts it on release. It also switches vertical scrolling off and on
 * through the ForbidScrollLinearLayoutManager, which must be set before touches arrive because
 * these methods call it directly. A vertical swipe past the touch slop moves the shared index back
 * or forward by one item.
 */
package com.talnelin.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.base.utils.LogUtils;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {

    private static final String TAG = "AutoPollRecyclerView";
    /**
     * Delay between one-pixel steps while an item is being scrolled.
     */
    private static final long DELAY_TIME_AUTO_POLL = 16;
    /**
     * Used as the delay before the first step after start(), as the pause after each full item,
     * and as the retry delay while no child is attached yet.
     */
    private static final long PAUSE_TIME = 1200;
    /**
     * Per instance running count of pixels scrolled since the last pause.
     */
    private volatile long disacnce = 0;
    private static int itemSize;
    /**
     * Shared by all instances; holds the first-child height most recently measured by any instance.
     * Each instance polls by its own measured height.
     */
    public static int scrollDistance;
    /**
     * Height of the first child, measured once on the first run that finds a child; 0 means not
     * measured yet, and it is never reset afterwards.
     */
    private int pollDistance;
    private boolean running; //标示是否正在自动轮询
    private boolean canRun;//标示是否可以自动轮询
    private ForbidScrollLinearLayoutManager forbidScrollLinearLayoutManager;
    /**
     * Field initializers run after super(), so getContext() already returns the constructor's
     * context here.
     */
    private final int mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    /**
     * Adapter position last scrolled to, shared by swipe snapping and the task; only the lower end
     * is clamped, at 0.
     */
    private int index = 0;
    /**
     * One runnable per view is reused for every post, so removeCallbacks in stop() cancels
     * whichever post is pending.
     */
    AutoPollTask autoPollTask;


    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(AutoPollRecyclerView.this);
    }
    /**
     * Raw screen Y of the last ACTION_DOWN; raw coordinates do not shift when the list itself
     * scrolls.
     */
    int lastY = 0;
    /**
     * 触摸事件的监听
     * @param event
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            /* 处理拖动事件 */
            case MotionEvent.ACTION_MOVE:
                break;

            /* 处理单击事件 */
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:

                // Compares the release point with the ACTION_DOWN point. A vertical difference
                // beyond the touch slop snaps one item and consumes the event, while smaller ones
                // fall through to super.
                int currentY = (int) event.getRawY();
                // Example: down at 500, release at 540, slop 24; 540 - 500 = 40 > 24, so the
                // finger moved down the screen and the index steps back one, staying at 0 if
                // already there.
                if (currentY - lastY > mTouchSlop){  //往上拉
                    if (index == 0) {
                    } else {
                        index--;
                    }
                    smoothScrollToPosition(index);
                    if (canRun) {
                        start();
                    }
                    // Returning true keeps the release from reaching super, so RecyclerView does
                    // not also handle it.
                    return true;
                } else if (lastY - currentY > mTouchSlop){  // 往下拉
                    index++;
                    smoothScrollToPosition(index);
                    if (canRun) {
                        start();
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                lastY = (int) event.getRawY();
                if (running) {
                    //如果正在运行自动轮询,就停止它
                    stop();
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        switch (e.getAction()) {
            /* 处理拖动事件 */
            case MotionEvent.ACTION_MOVE:
                break;
            /* 处理触屏事件 */
            case MotionEvent.ACTION_DOWN:
                // Disabling vertical scrolling while the finger is down keeps drags from moving
                // the list.
                forbidScrollLinearLayoutManager.setVerticalScrollAllowed(false);
                LogUtils.logInfoWithTag(TAG,"MotionEvent.ACTION_DOWN");
                if (running) {
                    //如果正在运行自动轮询,就停止它
                    stop();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (canRun) {
                    start();
                }
                forbidScrollLinearLayoutManager.setVerticalScrollAllowed(true);

                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    /**
     * 这是一个非常重要的方法,它决定着recyclerView能否依赖touch事件进行滚动
     * @param e
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {

            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_CANCEL:
                // Each start() call stops and reposts, so polling resumes 1200 ms after the last
                // of these events.
                if (canRun) {
                    start();
                }
                break;
            case MotionEvent.ACTION_UP:
            // ACTION_MOVE also restarts the timer, so a long drag keeps pushing the resume 1200 ms
            // past the latest move.
            case MotionEvent.ACTION_MOVE:
                if (canRun) {
                    start();
                }
                forbidScrollLinearLayoutManager.setVerticalScrollAllowed(true);
                break;
            /* 处理触屏事件 */
            case MotionEvent.ACTION_DOWN:
                forbidScrollLinearLayoutManager.setVerticalScrollAllowed(false);
                LogUtils.logInfoWithTag(TAG,"MotionEvent.ACTION_DOWN");
                if (running) {
                    //如果正在运行自动轮询,就停止它
                    stop();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    public void setForbidScrollLinearLayoutManager(ForbidScrollLinearLayoutManager forbidScrollLinearLayoutManager) {
        this.forbidScrollLinearLayoutManager = forbidScrollLinearLayoutManager;
    }

    /**
     * 开始自动轮训
     */


    public void start() {
        // Stopping first removes any pending post, so at most one task is queued and the pause
        // counts from this call.
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, PAUSE_TIME);
    }


    /**
     * 停止自动轮训
     */
    public void stop() {
        // Clearing running also makes an already dispatched run() return early without reposting.
        running = false;
        removeCallbacks(autoPollTask);
    }


    //自动轮训任务
    static class AutoPollTask implements Runnable {

        /**
         * A weak reference keeps a pending post from holding the view alive.
         */
        private final WeakReference<AutoPollRecyclerView> recyclerRef;

        public AutoPollTask(AutoPollRecyclerView recyclerView) {
            recyclerRef = new WeakReference<>(recyclerView);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = recyclerRef.get();
            // Any of these failing ends the chain, since nothing is reposted.
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {

                if (recyclerView.pollDistance == 0) {
                    // Waits until at least one child is attached.
                    View first = recyclerView.getChildAt(0);
                    if (first == null) {
                        recyclerView.postDelayed(recyclerView.autoPollTask, PAUSE_TIME);
                        return;
                    }
                    // Example: a 120 px first child gives 120 steps of 16 ms, about 1.9 s of
                    // scrolling, then the 1.2 s pause.
                    recyclerView.pollDistance = first.getHeight();
                    // Publishes this view's height to the static field shared by every instance.
                    scrollDistance = recyclerView.pollDistance;
                }

                // This moves the list only while the layout manager allows vertical scrolling.
                recyclerView.scrollBy(1, 1);
                recyclerView.disacnce++;
                if (recyclerView.disacnce >= recyclerView.pollDistance) {
                    //暂停PAUSE_TIME，然后开始下一次滚动
                    recyclerView.postDelayed(recyclerView.autoPollTask, PAUSE_TIME);
                    // The pre-increment both advances the shared index and scrolls to it, and the
                    // counter reset starts the next item from zero.
                    recyclerView.smoothScrollToPosition(++recyclerView.index);
                    recyclerView.disacnce = 0;
                } else {
                    //继续滚动
                    recyclerView.postDelayed(recyclerView.autoPollTask, DELAY_TIME_AUTO_POLL);
                }
            }
        }
    }
}
