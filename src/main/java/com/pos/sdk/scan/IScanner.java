/*
 * Binder contract for a camera scanner service. scan starts a scan configured by a ScanCameraBean
 * and reports through an IScanCallback, stopScan ends it, and decode turns a Bundle into result
 * bytes. Proxy packs each call with a transaction code, and Stub.onTransact unpacks it and calls
 * the implementation. Parcelable arguments travel behind an int flag saying whether they are
 * present. The callback travels as a binder, so scan results come back through a separate
 * IScanCallback channel rather than as a return value. Default does nothing, and one process-wide
 * default can handle codes the remote side does not.
 */
package com.pos.sdk.scan;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IScanner extends IInterface {
    static public final String DATA = "DATA";
    static public final String WIDTH = "WIDTH";
    static public final String HEIGHT = "HEIGHT";


    /**
     * Returns nothing; success and failure reach the caller only through cb.
     */
    void scan(ScanCameraBean bean, IScanCallback cb) throws RemoteException;

    void stopScan() throws RemoteException;

    byte[] decode(Bundle bundle) throws RemoteException;

    public static class Default implements IScanner {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void scan(ScanCameraBean bean, IScanCallback cb) throws RemoteException {
        }

        @Override
        public void stopScan() throws RemoteException {
        }

        @Override
        public byte[] decode(Bundle bundle) throws RemoteException {
            return null;
        }
    }

    public static abstract class Stub extends Binder implements  IScanner {
        private static final String DESCRIPTOR = "com.pos.sdk.scan.IScanner";
        static final int TRANSACTION_scan = 1;
        static final int TRANSACTION_stopScan = 2;
        static final int TRANSACTION_decode = 3;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static  IScanner asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return iin != null && iin instanceof IScanner ? (IScanner)iin : new IScanner.Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case TRANSACTION_scan:
                    data.enforceInterface(DESCRIPTOR);
                    ScanCameraBean _arg0;
                    // A flag of 1 means a bean follows and is rebuilt through CREATOR; 0 means the
                    // bean is null. This must mirror how Proxy.scan writes the argument.
                    if (0 != data.readInt()) {
                        _arg0 = ScanCameraBean.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }

                    // The callback binder is turned back into an IScanCallback. In the same
                    // process this is the original object; otherwise it is a Proxy whose calls
                    // travel back to the caller. A null binder gives a null callback.
                    IScanCallback _arg1 = IScanCallback.Stub.asInterface(data.readStrongBinder());
                    this.scan(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_stopScan:
                    data.enforceInterface(DESCRIPTOR);
                    this.stopScan();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_decode:
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _bundle;
                    // Uses the same present/absent flag as the bean: 1 is followed by the Bundle's
                    // contents, and 0 gives null.
                    if (0 != data.readInt()) {
                        _bundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _bundle = null;
                    }

                    byte[] _result = this.decode(_bundle);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * The default can be stored once. Any later call throws, and a null argument returns false
         * and stores nothing.
         */
        public static boolean setDefaultImpl(IScanner impl) {
            if (IScanner.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                IScanner.Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IScanner getDefaultImpl() {
            return IScanner.Stub.Proxy.sDefaultImpl;
        }

        private static class Proxy implements IScanner {
            private IBinder mRemote;
            public static IScanner sDefaultImpl;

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
            public void scan(ScanCameraBean bean, IScanCallback cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The flag tells onTransact whether to read a bean. The bean's fields follow
                    // in the order that ScanCameraBean's Parcel constructor expects.
                    if (null != bean) {
                        _data.writeInt(1);
                        bean.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // Only the callback's binder is sent, not the object. A null callback sends a
                    // null binder, which the service receives as a null callback.
                    _data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    boolean _status = this.mRemote.transact(TRANSACTION_scan, _data, _reply, 0);
                    if (_status || IScanner.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IScanner.Stub.getDefaultImpl().scan(bean, cb);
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
                    if (_status || IScanner.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IScanner.Stub.getDefaultImpl().stopScan();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public byte[] decode(Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    boolean _status = this.mRemote.transact(TRANSACTION_decode, _data, _reply, 0);
                    // The result array is read only after readException, because the reply begins
                    // with the exception header.
                    if (_status || IScanner.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = _reply.createByteArray();
                        return _result;
                    }

                    _result = IScanner.Stub.getDefaultImpl().decode(bundle);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
        }
    }
}
