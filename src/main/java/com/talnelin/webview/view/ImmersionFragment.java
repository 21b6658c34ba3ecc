package com.talnelin.webview.view;

import com.gyf.immersionbar.ImmersionBar;

public class ImmersionFragment extends JsBridgeFragment {

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    @Override
    public void initImmersionBar() {
        // Does nothing when immersionBarEnabled() returns false, so the bar keeps its current
        // state.
        if (immersionBarEnabled()) {
            ImmersionBar immersionBar =  ImmersionBar.o0(this);
            immersionBar.k0();
            immersionBar.i(false);
            immersionBar.g0(false);
            immersionBar.E();
        }
    }
}
