/*
 * Connects to a service hosting a binder pool and hands out binders from it by type. Binding
 * blocks the calling thread on a latch until the connection callback stores the pool proxy. A
 * death link clears that proxy and binds again when the remote side dies. The nested
 * RemoteServiceBinder is the pool served to clients: type 1 yields a new MainProcessAidlStub and
 * every other type yields null.
 */
package com.talnelin.webview.mainprocess;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.talnelin.webview.IBinderPool;

import java.util.concurrent.CountDownLatch;

public class MainProcessConnector {
    private static volatile MainProcessConnector instance;

    private Context context;
    private IBinderPool service;
    private CountDownLatch connectLatch;

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MainProcessConnector.this.service = IBinderPool.IBinderPoolStub.asInterface(service);
            try {
                // Reconnection happens through this death link; onServiceDisconnected does
                // nothing.
                MainProcessConnector.this.service.asBinder().linkToDeath(deathRecipient, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // Released only after the proxy is stored, so a thread leaving bindService sees it
            // set.
            connectLatch.countDown();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };


    private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            service.asBinder().unlinkToDeath(deathRecipient, 0);
            // Cleared before rebinding, so getBinder returns null rather than using the dead proxy
            // in the meantime.
            service = null;
            bindService();
        }

    };

    private MainProcessConnector(Context context) {
        // The application context is kept, so the long-lived singleton holds no Activity.
        this.context = context.getApplicationContext();
        bindService();
    }

    private synchronized void bindService() {
        connectLatch = new CountDownLatch(1);
        Intent service = new Intent(this.context, MainProHandleRemoteService.class);
        this.context.bindService(service, connection, Context.BIND_AUTO_CREATE);
        try {
            // Waits until onServiceConnected runs. Android delivers that callback on the main
            // thread, so this must not run there or it waits forever.
            connectLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public static MainProcessConnector getInstance(Context context) {
        if (instance == null) {
            synchronized (MainProcessConnector.class) {
                if (instance == null) {
                    instance = new MainProcessConnector(context);
                }
            }
        }
        return instance;
    }

    public IBinder getBinder(int type) {
        IBinder binder = null;
        try {
            if (service != null) {
                // Returns null when not connected, when the pool knows no such type, or on a
                // remote failure.
                binder = service.queryBinder(type);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return binder;
    }

    public static class RemoteServiceBinder extends IBinderPool.IBinderPoolStub {

        private Context context;

        public RemoteServiceBinder(Context context) {
            this.context = context;
        }

        @Override
        public IBinder queryBinder(int type) throws RemoteException {
            IBinder binder = null;
            switch (type) {
                case 1:
                    binder = new MainProcessAidlStub(context);
                    break;
                default:
                    break;
            }

            return binder;
        }
    }

}
