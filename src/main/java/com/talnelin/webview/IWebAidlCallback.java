/*
 * Binder callback that carries a result as an int type, an event name and a JSON string across
 * processes. Its Stub decodes onResult transactions and calls the local implementation. Its proxy
 * packs onResult calls into Parcels for a remote binder. IWebAidlInterface receives these
 * callbacks as binders and wraps them with asInterface, so the server process can call back into
 * the client.
 */
package com.talnelin.webview;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Des: 实现跨进程回调处理
 */
public interface IWebAidlCallback extends IInterface {

    /**
     * Either string may be null, since Parcel.writeString and readString carry null through.
     */
    void onResult(int type, String eventName, String json) throws RemoteException;

    public static abstract class IWebAidlCallbackStub extends Binder implements IWebAidlCallback {
        private static final String DESCRIPTOR = "com.talnelin.webview.IWebAidlCallback";
        /**
         * This is the only transaction code besides INTERFACE_TRANSACTION that onTransact handles.
         */
        static final int TRANSACTION_onResult = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public IWebAidlCallbackStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IWebAidlCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A callback in the same process is returned directly, so onResult runs without any
            // marshaling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IWebAidlCallback) {
                return (IWebAidlCallback) iin;
            }
            return new IWebAidlCallbackProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onResult: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    // The reads of type, eventName and json must mirror the write order in
                    // IWebAidlCallbackProxy.onResult, or the arguments arrive shuffled.
                    _arg0 = data.readInt();
                    String _arg1;
                    _arg1 = data.readString();
                    String _arg2;
                    _arg2 = data.readString();
                    // On a cross-process call, this runs on the Binder thread that received the
                    // transaction, not on the main thread.
                    this.onResult(_arg0, _arg1, _arg2);
                    // The proxy's readException finds no exception recorded and returns normally.
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class IWebAidlCallbackProxy implements IWebAidlCallback {
            private IBinder mRemote;

            IWebAidlCallbackProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onResult(int type, String eventName, String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeString(eventName);
                    _data.writeString(json);
                    // This is a synchronous call, so the sending process waits until the remote
                    // onResult has finished.
                    boolean _status = mRemote.transact(IWebAidlCallbackStub.TRANSACTION_onResult, _data, _reply, 0);
                    // When transact fails and sDefaultImpl is set, the result is delivered to that
                    // local object instead, and the reply is skipped.
                    if (!_status && IWebAidlCallbackStub.getDefaultImpl() != null) {
                        IWebAidlCallbackStub.getDefaultImpl().onResult(type, eventName, json);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * This is null unless assigned elsewhere, and getDefaultImpl returns it.
             */
            public static IWebAidlCallback sDefaultImpl;
        }

        /**
         * Returns the default implementation used when a remote transaction fails, or null.
         */
        public static IWebAidlCallback getDefaultImpl() {
            return IWebAidlCallbackProxy.sDefaultImpl;
        }
    }
}
