/*
 * Pairs a top-right drawable resource id with an int code; both constants use icon_right_desc and
 * differ only in code, 1 versus 2.
 */
package com.talnelin.webview.view;

import com.talnelin.webview.R;

public enum TopRightPicEnum {
    TOP_RIGHT_PIC_DESC(R.drawable.icon_right_desc, 1),
    TOP_RIGHT_PIC_SHARE(R.drawable.icon_right_desc, 2);

    /**
     * Public and settable, so a change to either field alters the shared constant wherever the
     * enum is used in the process.
     */
    public int topRightPicDrawable;
    public int rightPicCode;

    TopRightPicEnum(int topRightPicDrawable, int rightPicCode) {
        this.topRightPicDrawable = topRightPicDrawable;
        this.rightPicCode = rightPicCode;
    }

    public int getRightPicCode() {
        return rightPicCode;
    }

    public int getTopRightPicDrawable() {
        return topRightPicDrawable;
    }

    public void setRightPicCode(int rightPicCode) {
        this.rightPicCode = rightPicCode;
    }

    public void setTopRightPicDrawable(int topRightPicDrawable) {
        this.topRightPicDrawable = topRightPicDrawable;
    }
}
