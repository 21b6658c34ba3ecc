/*
 * Main-process end of the web command channel. A request arrives as a command name plus JSON
 * parameters, is parsed into a Map with Gson and dispatched by type through CommandDispatcher.
 * Each result object is serialized back to JSON for the remote callback. Exceptions are caught and
 * printed rather than thrown back to the caller.
 */
package com.talnelin.webview.mainprocess;

import android.content.Context;
import android.os.Process;
import android.os.RemoteException;
import android.util.Log;

import com.google.gson.Gson;
import com.talnelin.webview.IWebAidlCallback;
import com.talnelin.webview.IWebAidlInterface;
import com.talnelin.webview.command.base.CommandCallback;
import com.talnelin.webview.command.dispatch.CommandDispatcher;

import java.util.Map;

public class MainProcessAidlStub extends IWebAidlInterface.IWebAidlInterfaceStub {
    private Context context;

    public MainProcessAidlStub(Context context) {
        this.context = context;
    }

    private void dispatchCommand(int type, String command, Map params, final IWebAidlCallback callback) throws Exception {
        CommandDispatcher.getInstance().dispatch(context, type, command, params, new CommandCallback() {
            @Override
            public void onResult(int code, String commandName, Object obj) {
                try {
                    // A null callback means results are dropped; serialization or remote errors
                    // are only printed.
                    if (callback != null) {
                        callback.onResult(code, command, new Gson().toJson(obj));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void registerCallback(int type, String command, String params, IWebAidlCallback callback) throws RemoteException {
        // Logging the process id shows which process served the request.
        Log.d("webli", String.format("MainProAidlInterface: 进程ID（%d）， WebView请求（%s）, 参数 （%s）", Process.myPid(), command, params));
        try {
            dispatchCommand(type, command, new Gson().fromJson(params, Map.class), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
