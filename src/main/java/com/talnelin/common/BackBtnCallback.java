/*
 * Declares the callback a title bar invokes when its back control is clicked.
 */
package com.talnelin.common;

import android.view.View;

public interface BackBtnCallback {
    void backBtnCallBack(View view);
}
