/*
 * Binder IPC contract with one call, getDevice, which maps an EnumDevice to the IBinder of that
 * device's service. Stub is the service-side base: onTransact unpacks the enum and writes back the
 * returned binder. asInterface gives clients either the local object or a Proxy that marshals the
 * same call across processes. Default returns null for everything, and setDefaultImpl can register
 * a fallback that the Proxy uses when a transaction is not handled.
 */
package com.pos.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceManager extends IInterface {
    IBinder getDevice(EnumDevice device) throws RemoteException;

    abstract class Stub extends Binder implements IDeviceManager {
        private static final String DESCRIPTOR = "com.pos.sdk.IDeviceManager";

        /**
         * Proxy.getDevice and onTransact both use this transaction code, so the two sides must
         * agree on it.
         */
        static final int TRANSACTION_getDevice = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IDeviceManager asInterface(IBinder obj) {
            // A binder from the same process yields the local Stub directly, with no marshalling;
            // a remote binder gets a new Proxy on each call.
            if ((obj == null)) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return ((iin != null) && (iin instanceof IDeviceManager) ? (IDeviceManager) iin : new Proxy(obj));
        }

        @Override
        public IBinder asBinder() {
            return (this);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_getDevice) {
                // INTERFACE_TRANSACTION lets the framework query the descriptor; any other unknown
                // code goes to Binder's default handling.
                if (code == INTERFACE_TRANSACTION) {
                    reply.writeString(DESCRIPTOR);
                    return (true);
                }
                return super.onTransact(code, data, reply, flags);
            } else {
                // Rejects a parcel whose interface token is not DESCRIPTOR; the Proxy writes that
                // token with writeInterfaceToken.
                data.enforceInterface(DESCRIPTOR);
                EnumDevice _arg0;
                // The leading int is a presence flag: 1 means an enum name follows, and 0 means
                // null was sent.
                if ((0 != data.readInt())) {
                    _arg0 = EnumDevice.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }
                IBinder _result = this.getDevice(_arg0);
                // writeNoException is written first so that the Proxy's readException finds no
                // error before it reads the binder.
                reply.writeNoException();
                reply.writeStrongBinder(_result);
                return (true);
            }
        }

        private static class Proxy implements IDeviceManager {
            public static IDeviceManager sDefaultImpl;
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
            public IBinder getDevice(EnumDevice device) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IBinder _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((device != null)) {
                        _data.writeInt(1);
                        device.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getDevice, _data, _reply, 0);
                    // transact returns false when the remote side does not handle the code, and
                    // then the registered default implementation, if any, answers instead.
                    if (!_status && IDeviceManager.Stub.getDefaultImpl() != null) {
                        return IDeviceManager.Stub.getDefaultImpl().getDevice(device);
                    }
                    _reply.readException();
                    _result = _reply.readStrongBinder();
                } finally {
                    // Parcels come from a pool, so both are recycled in finally even when transact
                    // or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return (_result);
            }
        }

        public static boolean setDefaultImpl(IDeviceManager impl) {
            // Only one default implementation can be set: a second call throws, and a null
            // argument is refused with false.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return (true);
            }
            return (false);
        }

        public static IDeviceManager getDefaultImpl() {
            return (Proxy.sDefaultImpl);
        }
    }

    class Default implements IDeviceManager {

        @Override
        public IBinder getDevice(EnumDevice device) throws RemoteException {
            return (null);
        }

        @Override
        public IBinder asBinder() {
            return (null);
        }
    }
}
