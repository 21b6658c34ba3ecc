/*
 * Turns web view events into app-side actions: page-load progress goes to a Handler as Message
 * objects whose obj is the boxed int, JavaScript alerts become native dialogs, and non-empty page
 * titles are sent as a JSON command through the ProgressWebView's callback. Each callback works on
 * its own, so no shared state beyond the handler.
 */
package com.talnelin.webview.remotewebview.chrome;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.talnelin.webview.remotewebview.ProgressWebView;

import java.util.HashMap;
import java.util.Map;

public class ProgressChromeClient extends WebChromeClient {

  /**
   * Receives every progress Message, so it must be non-null: onProgressChanged sends to it without
   * a check.
   */
  private Handler handler;

  public ProgressChromeClient(Handler handler) {
    this.handler = handler;
  }

  @Override
  public boolean onJsAlert(com.tencent.smtt.sdk.WebView view, String url, String message, JsResult result) {
    // The JS result is confirmed right after the dialog is shown, not in the button listener, so
    // page script resumes without waiting for the tap; returning true stops the web view from
    // showing its own alert.
    new AlertDialog.Builder(view.getContext())
            .setTitle(android.R.string.dialog_alert_title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok,
                    new DialogInterface.OnClickListener() {
                      public void onClick(DialogInterface dialog, int which) {
                        Toast toast = Toast.makeText(view.getContext(), view.getContext().getString(android.R.string.ok) + " clicked.", Toast.LENGTH_LONG);
                        toast.show();
                      }
                    })
            .show();
    result.confirm();
    return true;
  }

  @Override
  public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int progress) {
    Message m = new Message();

    // Completion is delivered 200 ms late; smaller values are raised to at least 10, e.g. 3
    // becomes 10 while 42 stays 42.
    if (progress == 100) {
      m.obj = progress;
      handler.sendMessageDelayed(m, 200);
    } else {
      if (progress < 10) {
        progress = 10;
      }
      m.obj = progress;
      handler.sendMessage(m);
    }
    // The superclass gets the adjusted value too, e.g. 10 rather than 3.
    super.onProgressChanged(webView, progress);
  }

  @Override
    public void onReceivedTitle(com.tencent.smtt.sdk.WebView webView, String title) {
      super.onReceivedTitle(webView, title);
        // Only a ProgressWebView with a registered callback gets the title, wrapped as a one-entry
        // JSON map and dispatched with type 0.
        if(webView instanceof ProgressWebView){
          if(!TextUtils.isEmpty(title)){
            Map<String,String> data = new HashMap();
            data.put("xiangxue_webview_update_title_params_title",title);
            if(((ProgressWebView) webView).getWebViewCallBack() != null){
              ((ProgressWebView) webView).getWebViewCallBack().exec(webView.getContext(),0,"xiangxue_webview_update_title",new Gson().toJson(data),webView);
            }
          }
        }
    }
}
