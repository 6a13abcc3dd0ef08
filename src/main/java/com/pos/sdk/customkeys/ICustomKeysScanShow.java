/*
 * Defines a one-method Binder interface that passes a CustomKeysResultBean to a show handler, with
 * a Stub that receives calls and a Proxy that sends them. A client turns an IBinder into the
 * interface with Stub.asInterface. The Proxy writes a presence flag and then the bean into a
 * Parcel, and the remote Stub's onTransact reads them back and calls its own show. A process-wide
 * default implementation in Proxy.sDefaultImpl takes the call when a transaction goes unhandled.
 */
package com.pos.sdk.customkeys;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 管理 扫描数据
 */

public interface ICustomKeysScanShow extends IInterface {

    public abstract class Stub extends Binder implements ICustomKeysScanShow {
        /**
         * The Proxy writes this as the interface token and onTransact checks it with
         * enforceInterface, so both sides must use the same string.
         */
        private static final String DESCRIPTOR = "com.pos.sdk.customkeys.ICustomKeysScanShow";
        static final int TRANSACTION_show = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the object itself when it lives in this process, so calls skip parceling;
         * otherwise wraps the IBinder in a Proxy. A null binder yields null.
         */
        public static ICustomKeysScanShow asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ICustomKeysScanShow))) {
                return ((ICustomKeysScanShow) iin);
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_show: {
                    data.enforceInterface(DESCRIPTOR);
                    CustomKeysResultBean  resultBean;
                    // A leading int of 0 means the caller passed null; any other value means bean
                    // fields follow.
                    if ((0 != data.readInt())) {
                        resultBean = CustomKeysResultBean.CREATOR.createFromParcel(data);
                    }
                    else {
                        resultBean = null;
                    }
                    this.show(resultBean);
                    reply.writeNoException();
                    return true;
                }

            }
            // Other codes fall back to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ICustomKeysScanShow {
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
            public void show(CustomKeysResultBean  resultBean) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((resultBean != null)) {
                        _data.writeInt(1);
                        resultBean.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    // transact returns false when the remote side did not handle the code; only
                    // then, and only if a default is set, is the call rerouted locally.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_show, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().show(resultBean);
                        return;
                    }
                    // Rethrows on this side any exception the remote show wrote into the reply.
                    _reply.readException();
                }
                finally {
                    // Both parcels return to the pool in finally, also when transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public static ICustomKeysScanShow sDefaultImpl;
        }

        /**
         * Throws once a default is set, even for a null argument; otherwise a null impl is not
         * stored and false is returned.
         */
        public static boolean setDefaultImpl(ICustomKeysScanShow impl) {
            // Only one user of this interface can use this function
            // at a time. This is a heuristic to detect if two different
            // users in the same process use this function.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static ICustomKeysScanShow getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

    }

    public void show(CustomKeysResultBean  resultBean) throws RemoteException;

    /**
     * No-op implementation with no binder, usable as a default.
     */
    class Default implements ICustomKeysScanShow {
        @Override
        public void show(CustomKeysResultBean  resultBean) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
