/*
 * Defines a Binder callback with two notifications: a completion, and an error that carries an int
 * code and a message. A remote service uses it to report the outcome of a request back to the
 * caller. A receiver subclasses Stub, whose constructor registers it under the descriptor so that
 * asInterface can return the same object within one process. Across processes, asInterface wraps
 * the binder in Proxy, which marshals each call into a Parcel and sends it under a transaction
 * code that onTransact dispatches. One process-wide fallback, installed through setDefaultImpl, is
 * used by Proxy when a transaction is not handled.
 */
package com.pos.sdk.sys;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface FinishListener extends IInterface {

    public static abstract class Stub extends Binder implements FinishListener {

        private static final String DESCRIPTOR = "com.pos.sdk.sys.FinishListener";
        /**
         * Proxy and onTransact must agree on these codes; changing a value on one side only makes
         * calls land on the wrong method or go unhandled.
         */
        static final int TRANSACTION_onError = 2;
        static final int TRANSACTION_onFinished = 1;

        private static class Proxy implements FinishListener {
            
            /**
             * Static, so one fallback serves every Proxy in the process; it is written only by
             * setDefaultImpl and read through Stub.getDefaultImpl.
             */
            public static FinishListener sDefaultImpl;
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
            public void onFinished() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flag 0 makes the call block until the reply arrives. The default implementation runs only when transact
                    // returns false and one has been set; otherwise the reply is checked.
                    if(!mRemote.transact(TRANSACTION_onFinished, data, reply, 0) && Stub.getDefaultImpl() != null){
                        Stub.getDefaultImpl().onFinished();
                    }else{
                        reply.readException();
                        return;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The token, the int and the string are written in this order because
                    // onTransact reads them back in exactly this order.
                    data.writeInt(errorCode);
                    data.writeString(errorMsg);
                    if(!mRemote.transact(TRANSACTION_onError, data, reply, 0) && FinishListener.Stub.getDefaultImpl() != null){
                        FinishListener.Stub.getDefaultImpl().onError(errorCode, errorMsg);
                    }else{
                        // readException rethrows an exception that the receiving side recorded in
                        // the reply; if none was recorded it returns normally.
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

        /**
         * A null binder gives null, and a binder from the same process gives back the registered
         * Stub itself, so calls skip marshalling; any other binder is wrapped in a new Proxy.
         */
        public static FinishListener asInterface(IBinder iBinder) {
            if(iBinder == null){
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if(iInterface != null && iInterface instanceof FinishListener){
                return (FinishListener)iInterface;
            }
            return new FinishListener.Stub.Proxy(iBinder);
        }

        public static FinishListener getDefaultImpl() {
            return FinishListener.Stub.Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code){
            case TRANSACTION_onFinished:
                // enforceInterface rejects a parcel whose token does not match the descriptor
                // before any argument is read.
                data.enforceInterface(DESCRIPTOR);
                onFinished();
                reply.writeNoException();
                return true;

            case TRANSACTION_onError:
                data.enforceInterface(DESCRIPTOR);
                // The int must be read before the string to match the write order in
                // Proxy.onError.
                int errorCode = data.readInt();
                onError(errorCode, data.readString());
                reply.writeNoException();
                return true;

            // Answers the descriptor query without checking a token, since the caller sends none.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Unknown codes fall through to Binder's default handling, which reports them as not
            // handled.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * A null argument leaves the slot empty and returns false; any call after a non-null one
         * has been stored throws IllegalStateException, so the fallback can be installed only once
         * per process.
         */
        public static boolean setDefaultImpl(FinishListener finishListener) {
            if(com.pos.sdk.sys.FinishListener.Stub.Proxy.sDefaultImpl != null){
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if(finishListener != null){
                com.pos.sdk.sys.FinishListener.Stub.Proxy.sDefaultImpl = finishListener;
                return true;
            } else{
                return false;
            }
        }



    }


    /**
     * No-op implementation whose asBinder returns null; it can serve as a fallback or as a base
     * that overrides only one callback.
     */
    public static class Default implements FinishListener {

        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onFinished() throws RemoteException {

        }

        @Override
        public void onError(int errorCode, String errorMsg) throws RemoteException {

        }
    }
    public abstract void onError(int errorCode, String errorMsg) throws RemoteException;

    public abstract void onFinished() throws RemoteException;
}
