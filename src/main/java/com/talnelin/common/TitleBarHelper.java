/*
 * Routes title-bar clicks to optional callbacks supplied through its constructors or through
 * setRightBtnListener. Right-button and right-picture clicks do nothing when their callback is
 * null. A back click goes to its callback when one is set; otherwise the helper walks the view's
 * context chain to its Activity and finishes it.
 */
package com.talnelin.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public class TitleBarHelper {
    RightBtnCallback rightBtnListener;
    RightPicCallback rightPicListener;
    BackBtnCallback backBtnListener;

    public TitleBarHelper() {
    }

    public TitleBarHelper(RightBtnCallback rightBtnListener) {
        this.rightBtnListener = rightBtnListener;
    }

    public TitleBarHelper(RightPicCallback rightPicListener, BackBtnCallback backBtnListener) {
        this.rightPicListener = rightPicListener;
        this.backBtnListener = backBtnListener;
    }

    public TitleBarHelper(RightBtnCallback rightBtnListener, RightPicCallback rightPicListener) {
        this.rightBtnListener = rightBtnListener;
        this.rightPicListener = rightPicListener;
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until it reaches an Activity, and
     * returns null when the chain ends at a context that is neither.
     */
    public Activity findActivity(View v) {
        Context context = v.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void onBackClick(View view) {
        if (backBtnListener != null) {
            backBtnListener.backBtnCallBack(view);
        } else {
            // Precondition for this fallback: the view's context must unwrap to an Activity,
            // because the result is used without a null check.
            Activity activity = findActivity(view);
            activity.finish();
        }
    }

    public void onRightBtnClick(View view) {
        if (rightBtnListener != null) {
            rightBtnListener.rightBtnCallBack(view);
        }
    }


    public void onRightPicClick(View view) {
        if (rightPicListener != null) {
            rightPicListener.rightPicCallBack(view);
        }
    }

    /**
     * This is the only setter; the other two callbacks are set through the constructors.
     */
    public void setRightBtnListener(RightBtnCallback rightBtnListener) {
        this.rightBtnListener = rightBtnListener;
    }

    public interface RightBtnCallback {
        void rightBtnCallBack(View view);
    }

    public interface RightPicCallback {
        void rightPicCallBack(View view);
    }
}
