/*
 * Shows an alert dialog built from command parameters: a title, a required message, whether
 * touching outside cancels it, and up to three buttons. Each button's click goes to a listener
 * holding that button's map, the callback name and the command callback. Missing parameters or
 * empty content end the command without a dialog.
 */
package com.talnelin.webview.command.builtin;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.talnelin.webview.command.base.CommandCallback;
import com.talnelin.webview.command.base.CommandHandler;
import com.talnelin.webview.utils.CommandParamUtils;

import java.util.List;
import java.util.Map;

class DialogCommandHandler implements CommandHandler {
    DialogCommandHandler(BuiltinCommandRegistry commandRegistry) {
    }

    @Override
    public String name() {
        return "showDialog";
    }

    @Override
    public void exec(Context context, Map params, CommandCallback callback) {
        if (!CommandParamUtils.isMapNotEmpty(params)) {
            return;
        }
        String title = (String) params.get("title");
        String content = (String) params.get("content");
        // Gson turns JSON numbers in an untyped Map into Double, so the value is narrowed to int;
        // 1 keeps outside-touch cancel on, 0 turns it off, and an absent key defaults to on.
        boolean canceledOutside = params.get("canceledOutside") != null ? (int) (double) params.get("canceledOutside") == 1 : true;
        List<Map> buttons = (List<Map>) params.get("buttons");
        String btnCallBack_member = (String) params.get("callback");
        if (TextUtils.isEmpty(content)) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .create();
        dialog.setCanceledOnTouchOutside(canceledOutside);

        if (CommandParamUtils.isListNotEmpty(buttons)) {
            for (int i = 0; i < buttons.size(); i++) {
                Map button = buttons.get(i);
                int buttonType = toButtonType(i);
                // 超过3个按钮时不显示弹窗
                if (buttonType == 0) {
                    return;
                }
                dialog.setButton(buttonType,
                        (CharSequence) button.get("title"),
                        new ButtonListener(this, button, btnCallBack_member, callback));
            }

        }
        dialog.show();
    }

    /**
     * Maps list position to a dialog slot: 0 is positive, 1 is negative and 2 is neutral; any
     * other index yields 0, which matches none of these constants.
     */
    private int toButtonType(int i) {
        switch (i) {
            case 0:
                return DialogInterface.BUTTON_POSITIVE;
            case 1:
                return DialogInterface.BUTTON_NEGATIVE;
            case 2:
                return DialogInterface.BUTTON_NEUTRAL;
        }
        return 0;
    }

}
