/*
 * Defines the scanner service's calls and their binder plumbing. asInterface gives a caller in the
 * same process the local object and gives any other caller a Proxy. The Proxy writes each call's
 * arguments into a Parcel under a transaction code, and Stub.onTransact on the service side reads
 * them back in the same order and calls the implementation. When transact returns false and a
 * default has been set with setDefaultImpl, the Proxy sends the call to that default instead.
 * startScan passes its callback as a binder, so scan results come back through IScanCallback
 * rather than as a return value.
 */
package com.pos.sdk.scanpro;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.pos.sdk.scan.IScanCallback;

/**
 * Binder interface of the pro scanner service: startScan with a callback, stopScan, and the
 * scanner's symbology list and version information.
 */
public interface IScanPro extends IInterface {

    /**
     * The bean may be null, because the wire format carries a flag saying whether it is present.
     * cb travels as a binder, so the service can call back into the caller's process.
     */
    void startScan(ScanProBean bean, IScanCallback cb) throws RemoteException;

    void stopScan() throws RemoteException;

    /**
     * scanType is passed as a single int, and the string comes back through the reply parcel, so a
     * null result reaches the caller as null.
     */
    String getSymbologyList(int scanType) throws RemoteException;

    String getScanTerminalVersionInfo(int type) throws RemoteException;

    /**
     * Does nothing, and both queries return null.
     */
    public static class Default implements IScanPro {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void startScan(ScanProBean bean, IScanCallback cb) throws RemoteException {
        }

        @Override
        public void stopScan() throws RemoteException {
        }

        @Override
        public String getSymbologyList(int scanType) throws RemoteException {
            return null;
        }

        @Override
        public String getScanTerminalVersionInfo(int type) throws RemoteException {
            return null;
        }
    }

    public static abstract class Stub extends Binder implements IScanPro {
        private static final String DESCRIPTOR = "com.pos.sdk.scanpro.IScanPro";
        /**
         * The proxy's transact calls and onTransact share these codes, so both sides must change
         * together.
         */
        static final int TRANSACTION_startScan = 1;
        static final int TRANSACTION_stopScan = 2;
        static final int TRANSACTION_getSymbologyList = 3;
        static final int TRANSACTION_getScanTerminalVersionInfo = 4;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. queryLocalInterface finds the Stub only when it lives in
         * this process, and then the caller uses it directly with no parceling. Otherwise each
         * call of asInterface makes a new Proxy.
         */
        public static IScanPro asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return iin != null && iin instanceof IScanPro ? (IScanPro)iin : new IScanPro.Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case TRANSACTION_startScan:
                    // enforceInterface checks the interface token that the Proxy wrote first,
                    // before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    ScanProBean _arg0;
                    // 0 means a null bean; nonzero means the bean follows.
                    if (0 != data.readInt()) {
                        _arg0 = ScanProBean.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }

                    // A caller that passed no callback sends a null binder, and asInterface turns
                    // that into a null IScanCallback.
                    IScanCallback _arg1 = IScanCallback.Stub.asInterface(data.readStrongBinder());
                    this.startScan(_arg0, _arg1);
                    // writeNoException goes before any result, so that the Proxy's readException
                    // finds the status first.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_stopScan:
                    data.enforceInterface(DESCRIPTOR);
                    this.stopScan();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getSymbologyList:
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getSymbologyList(data.readInt());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                case TRANSACTION_getScanTerminalVersionInfo:
                    data.enforceInterface(DESCRIPTOR);
                    String _result1 = this.getScanTerminalVersionInfo(data.readInt());
                    reply.writeNoException();
                    reply.writeString(_result1);
                    return true;
                // Answers a descriptor query without a token check, which lets the framework learn
                // this binder's interface name.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes this switch doesn't know go to Binder, which returns false for them,
                    // so the Proxy's transact reports false.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Can be set only once per process. A second call throws, and null is refused with false.
         */
        public static boolean setDefaultImpl(IScanPro impl) {
            if (IScanPro.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                IScanPro.Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IScanPro getDefaultImpl() {
            return IScanPro.Stub.Proxy.sDefaultImpl;
        }

        private static class Proxy implements IScanPro {
            private IBinder mRemote;
            /**
             * Shared by every Proxy in the process. Only setDefaultImpl writes it, and each Proxy
             * method reads it through getDefaultImpl when transact returns false.
             */
            public static IScanPro sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void startScan(ScanProBean bean, IScanCallback cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    // The token must come first, because onTransact's enforceInterface reads it
                    // before the arguments.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes a 1 before the bean's fields, or a lone 0 for a null bean, which
                    // matches the check onTransact makes before it calls CREATOR.
                    if (null != bean) {
                        _data.writeInt(1);
                        bean.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    // Flag 0 makes this a two-way call: the thread waits for the reply before it
                    // goes on.
                    boolean _status = this.mRemote.transact(TRANSACTION_startScan, _data, _reply, 0);
                    // A true status, or a false one with no default to fall back on, leads to
                    // reading the reply, and readException rethrows any exception the service
                    // reported. Only a false status with a default set sends the call to the
                    // default, with the same arguments.
                    if (_status || IScanPro.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IScanPro.Stub.getDefaultImpl().startScan(bean, cb);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stopScan() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = this.mRemote.transact(TRANSACTION_stopScan, _data, _reply, 0);
                    if (_status || IScanPro.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IScanPro.Stub.getDefaultImpl().stopScan();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getSymbologyList(int scanType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(scanType);
                    boolean _status = this.mRemote.transact(TRANSACTION_getSymbologyList, _data, _reply, 0);
                    if (_status || IScanPro.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // The string is read only after readException, because the service writes
                        // its status ahead of the result.
                        return _reply.readString();
                    }

                    return IScanPro.Stub.getDefaultImpl().getSymbologyList(scanType);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getScanTerminalVersionInfo(int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    boolean _status = this.mRemote.transact(TRANSACTION_getScanTerminalVersionInfo, _data, _reply, 0);
                    if (_status || IScanPro.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readString();
                    }

                    return IScanPro.Stub.getDefaultImpl().getScanTerminalVersionInfo(type);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
