package com.talnelin.common;

import android.view.View;

public abstract class ClickDebouncer {
    /**
     * the time of the last click
     */
    public long lastClickTime;

    /**
     * the last button you clicked
     */
    public int lastViewId;

    /**
     * @param view click
     * @return 是否应处理本次点击（非重复点击）
     */
    public boolean shouldHandleClick(View view) {
        // Clicks on a different view id always pass. Only repeats on the same id within 500 ms are
        // rejected.
        long clickTime = System.currentTimeMillis();
        //判断当前和上次点击的控件是否相同，并且两次时间间隔不超过500毫秒。两次点击都满足则被视为重复点击。
        boolean result = !(view.getId() == lastViewId && (clickTime - lastClickTime) <= 500);
        //记录本次点击的控件
        lastViewId = view.getId();
        //将上次点击的时间改为这次的系统时间
        lastClickTime = clickTime;
        // Rejected clicks still update lastClickTime. Taps every 400 ms on the same view therefore
        // keep being rejected until a gap longer than 500 ms.
        return result;
    }


}
