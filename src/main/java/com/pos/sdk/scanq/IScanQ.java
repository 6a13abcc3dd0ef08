/*
 * Gives this scanner's binder the same wrapping as the other service interfaces. asInterface
 * returns the local Stub when the binder lives in this process and otherwise wraps it in a Proxy.
 * With no calls declared, onTransact answers only the descriptor query and hands every other code
 * to Binder.
 */
package com.pos.sdk.scanq;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the Q7 scanner. It has no calls yet: only the binder plumbing, so the
 * service's binder can be wrapped and its descriptor asked.
 */
public interface IScanQ extends IInterface {

    /**
     * Has no binder.
     */
    public static class Default implements IScanQ {

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    public static abstract class Stub extends Binder implements IScanQ {
        private static final String DESCRIPTOR = "com.pos.sdk.scanq.IScanQ";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IScanQ asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // For a remote binder, each call makes a new Proxy, so two calls with the same
                // binder give two different objects.
                return iin != null && iin instanceof IScanQ ? (IScanQ)iin : new IScanQ.Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Reached when a caller asks the binder for its descriptor. Any other code goes to
            // Binder.onTransact, which has no call of this interface to run.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Can be set only once per process. A second call throws, and null is refused with false.
         */
        public static boolean setDefaultImpl(IScanQ impl) {
            if (IScanQ.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                IScanQ.Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IScanQ getDefaultImpl() {
            return IScanQ.Stub.Proxy.sDefaultImpl;
        }

        private static class Proxy implements IScanQ {
            private IBinder mRemote;
            public static IScanQ sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Returns the same descriptor string that the Stub attaches, so both ends name the
             * interface alike.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }
}
