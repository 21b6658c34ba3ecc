/*
 * Keeps at most one dialog registered as current across the app. createDialog inflates the given
 * layout, lets the initializer set up the view and builder, dismisses and forgets the previous
 * dialog, and then stores a newly built one that ignores touches outside it. The caller must show
 * the returned dialog itself.
 */
package com.talnelin.base.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class DialogManager {
    /**
     * Shared static slot; dismissCurrent dismisses the dialog in it and clears it.
     */
    public static Dialog currentDialog;

    public static void dismissCurrent() {
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
    }

    public static Dialog createDialog(Context context, DialogInitializer initializer, int dialogId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT);

        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(dialogId, null);
        initializer.initDiaViewAndEvent(view, builder);
        if (builder.create().getButton(AlertDialog.BUTTON_POSITIVE) != null) {
            builder.create().getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                        }
                    });
        }
        dismissCurrent();
        // Each create() call builds a separate dialog, so the one stored here is not the one
        // checked above.
        currentDialog = builder.create();
        currentDialog.setCanceledOnTouchOutside(false);
        return currentDialog;
    }
}
