/*
 * Binder contract by which a client sends a request, made of an int type, a url and a json string,
 * along with an IWebAidlCallback to another process. IWebAidlInterfaceStub decodes the
 * transaction, turns the callback binder into an IWebAidlCallback and calls registerCallback. The
 * server can then report back through that callback's onResult. IWebAidlInterfaceProxy packs the
 * same four values in the same order on the client side.
 */
package com.talnelin.webview;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IWebAidlInterface extends IInterface {

    /**
     * The callback travels as a binder. Calls the server makes on it become transactions back into
     * the client's process.
     */
    void registerCallback(int type, String url, String json, IWebAidlCallback callback) throws RemoteException;

    public static abstract class IWebAidlInterfaceStub extends Binder implements IWebAidlInterface {
        private static final String DESCRIPTOR = "com.talnelin.webview.IWebAidlInterface";
        static final int TRANSACTION_registerCallback = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public IWebAidlInterfaceStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IWebAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A same-process caller gets the Stub object itself, so registerCallback receives the
            // caller's callback object directly with no proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IWebAidlInterface) {
                return (IWebAidlInterface) iin;
            }
            return new IWebAidlInterfaceProxy(obj);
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
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    // The reads must follow the proxy's write order: int, url, json, then the
                    // callback binder.
                    _arg0 = data.readInt();
                    String _arg1;
                    _arg1 = data.readString();
                    String _arg2;
                    _arg2 = data.readString();
                    IWebAidlCallback _arg3;
                    // A null binder gives a null callback, because asInterface returns null for
                    // null. A remote binder is wrapped in the callback's proxy.
                    _arg3 = IWebAidlCallback.IWebAidlCallbackStub.asInterface(data.readStrongBinder());
                    this.registerCallback(_arg0, _arg1, _arg2, _arg3);
                    // The client's readException sees no error and returns.
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class IWebAidlInterfaceProxy implements IWebAidlInterface {
            private IBinder mRemote;

            IWebAidlInterfaceProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void registerCallback(int type, String url, String json, IWebAidlCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeString(url);
                    _data.writeString(json);
                    // A null callback is sent as a null binder. Otherwise asBinder yields the Stub
                    // itself, or the underlying remote binder if the callback is already a proxy.
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    // This is a synchronous transaction, so the client blocks until the server's
                    // registerCallback returns.
                    boolean _status = mRemote.transact(IWebAidlInterfaceStub.TRANSACTION_registerCallback, _data, _reply, 0);
                    // If transact fails and a default implementation is set, the request is handed
                    // to it locally with the original callback object.
                    if (!_status && IWebAidlInterfaceStub.getDefaultImpl() != null) {
                        IWebAidlInterfaceStub.getDefaultImpl().registerCallback(type, url, json, callback);
                        return;
                    }
                    // readException rethrows an exception recorded by the server. The finally
                    // block still recycles both Parcels.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * This is null until assigned, and getDefaultImpl returns it as the transact-failure
             * fallback.
             */
            public static IWebAidlInterface sDefaultImpl;
        }

        /**
         * Returns the default implementation used when a remote transaction fails, or null.
         */
        public static IWebAidlInterface getDefaultImpl() {
            return IWebAidlInterfaceProxy.sDefaultImpl;
        }
    }
}
