/*
 * Gives LoadSir the layout shown as the empty-data page state.
 */
package com.talnelin.base.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.talnelin.base.R;

/**
 * 空数据页面
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }
}
