/*
 * Defines the Binder callback a printer call uses to report back: a boolean outcome, a returned
 * string, or an error code with a message. Stub.asInterface yields either the local object or a
 * Proxy. Each Proxy method writes the interface token and its arguments to a Parcel and sends them
 * under its own transaction code. The receiving Stub's onTransact reads them in the same order and
 * calls the matching method. When a transaction goes unhandled, the Proxy reroutes the call to a
 * process-wide default implementation if one is set.
 */
package com.pos.sdk.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 打印结果回调
 */

public interface InnerResultCallback extends IInterface {

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements InnerResultCallback {
        /**
         * Every Proxy call writes this token first, and enforceInterface checks it on receipt; on
         * a mismatch the Stub throws instead of calling the method.
         */
        private static final String DESCRIPTOR = "com.pos.sdk.printer.InnerResultCallback";

        /**
         * The codes are FIRST_CALL_TRANSACTION plus 0, 1 and 2. Proxy and Stub must agree on them,
         * so renumbering one side alone routes calls to the wrong method.
         */
        static final int TRANSACTION_onRunResult = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onReturnString = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onRaiseException = (IBinder.FIRST_CALL_TRANSACTION + 2);

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.pos.sdk.printer.InnerResultCallback interface,
         * generating a proxy if needed.
         */
        public static InnerResultCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // An object registered locally under DESCRIPTOR is returned directly; otherwise calls
            // cross processes through a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof InnerResultCallback))) {
                return ((InnerResultCallback) iin);
            }
            return new InnerResultCallback.Stub.Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onRunResult: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    // Booleans travel as ints: the Proxy writes 1 or 0, and any non-zero value
                    // reads as true.
                    _arg0 = (0 != data.readInt());
                    this.onRunResult(_arg0);
                    // Marks the reply as exception-free so the Proxy's readException returns
                    // normally.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onReturnString: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.onReturnString(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onRaiseException: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    // Reads error and then msg, the order the onRaiseException Proxy writes them.
                    _arg0 = data.readInt();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    this.onRaiseException(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }

            }
            // Codes not matched above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }


        private static class Proxy implements InnerResultCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onRunResult(boolean isSuccess) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((isSuccess) ? (1) : (0)));
                    // A false return means the remote side did not handle the code; only then,
                    // with a default set, is the call handed to it and the reply skipped.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onRunResult, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onRunResult(isSuccess);
                        return;
                    }
                    // Rethrows here any exception the remote onRunResult reported in the reply.
                    _reply.readException();
                }
                finally {
                    // Parcels are recycled in finally, so they return to the pool even when
                    // transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onReturnString(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null value is sent as a null string and read back as null.
                    _data.writeString(value);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onReturnString, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onReturnString(value);
                        return;
                    }
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onRaiseException(int error, String msg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Arguments go in the order the Stub reads them: the int error, then msg.
                    _data.writeInt(error);
                    _data.writeString(msg);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onRaiseException, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onRaiseException(error, msg);
                        return;
                    }
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Shared by all proxies in the process and set once through setDefaultImpl.
             */
            public static InnerResultCallback sDefaultImpl;
        }

        /**
         * Refuses a second set by throwing, even with a null argument. A null first call stores
         * nothing and returns false, so a later call can still set it.
         */
        public static boolean setDefaultImpl(InnerResultCallback impl) {
            // Only one user of this interface can use this function
            // at a time. This is a heuristic to detect if two different
            // users in the same process use this function.
            if (InnerResultCallback.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                InnerResultCallback.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static InnerResultCallback getDefaultImpl() {
            return InnerResultCallback.Stub.Proxy.sDefaultImpl;
        }
    }

    public void onRunResult(boolean isSuccess) throws RemoteException;

    public void onReturnString(String value) throws RemoteException;

    public void onRaiseException(int error, String msg) throws RemoteException;

    /**
     * Ignores every callback and has no binder; a candidate for setDefaultImpl when unhandled
     * calls should be dropped.
     */
    class Default implements InnerResultCallback {
        @Override
        public void onRunResult(boolean isSuccess) throws RemoteException {
        }

        @Override
        public void onReturnString(String value) throws RemoteException {
        }

        @Override
        public void onRaiseException(int error, String msg) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
