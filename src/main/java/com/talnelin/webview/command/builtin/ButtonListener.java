package com.talnelin.webview.command.builtin;

import android.content.DialogInterface;

import com.talnelin.webview.command.base.CommandCallback;

import java.util.Map;

/**
 * Click on a button of the showDialog command: closes the dialog and reports the button to the
 * page's callback.
 */
class ButtonListener implements DialogInterface.OnClickListener {
    private final Map button;
    private final String callbackName;
    private final CommandCallback callback;

    ButtonListener(DialogCommandHandler handler, Map button, String callbackName, CommandCallback callback) {
        this.button = button;
        this.callbackName = callbackName;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (callback != null) {
            callback.onResult(1, callbackName, button);
        }
    }
}
