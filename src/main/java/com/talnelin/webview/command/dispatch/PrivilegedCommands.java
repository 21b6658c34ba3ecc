package com.talnelin.webview.command.dispatch;

import com.talnelin.webview.command.base.CommandRegistry;

/**
 * Commands only trusted web pages (type 2) may run in the main process.
 */
public class PrivilegedCommands extends CommandRegistry {
}
