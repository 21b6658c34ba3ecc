/*
 * Binder IPC contract with one call, queryBinder, which takes an int code and returns an IBinder.
 * IBinderPoolStub is the receiving side: onTransact decodes incoming transactions and calls the
 * implementation's queryBinder. asInterface gives callers either the local Stub, when the binder
 * lives in the same process, or a Proxy that packs the call into Parcels. The Proxy and onTransact
 * must write and read the same fields in the same order: interface token, then the int, and in the
 * reply an exception status, then the binder.
 */
package com.talnelin.webview;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBinderPool extends IInterface {
    public IBinder queryBinder(int binderCode) throws RemoteException;

    public static abstract class IBinderPoolStub extends Binder implements IBinderPool {
        /**
         * Both sides must use this exact string. Stub writes it as the interface token and
         * enforceInterface checks it on arrival.
         */
        private static final String DESCRIPTOR = "com.talnelin.webview.IBinderPool";
        static final int TRANSACTION_queryBinder = IBinder.FIRST_CALL_TRANSACTION + 0;

        public IBinderPoolStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IBinderPool asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface returns the attached Stub when obj is in this process, so
            // same-process calls skip marshaling entirely.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IBinderPool))) {
                return ((IBinderPool) iin);
            }
            return new IBinderPool.IBinderPoolStub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // This answers the system's descriptor query for INTERFACE_TRANSACTION, which
                // carries no arguments.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_queryBinder: {
                    // enforceInterface rejects a Parcel whose leading token does not match
                    // DESCRIPTOR, before the int is read.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    IBinder _result = this.queryBinder(_arg0);
                    reply.writeNoException();
                    reply.writeStrongBinder(_result);
                    return true;
                }
            }
            // Codes not handled here fall through to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IBinderPool {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public IBinder queryBinder(int binderCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IBinder _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(binderCode);
                    // Flags of 0 make this a synchronous call, so the caller blocks until the
                    // remote queryBinder returns.
                    boolean _status = mRemote.transact(IBinderPoolStub.TRANSACTION_queryBinder, _data, _reply, 0);
                    // If transact reports false and a default implementation has been set, the
                    // call goes to that local object and the reply Parcel is not read.
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().queryBinder(binderCode);
                    }
                    // readException rethrows any exception the Stub recorded, before the result
                    // binder is read.
                    _reply.readException();
                    _result = _reply.readStrongBinder();
                } finally {
                    // The finally block recycles both Parcels on every exit, including the early
                    // return to the default implementation.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * This is null unless some code assigns it, and getDefaultImpl reads it as the
             * transact-failure fallback.
             */
            public static IBinderPool sDefaultImpl;
        }

        public static IBinderPool getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
