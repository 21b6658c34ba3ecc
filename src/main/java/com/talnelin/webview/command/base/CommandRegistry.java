/*
 * Abstract base that holds command handlers keyed by name; registering a second handler with the
 * same name replaces the first.
 */
package com.talnelin.webview.command.base;

import java.util.HashMap;

public abstract class CommandRegistry {
    private HashMap<String, CommandHandler> handlers = new HashMap<>();

    public HashMap<String, CommandHandler> getHandlers() {
        return handlers;
    }

    public void register(CommandHandler handler) {
        handlers.put(handler.name(), handler);
    }
}
