/*
 * Gives LoadSir the layout shown while a page is still loading.
 */
package com.talnelin.base.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.talnelin.base.R;

/**
 * 加载中页面
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_loading;
    }
}
