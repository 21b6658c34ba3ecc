package com.talnelin.webview.mainprocess;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Main-process service the web side binds to; hands out the binder pool.
 */
public class MainProHandleRemoteService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new MainProcessConnector.RemoteServiceBinder(this);
    }
}
