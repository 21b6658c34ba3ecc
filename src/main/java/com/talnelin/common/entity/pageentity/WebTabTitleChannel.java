/*
 * Channel that also carries a page url, a web title and a flag, defaulting to true, for whether
 * the title should follow the webview.
 */
package com.talnelin.common.entity.pageentity;

public class WebTabTitleChannel extends Channel {

    /**
     * webview 对象存在是否需要更新title
     */
    public boolean isSetTitleFromWebFlag = true;

    public WebTabTitleChannel() {
    }

    /**
     * Leaves isSetTitleFromWebFlag at its default of true; only the five-argument constructor can
     * turn it off.
     */
    public WebTabTitleChannel(String channelName, String channelId,String url,String webTitle) {
        super(channelName, channelId);
        this.url = url;
        this.webTitle = webTitle;
    }
    public WebTabTitleChannel(String channelName, String channelId,String url,String webTitle,boolean isSetTitleFromWebFlag) {
        super(channelName, channelId);
        this.url = url;
        this.webTitle = webTitle;
        this.isSetTitleFromWebFlag = isSetTitleFromWebFlag;
    }

    public String url;
    public String webTitle;
}
