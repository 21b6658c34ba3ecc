// Stand-in for LoadSir's com.kingja.loadsir.core.LoadService (the LoadSir library is not on Maven Central).
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

/**
 * Handle on one registered target: switches it between its content and a callback's view.
 */
public class LoadService {
    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    /**
     * 显示原页面
     */
    public void showSuccess() {
        loadLayout.showSuccess();
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }
}
