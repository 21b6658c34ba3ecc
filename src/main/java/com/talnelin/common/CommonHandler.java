package com.talnelin.common;

/**
 * Title-bar click handler under the name the screens use. TitleBarHelper does the work: back
 * finishes the activity, and the right button and right picture call the given callbacks.
 */
public class CommonHandler extends TitleBarHelper {

    public CommonHandler() {
    }

    public CommonHandler(RightBtnCallBack rightBtnListener, IRightPicCallBack rightPicListener) {
        super(rightBtnListener, rightPicListener);
    }

    public interface RightBtnCallBack extends RightBtnCallback {
    }

    public interface IRightPicCallBack extends RightPicCallback {
    }
}
