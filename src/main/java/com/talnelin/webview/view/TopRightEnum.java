/*
 * Lists the top-right header choices, each pairing an int type code (1 to 6) with label text,
 * which may be empty, and a drawable resource id; the search entry has id 0.
 */
package com.talnelin.webview.view;

import com.talnelin.webview.R;

public enum TopRightEnum {
    TOP_RIGHT_BTN_MY_PUBLISH(1, "我的发布", R.drawable.icon_right_desc),
    TOP_RIGHT_PIC_DESC(2, "", R.drawable.icon_right_desc),
    TOP_RIGHT_PIC_SHARE(3, "", R.drawable.icon_share),
    TOP_RIGHT_PIC_SEARCH(4, "搜索", 0),

    TOP_RIGHT_GRAY_PIC_DESC(5, "", R.drawable.icon_gray_right_desc),

    TOP_RIGHT_GRAY_PIC_DESC_FOR_DINING(6, "", R.drawable.icon_gray_right_desc),;

    /**
     * These fields are public and have setters, so any change alters the shared constant for every
     * user of this enum in the process.
     */
    public int typeCode;
    public String content;
    public int drawable;

    TopRightEnum(int typeCode, String content, int drawable) {
        this.typeCode = typeCode;
        this.content = content;
        this.drawable = drawable;
    }

    public String getContent() {
        return content;
    }

    public int getDrawable() {
        return drawable;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }
}
