/*
 * Registry preloaded with two built-in commands, a toast and a dialog, registered from the
 * constructor so both are available as soon as an instance exists.
 */
package com.talnelin.webview.command.builtin;

import android.content.Context;
import android.widget.Toast;

import com.talnelin.webview.command.base.CommandCallback;
import com.talnelin.webview.command.base.CommandHandler;
import com.talnelin.webview.command.base.CommandRegistry;

import java.util.Map;

public class BuiltinCommandRegistry extends CommandRegistry {
    private final CommandHandler toastHandler = new CommandHandler() {
        @Override
        public String name() {
            return "showToast";
        }

        @Override
        public void exec(Context context, Map params, CommandCallback callback) {
            // The message goes through String.valueOf, so a missing key shows the text "null"
            // rather than failing; the callback is never invoked.
            Toast.makeText(context, String.valueOf(params.get("message")), Toast.LENGTH_SHORT).show();
        }
    };

    private final CommandHandler dialogHandler = new DialogCommandHandler(this);

    public BuiltinCommandRegistry() {
        super();
        registerHandlers();
    }

    void registerHandlers() {
        register(toastHandler);
        register(dialogHandler);
    }
}
