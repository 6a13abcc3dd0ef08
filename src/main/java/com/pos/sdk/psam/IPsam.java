/*
 * Defines a Binder IPC contract for a PSAM card channel with four calls: reset and sendApdu return
 * byte arrays, and open and close return booleans. A client gets an IPsam from Stub.asInterface.
 * That is either the service object itself, when it lives in the same process, or a Proxy that
 * packs each call into a Parcel tagged with a numeric transaction code. The service side extends
 * Stub, whose onTransact reads the same code and calls the real method. Default answers every call
 * with null or false. One process-wide default implementation can be registered to answer calls
 * the remote side does not handle.
 */
package com.pos.sdk.psam;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPsam extends IInterface {

    /**
     * Over Binder, a null array returned by the service is written as a missing array and reaches
     * the caller as null.
     */
    byte[] reset() throws RemoteException;

    byte[] sendApdu(byte[] apdu) throws RemoteException;

    boolean open() throws RemoteException;

    boolean close() throws RemoteException;

    /**
     * Every method returns null or false and asBinder returns null, so this implementation
     * performs no IPC and reports no card data.
     */
    public static class Default implements IPsam {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public byte[] reset() throws RemoteException {
            return null;
        }

        @Override
        public byte[] sendApdu(byte[] apdu) throws RemoteException {
            return null;
        }

        @Override
        public boolean open() throws RemoteException {
            return false;
        }

        @Override
        public boolean close() throws RemoteException {
            return false;
        }
    }

    public static abstract class Stub extends Binder implements IPsam {
        private static final String DESCRIPTOR = "com.pos.sdk.psam.IPsam";
        /**
         * Proxy and onTransact both use these codes. Changing a number on only one side routes
         * calls to the wrong method.
         */
        static final int TRANSACTION_reset = 1;
        static final int TRANSACTION_sendApdu = 2;
        static final int TRANSACTION_open = 3;
        static final int TRANSACTION_close = 4;

        public Stub() {
            // Registering itself under DESCRIPTOR lets queryLocalInterface find this object, which
            // is how asInterface skips the Proxy for callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder whose local interface is an IPsam is returned as is,
         * so calls are plain Java calls. Any other binder is wrapped in a new Proxy on every call.
         */
        public static IPsam asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return iin != null && iin instanceof IPsam ? (IPsam)iin : new IPsam.Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case first checks the interface token that Proxy wrote, then reads arguments in the
         * order Proxy wrote them. It writes the no-exception header before the result, because
         * Proxy reads that header first. Booleans travel as int 1 or 0, so true becomes 1. Codes
         * not listed fall through to Binder's own handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case TRANSACTION_reset:
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _result = this.reset();
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                case TRANSACTION_sendApdu:
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0 = data.createByteArray();
                    byte[] _result1 = this.sendApdu(_arg0);
                    reply.writeNoException();
                    reply.writeByteArray(_result1);
                    return true;
                case TRANSACTION_open:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result2 = this.open();
                    reply.writeNoException();
                    reply.writeInt(_result2 ? 1 : 0);
                    return true;
                case TRANSACTION_close:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result3 = this.close();
                    reply.writeNoException();
                    reply.writeInt(_result3 ? 1 : 0);
                    return true;
                // A descriptor query is answered with DESCRIPTOR alone and needs no interface
                // token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * The default can be set only once: a second call throws even when its argument is null. A
         * null argument on the first call stores nothing and returns false. The value lives in the
         * static Proxy.sDefaultImpl, so it affects every Proxy in the process.
         */
        public static boolean setDefaultImpl(IPsam impl) {
            if (IPsam.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                IPsam.Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IPsam getDefaultImpl() {
            return IPsam.Stub.Proxy.sDefaultImpl;
        }

        /**
         * mRemote is the far side's binder. asBinder returns it rather than the proxy, so passing
         * this object on hands over the original binder.
         */
        private static class Proxy implements IPsam {
            private IBinder mRemote;
            public static IPsam sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public byte[] reset() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = this.mRemote.transact(TRANSACTION_reset, _data, _reply, 0);
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only when a default is registered, is the call answered locally.
                    // The finally block still recycles both parcels after this early return.
                    if (!_status && IPsam.Stub.getDefaultImpl() != null) {
                        _result = IPsam.Stub.getDefaultImpl().reset();
                        return _result;
                    }

                    // readException rethrows any exception the service reported. It must come
                    // before createByteArray because the reply starts with that header.
                    _reply.readException();
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public byte[] sendApdu(byte[] apdu) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The APDU is written after the token, matching the order in which onTransact
                    // reads it.
                    _data.writeByteArray(apdu);
                    boolean _status = this.mRemote.transact(TRANSACTION_sendApdu, _data, _reply, 0);
                    if (!_status && IPsam.Stub.getDefaultImpl() != null) {
                        _result = IPsam.Stub.getDefaultImpl().sendApdu(apdu);
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public boolean open() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = this.mRemote.transact(TRANSACTION_open, _data, _reply, 0);
                    // The test is inverted compared with reset, but the rule is the same. The
                    // reply is read when the call was handled or no default exists, and any
                    // nonzero int reads as true.
                    if (_status || IPsam.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = 0 != _reply.readInt();
                        return _result;
                    }

                    _result = IPsam.Stub.getDefaultImpl().open();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public boolean close() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = this.mRemote.transact(TRANSACTION_close, _data, _reply, 0);
                    if (_status || IPsam.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = 0 != _reply.readInt();
                        return _result;
                    }

                    _result = IPsam.Stub.getDefaultImpl().close();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
        }
    }
}
