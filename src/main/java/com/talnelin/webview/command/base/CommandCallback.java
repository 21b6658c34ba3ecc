package com.talnelin.webview.command.base;

/**
 * Receives the result of a command run by a CommandHandler.
 */
public interface CommandCallback {
    void onResult(int code, String commandName, Object obj);
}
