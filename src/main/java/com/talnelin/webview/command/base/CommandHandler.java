/*
 * Contract for a named command that runs with parameters and reports through a callback.
 */
package com.talnelin.webview.command.base;

import android.content.Context;

import java.util.Map;

public interface CommandHandler {
  String name();

  void exec(Context context, Map params, CommandCallback callback);
}
