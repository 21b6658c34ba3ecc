package com.talnelin.webview.entity;

import java.io.Serializable;

public class   WebViewPageEntity implements Serializable {
    /**
     * 页面id
     */
    public String id;
    /**
     * 页面type类型
     */
    public int type;
    /**
     * 页面title
     */
    public String title;
    /**
     * 页面url
     */
    public String url;
    /**
     * 是否设置深色状态栏，默认false,浅色   黑色字体 ，true，深颜色  白色字体   设置状态栏颜色；
     */
    public boolean isSetStatusBarDarkFlag;
    /**
     * 是否使用网页标题
     */
    public boolean isSetTitleFromWeb;
    /**
     * 是否显示顶部主题色  默认false,否
     */
    public boolean isShowThemeColor;

}
