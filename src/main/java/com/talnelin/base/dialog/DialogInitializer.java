/*
 * Callback that fills an inflated dialog view and configures the AlertDialog builder before the
 * dialog is created.
 */
package com.talnelin.base.dialog;

import android.app.AlertDialog;
import android.view.View;

public interface DialogInitializer {
    void initDiaViewAndEvent(View view, AlertDialog.Builder builder);
}
