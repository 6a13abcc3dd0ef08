/*
 * Delivers a scan outcome back to the party that asked for it: onSuccess carries result bytes, and
 * onFailed carries an int code and a message. The receiver extends Stub and hands itself over as a
 * binder. The sender turns that binder into a Proxy through asInterface and calls it; each call is
 * packed with the transaction codes below and unpacked by onTransact. Default ignores both calls.
 * One process-wide default can be registered to take calls the remote side does not handle.
 */
package com.pos.sdk.scan;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IScanCallback extends IInterface {
    void onSuccess(byte[] data) throws RemoteException;

    void onFailed(int errorCode, String errorMsg) throws RemoteException;

    /**
     * Both callbacks are empty and asBinder returns null, so results sent here are dropped.
     */
    public static class Default implements IScanCallback {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onSuccess(byte[] data) throws RemoteException {
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) throws RemoteException {
        }
    }

    public static abstract class Stub extends Binder implements IScanCallback {
        private static final String DESCRIPTOR = "com.pos.sdk.scan.IScanCallback";
        static final int TRANSACTION_onSuccess = 1;
        static final int TRANSACTION_onFailed = 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IScanCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return iin != null && iin instanceof IScanCallback ? (IScanCallback)iin : new IScanCallback.Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Arguments are read in the order Proxy wrote them; for onFailed that is the int code,
         * then the string. The reply holds only the exception header, since neither method returns
         * a value.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case TRANSACTION_onSuccess:
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0 = data.createByteArray();
                    this.onSuccess(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onFailed:
                    data.enforceInterface(DESCRIPTOR);
                    int _code = data.readInt();
                    String _arg1 = data.readString();
                    this.onFailed(_code, _arg1);
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Same rule as elsewhere: one registration only, a repeat call throws, and null on the
         * first call returns false without storing anything.
         */
        public static boolean setDefaultImpl(IScanCallback impl) {
            if (IScanCallback.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                IScanCallback.Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IScanCallback getDefaultImpl() {
            return IScanCallback.Stub.Proxy.sDefaultImpl;
        }

        private static class Proxy implements IScanCallback {
            private IBinder mRemote;
            public static IScanCallback sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * With flags 0 the transaction is two-way, so the sender waits until the receiver's
             * onSuccess has run. readException then rethrows any exception the receiver reported.
             */
            public void onSuccess(byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(data);
                    boolean _status = this.mRemote.transact(TRANSACTION_onSuccess, _data, _reply, 0);
                    // A handled call, or one with no default registered, ends after the exception
                    // check. Otherwise the registered default receives the same bytes.
                    if (_status || IScanCallback.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IScanCallback.Stub.getDefaultImpl().onSuccess(data);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onFailed(int errorCode, String errorMsg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The code is written before the message; onTransact depends on that order.
                    _data.writeInt(errorCode);
                    _data.writeString(errorMsg);
                    boolean _status = this.mRemote.transact(TRANSACTION_onFailed, _data, _reply, 0);
                    if (_status || IScanCallback.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IScanCallback.Stub.getDefaultImpl().onFailed(errorCode, errorMsg);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
