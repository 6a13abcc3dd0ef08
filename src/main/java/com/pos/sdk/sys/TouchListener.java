/*
 * Defines a Binder callback through which a remote side reports touch events, one int each, or an
 * error that carries no details. Implementations subclass Stub, whose constructor registers the
 * object under its descriptor so that asInterface returns it directly within the same process. A
 * binder from elsewhere is wrapped in Proxy instead. Proxy writes the interface token and any
 * argument into a Parcel and sends it synchronously under code 1 for onTouch or code 2 for
 * onError. On the receiving side, onTransact checks the token, reads the argument back and calls
 * the matching method; a once-only process-wide fallback from setDefaultImpl takes over when a
 * transaction is not handled.
 */
package com.pos.sdk.sys;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TouchListener extends IInterface {

    public static abstract class Stub extends Binder implements TouchListener {

        private static final String DESCRIPTOR = "com.pos.sdk.sys.TouchListener";
        static final int TRANSACTION_onError = 2;
        static final int TRANSACTION_onTouch = 1;

        private static class Proxy implements TouchListener {
            
            /**
             * Static, so one fallback is shared by every Proxy in the process and set only through
             * setDefaultImpl.
             */
            public static TouchListener sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onTouch(int i) throws RemoteException {
                Parcel data =Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try{
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(i);
                    // Flag 0 waits for the reply. The fallback receives the same int only when
                    // transact reports the call unhandled and a fallback exists; otherwise
                    // readException rethrows any exception the receiver recorded.
                    if(!mRemote.transact(TRANSACTION_onTouch, data, reply, 0) && TouchListener.Stub.getDefaultImpl() != null){
                        TouchListener.Stub.getDefaultImpl().onTouch(i);
                    }else{
                        reply.readException();
                        return;
                    }
                }finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent, matching onTransact, which reads no arguments for
                    // this code.
                    if(!mRemote.transact(TRANSACTION_onError, data, reply, 0) && TouchListener.Stub.getDefaultImpl() != null){
                        TouchListener.Stub.getDefaultImpl().onError();
                    }else{
                        reply.readException();
                        return;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static TouchListener asInterface(IBinder ibinder) {
            if(ibinder == null){
                return null;
            }
            // Within the same process this finds the Stub registered by the constructor, so calls
            // go straight to it without a Parcel.
            IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
            if(iinterface != null && iinterface instanceof TouchListener){
                return (TouchListener)iinterface;
            }
            return new TouchListener.Stub.Proxy(ibinder);
        }

        public static TouchListener getDefaultImpl() {
            return TouchListener.Stub.Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code){
            case TRANSACTION_onTouch:
                data.enforceInterface(DESCRIPTOR);
                // Reads the single int that Proxy.onTouch wrote after the token.
                onTouch(data.readInt());
                reply.writeNoException();
                return true;

            case TRANSACTION_onError:
                data.enforceInterface(DESCRIPTOR);
                onError();
                reply.writeNoException();
                return true;

            // The descriptor query is answered without a token check, since the caller sends no
            // token.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Any other code goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * A null listener is ignored and gives false; once a non-null listener is stored, every
         * later call throws IllegalStateException.
         */
        public static boolean setDefaultImpl(TouchListener touchListener) {
            if(com.pos.sdk.sys.TouchListener.Stub.Proxy.sDefaultImpl != null){
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if(touchListener != null){
                com.pos.sdk.sys.TouchListener.Stub.Proxy.sDefaultImpl = touchListener;
                return true;
            } else{
                return false;
            }
        }



    }


    /**
     * No-op implementation with a null binder, usable as a fallback or as a base that overrides
     * only one callback.
     */
    public static class Default implements TouchListener {

        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onTouch(int i) throws RemoteException {

        }

        @Override
        public void onError() throws RemoteException {

        }
    }
    public abstract void onError() throws RemoteException;

    public abstract void onTouch(int i) throws RemoteException;
}
