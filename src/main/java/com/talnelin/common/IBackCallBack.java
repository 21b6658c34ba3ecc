/*
 * Callback for a back-button click that receives the clicked view.
 */
package com.talnelin.common;

import android.view.View;

public interface IBackCallBack {
  void backBtnCallBack(View view);
}
