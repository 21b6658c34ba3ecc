package com.talnelin.webview.command.dispatch;

import com.talnelin.webview.command.base.CommandRegistry;

/**
 * Commands every web page may run in the main process.
 */
public class NormalCommands extends CommandRegistry {
}
