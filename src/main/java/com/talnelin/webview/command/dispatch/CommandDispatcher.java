/*
 * Routes a command by caller type to one of two handler sets and reports through the callback when
 * nothing ran. Type 1 may run only normal commands and gets permission error -1001 for a
 * privileged name. Type 2 may run both sets. Any other type, or an unknown name, gets error -1000.
 */
package com.talnelin.webview.command.dispatch;

import android.content.Context;
import android.util.Log;

import com.talnelin.webview.command.base.CommandCallback;
import com.talnelin.webview.utils.AidlError;

import java.util.Map;

/**
 * 命令转发器：按类型将命令转发到各处理器
 */
public class CommandDispatcher {
    private static volatile CommandDispatcher instance;

    private NormalCommands registry;
    private PrivilegedCommands privilegedCommands;

    private CommandDispatcher() {
        registry = new NormalCommands();
        privilegedCommands = new PrivilegedCommands();
    }

    public static CommandDispatcher getInstance() {
        if (instance == null) {
            synchronized (CommandDispatcher.class) {
                if (instance == null) {
                    instance = new CommandDispatcher();
                }
            }
        }
        Log.d("WebviewProcessCommandsManager:", instance + "");
        return instance;
    }

    public void dispatch(Context context, int type, String command, Map params, CommandCallback callback) {
        // Set whenever a handler ran or an error was already reported, so the not-found error is
        // sent at most once and never after a permission error.
        boolean isExec = false;
        switch (type) {
            case 1:
                if (registry.getHandlers().get(command) != null) {
                    registry.getHandlers().get(command).exec(context, params, callback);
                    isExec = true;
                }
                // 该类型无权执行受限命令
                if (privilegedCommands.getHandlers().get(command) != null) {
                    callback.onResult(0, command, new AidlError(-1001, "方法权限不够"));
                    isExec = true;
                }
                break;
            case 2:
                if (registry.getHandlers().get(command) != null) {
                    registry.getHandlers().get(command).exec(context, params, callback);
                    isExec = true;
                }
                // For type 2, a name registered in both sets runs both handlers, each with the
                // same callback.
                if (privilegedCommands.getHandlers().get(command) != null) {
                    privilegedCommands.getHandlers().get(command).exec(context, params, callback);
                    isExec = true;
                }
                break;
        }
        if (!isExec) {
            callback.onResult(0, command, new AidlError(-1000, "方法找不到"));
        }
    }
}
