/*
 * Gives LoadSir the layout shown as the load-failure page state.
 */
package com.talnelin.base.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.talnelin.base.R;

/**
 * 加载失败页面
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }
}
