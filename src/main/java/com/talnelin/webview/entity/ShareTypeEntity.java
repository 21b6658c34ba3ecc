/*
 * Adds the four sharing fields to all the fields inherited from JsonEntityFromH5.
 */
package com.talnelin.webview.entity;

public class ShareTypeEntity extends JsonEntityFromH5{
    /*展示给用户查看的分享标题*/
    public String head;
    /*展示给用户查看的分享简述*/
    public String desc;
    /*展示给用户查看的分享图片*/
    public String picUrl;
    /*链接地址*/
    public String link;
}
