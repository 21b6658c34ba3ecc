/*
 * The index is expected to lie within picUrlList; nothing here checks it.
 */
package com.talnelin.webview.entity;

import java.util.ArrayList;

public class PreviewPicEntity {
    /**显示的图片或视频下标*/
    public int userSelectIndex;
    /**图片地址集合*/
    public ArrayList<String> picUrlList;
}
