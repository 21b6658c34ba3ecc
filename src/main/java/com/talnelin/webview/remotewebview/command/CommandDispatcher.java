package com.talnelin.webview.remotewebview.command;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

/**
 * Receives named commands with JSON params from the page; ProgressChromeClient sends title changes
 * through exec with type 0.
 */
public interface CommandDispatcher {

  /**
   * CommandDispatcher命令类型
   */
  int getCommandLevel();

  /**
   * 执行command
   *
   * @param context Context
   * @param type    命令类型
   * @param command 命令名称
   * @param params  json格式的参数
   * @param webView webView实例
   */
  void exec(
      Context context, int type, String command, String params, WebView webView);

  boolean overrideUrlLoading(WebView webView, String url);

  void pageFinished(String url);

  void pageStarted(String url);

  void onError();
}
