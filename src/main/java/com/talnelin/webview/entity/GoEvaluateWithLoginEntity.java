/*
 * Plain holder with one public url field and no behaviour.
 */
package com.talnelin.webview.entity;

/** 跳转款待评价页
 */
public class GoEvaluateWithLoginEntity {
    public String url;
}
