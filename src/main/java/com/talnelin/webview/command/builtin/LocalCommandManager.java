/*
 * Lazily created singleton that looks up built-in commands by name and runs them in the calling
 * process. Lookup and execution ignore the type argument. Registration adds a handler only when
 * type is 0, and puts it in the same map that holds the built-ins.
 */
package com.talnelin.webview.command.builtin;

import android.content.Context;
import android.util.Log;

import com.talnelin.webview.command.base.CommandCallback;
import com.talnelin.webview.command.base.CommandHandler;

import java.util.Map;

/**
 * 本地命令管理器
 */
public class LocalCommandManager {
    private static volatile LocalCommandManager instance;

    private BuiltinCommandRegistry registry;

    private LocalCommandManager() {
        registry = new BuiltinCommandRegistry();
    }

    public static LocalCommandManager getInstance() {
        // Double-checked locking on a volatile field, so concurrent first calls create a single
        // instance.
        if (instance == null) {
            synchronized (LocalCommandManager.class) {
                if (instance == null) {
                    instance = new LocalCommandManager();
                }
            }
        }
        Log.d("WebviewProcessCommandsManager:", instance + "");
        return instance;
    }

    public boolean hasCommand(int type, String command) {
        return registry.getHandlers().get(command) != null;
    }

    public void execute(Context context, int type, String command, Map params, CommandCallback callback) {
        if (registry.getHandlers().get(command) != null) {
            registry.getHandlers().get(command).exec(context, params, callback);
        }
    }

    public void registerCommand(int type, CommandHandler handler) {
        if (type == 0) {
            registry.register(handler);
        }
    }
}
