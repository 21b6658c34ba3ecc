/*
 * Overrides the inherited immersion-bar setup so that, when immersionBarEnabled() allows it, the
 * status bar is made transparent with light text and the content is not inset below it.
 */
package com.talnelin.webview.view;

import com.gyf.immersionbar.ImmersionBar;

public class ImmersionFragment extends JsBridgeFragment {

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    @Override
    public void initImmersionBar() {
        if (immersionBarEnabled()) {
            ImmersionBar immersionBar =  ImmersionBar.with(this);
            immersionBar.transparentStatusBar();
            immersionBar.fitsSystemWindows(false);
            immersionBar.statusBarDarkFont(false);
            immersionBar.init();
        }
    }
}
