/*
 * Defines a binder interface for device administration calls, and the code that carries those
 * calls between processes. The calls install and remove packages, reboot, set the clock, read
 * system details and manage three package-name lists. Stub.asInterface turns an IBinder into the
 * interface, returning the service object itself when it lives in the same process and a Proxy
 * otherwise. A Proxy writes the interface token and the arguments into a Parcel and sends them
 * with a numeric transaction code. On the service side, Stub.onTransact checks the token, reads
 * the arguments in the same order, calls the concrete method and writes a no-exception header
 * followed by any result. An optional process-wide fallback, such as a Default instance, can be
 * installed once with setDefaultImpl and is used only for codes the remote side does not
 * recognise.
 */
package com.pos.sdk.sys;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * The service process subclasses Stub and supplies these methods. Clients obtain an instance
 * through Stub.asInterface and call the methods as ordinary calls, each of which declares
 * RemoteException for a failed binder call.
 */
public interface ISystemSettingService extends IInterface {
	
	/**
	 * Service-side base class: as a Binder it receives incoming transactions in onTransact, which
	 * unpacks them and calls the abstract interface methods the subclass supplies. Its static
	 * helpers build proxies and hold the fallback implementation.
	 */
	public static abstract class Stub extends Binder implements ISystemSettingService {
        /**
         * Used three ways: as the token every proxy call writes first and every onTransact case
         * checks with enforceInterface, as the key attachInterface registers for
         * queryLocalInterface, and as the answer to the framework's descriptor query. If the two
         * sides disagree on it, every call fails the token check.
         */
        private static final String DESCRIPTOR = "com.pos.sdk.sys.ISystemSettingService";
        /**
         * Transaction codes are declared alphabetically rather than by value, and each value from
         * 1 to 18 is used once, starting at Binder's first user call code. Proxy and onTransact
         * share these constants, but a peer process compiled with different numbers would have its
         * calls dispatched to the wrong method.
         */
        static final int TRANSACTION_addPkgNamesToKeepAliveList = 16;
        static final int TRANSACTION_addPkgNamesToPermissionWhitelist = 14;
        static final int TRANSACTION_clearWhiteList = 12;
        static final int TRANSACTION_deleteInstallWhiteList = 11;
        static final int TRANSACTION_deletePkgNameFromKeepAliveList = 18;
        static final int TRANSACTION_deletePkgNameFromPermissionWhitelist = 17;
        static final int TRANSACTION_getInstallWhiteList = 10;
        static final int TRANSACTION_getKeepAliveList = 15;
        static final int TRANSACTION_getPermissionWhitelist = 13;
        static final int TRANSACTION_getSystemInfo = 4;
        static final int TRANSACTION_getWifiMacAddress = 7;
        static final int TRANSACTION_installApk = 1;
        static final int TRANSACTION_reboot = 3;
        static final int TRANSACTION_registerTouchListener = 5;
        static final int TRANSACTION_setEnableInstallWhiteList = 8;
        static final int TRANSACTION_setInstallWhiteList = 9;
        static final int TRANSACTION_setSystemDateTime = 6;
        static final int TRANSACTION_uninstallApk = 2;

        // Falls back to the default implementation when the remote side does not handle a call.
        private static class Proxy implements ISystemSettingService {
            /**
             * Process-wide fallback shared by every Proxy. It is written only through
             * Stub.setDefaultImpl, read through Stub.getDefaultImpl, and stays null until
             * installed.
             */
            public static ISystemSettingService sDefaultImpl;
            /**
             * Binder of the remote service; every proxy call goes through its transact, and
             * asBinder returns it.
             */
            private IBinder mRemote;

            @Override
			public void addPkgNamesToKeepAliveList(List<String> pkgNames) throws RemoteException {
                // Both parcels come from a shared pool and must be returned on every exit path,
                // which the finally block does; a parcel must not be touched after recycle.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must precede the arguments because onTransact calls
                    // enforceInterface before reading anything else.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null list is written as a null marker and reaches the service as null, not
                    // as an empty list.
                    data.writeStringList(pkgNames);
                    // Each proxy method passes the TRANSACTION_ constant the stub switches on.
                    // transact returns false when the remote side does not recognise the code, and
                    // only then is the call redirected to an installed default implementation. With
                    // no default installed, the empty reply is parsed as though the remote side had
                    // answered.
                    if (mRemote.transact(TRANSACTION_addPkgNamesToKeepAliveList, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        // Reads the status header that onTransact writes with writeNoException,
                        // and rethrows here any exception the service reported. Void calls carry
                        // no further reply data.
                        reply.readException();
                    } else {
                    	// The fallback runs while both parcels are still held; the finally block
                    	// recycles them once it returns or throws.
                    	Stub.getDefaultImpl().addPkgNamesToKeepAliveList(pkgNames);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
			public void addPkgNamesToPermissionWhitelist(List<String> pkgNames) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringList(pkgNames);
                    // Same sequence as addPkgNamesToKeepAliveList, with code 14, which onTransact
                    // routes to addPkgNamesToPermissionWhitelist.
                    if (mRemote.transact(TRANSACTION_addPkgNamesToPermissionWhitelist, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                    	Stub.getDefaultImpl().addPkgNamesToPermissionWhitelist(pkgNames);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
			public IBinder asBinder() {
                // Returns the remote binder rather than the proxy, so handing this binder to
                // another process refers to the service itself.
                return mRemote;
            }

            @Override
			public boolean clearWhiteList() throws RemoteException {
                // Starts false; the remote branch sets it only on a non-zero reply int, and the
                // fallback branch overwrites it.
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes the call synchronous: transact blocks until the service's
                    // onTransact has filled the reply.
                    if (mRemote.transact(TRANSACTION_clearWhiteList, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // onTransact encodes the boolean as 1 or 0, and any non-zero value is read
                        // as true.
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                    } else {
                        result = Stub.getDefaultImpl().clearWhiteList();
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                } catch (Throwable th) {
                    reply.recycle();
                    data.recycle();
                    throw th;
                }
            }

            @Override
			public boolean deleteInstallWhiteList(String packageName) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null package name is written as a null string, and the service's
                    // readString gives back null.
                    data.writeString(packageName);
                    if (mRemote.transact(TRANSACTION_deleteInstallWhiteList, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                    } else {
                        result = Stub.getDefaultImpl().deleteInstallWhiteList(packageName);
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                } catch (Throwable th) {
                    reply.recycle();
                    data.recycle();
                    throw th;
                }
            }

            @Override
			public void deletePkgNameFromKeepAliveList(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    if (mRemote.transact(TRANSACTION_deletePkgNameFromKeepAliveList, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                    	Stub.getDefaultImpl().deletePkgNameFromKeepAliveList(packageName);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
			public void deletePkgNameFromPermissionWhitelist(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    if (mRemote.transact(TRANSACTION_deletePkgNameFromPermissionWhitelist, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                    	Stub.getDefaultImpl().deletePkgNameFromPermissionWhitelist(packageName);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

			/**
			 * Not part of the interface; returns the same token that the proxy writes into each
			 * request.
			 */
			public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
			public List<String> getInstallWhiteList() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    List<String> result;
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (mRemote.transact(TRANSACTION_getInstallWhiteList, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // Builds a new ArrayList from the reply, so changes the caller makes to it
                        // do not reach the service. A null list written by the service comes back
                        // as null.
                        result = reply.createStringArrayList();
                    } else {
                        result = Stub.getDefaultImpl().getInstallWhiteList();
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                } catch (Throwable th) {
                    reply.recycle();
                    data.recycle();
                    throw th;
                }
            }

            @Override
			public List<String> getKeepAliveList() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    List<String> result;
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (mRemote.transact(TRANSACTION_getKeepAliveList, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // Same decoding as getInstallWhiteList, here for code 15.
                        result = reply.createStringArrayList();
                    } else {
                        result = Stub.getDefaultImpl().getKeepAliveList();
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                } catch (Throwable th) {
                    reply.recycle();
                    data.recycle();
                    throw th;
                }
            }

            @Override
			public List<String> getPermissionWhitelist() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    List<String> result;
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (mRemote.transact(TRANSACTION_getPermissionWhitelist, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // Same decoding again, for code 13.
                        result = reply.createStringArrayList();
                    } else {
                        result = Stub.getDefaultImpl().getPermissionWhitelist();
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                } catch (Throwable th) {
                    reply.recycle();
                    data.recycle();
                    throw th;
                }
            }

            @Override
			public String getSystemInfo(int miscCmd) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    String result;
                    data.writeInterfaceToken(DESCRIPTOR);
                    // miscCmd crosses as a plain int and is handed unchanged to the service's
                    // getSystemInfo; the proxy places no limit on its range.
                    data.writeInt(miscCmd);
                    if (mRemote.transact(TRANSACTION_getSystemInfo, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // May be null, since writeString and readString carry a null string
                        // through.
                        result = reply.readString();
                    } else {
                        result = Stub.getDefaultImpl().getSystemInfo(miscCmd);
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                } catch (Throwable th) {
                    reply.recycle();
                    data.recycle();
                    throw th;
                }
            }

            @Override
			public String getWifiMacAddress() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    String result;
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (mRemote.transact(TRANSACTION_getWifiMacAddress, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // Read after the exception header, matching the writeString that follows
                        // writeNoException in onTransact.
                        result = reply.readString();
                    } else {
                        result = Stub.getDefaultImpl().getWifiMacAddress();
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                } catch (Throwable th) {
                    reply.recycle();
                    data.recycle();
                    throw th;
                }
            }

            @Override
			public boolean installApk(String apkPath, FinishListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(apkPath);
                    // Sends the listener's binder, or a null binder when listener is null, so the
                    // service gets a handle it can call back through. onTransact rebuilds it with
                    // FinishListener.Stub.asInterface.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (mRemote.transact(TRANSACTION_installApk, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // These returns run before the finally block, so the int is read from
                        // reply before the parcel is recycled.
                        if (reply.readInt() != 0) {
                            return true;
                        }
						return false;
                    }
                    // Fallback path; the finally block still recycles both parcels after this
                    // returns.
                    return Stub.getDefaultImpl().installApk(apkPath, listener);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Stub.asInterface builds proxies with this constructor after rejecting a null binder.
             */
            Proxy(IBinder iBinder) {
                mRemote = iBinder;
            }

            @Override
			public void reboot() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Even with no result, the call waits for the reply, so reboot returns only
                    // after the service's onTransact has written its header or the transaction
                    // fails.
                    if (mRemote.transact(TRANSACTION_reboot, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                    	Stub.getDefaultImpl().reboot();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
			public boolean registerTouchListener(TouchListener lis) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the touch listener as a binder so the service holds a handle back into
                    // this process; null goes as a null binder.
                    data.writeStrongBinder(lis != null ? lis.asBinder() : null);
                    if (mRemote.transact(TRANSACTION_registerTouchListener, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            return true;
                        }
						return false;
                    }
                    return Stub.getDefaultImpl().registerTouchListener(lis);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
			public boolean setEnableInstallWhiteList(boolean enabled) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Encoded as 1 or 0; onTransact treats any non-zero int as true, so true here
                    // becomes enabled = true on the service side.
                    data.writeInt(enabled ? 1 : 0);
                    if (mRemote.transact(TRANSACTION_setEnableInstallWhiteList, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                    } else {
                        result = Stub.getDefaultImpl().setEnableInstallWhiteList(enabled);
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                } catch (Throwable th) {
                    reply.recycle();
                    data.recycle();
                    throw th;
                }
            }

            @Override
			public boolean setInstallWhiteList(List<String> pkgNames) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeStringList keeps a null list and an empty list distinct on the wire.
                    data.writeStringList(pkgNames);
                    if (mRemote.transact(TRANSACTION_setInstallWhiteList, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                    } else {
                        result = Stub.getDefaultImpl().setInstallWhiteList(pkgNames);
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                } catch (Throwable th) {
                    reply.recycle();
                    data.recycle();
                    throw th;
                }
            }

            @Override
			public boolean setSystemDateTime(int year, int month, int dayOfMonth, int hourOfDay, int minute, int second) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The six ints must be written in this order because onTransact reads them
                    // straight into setSystemDateTime's argument list, which Java evaluates left
                    // to right. If month and dayOfMonth were swapped here, each would land in the
                    // other's slot with no error. The proxy checks no ranges, such as whether
                    // month counts from 0 or 1; that is left to the service.
                    data.writeInt(year);
                    data.writeInt(month);
                    data.writeInt(dayOfMonth);
                    data.writeInt(hourOfDay);
                    data.writeInt(minute);
                    data.writeInt(second);
                    if (mRemote.transact(TRANSACTION_setSystemDateTime, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                    } else {
                        result = Stub.getDefaultImpl().setSystemDateTime(year, month, dayOfMonth, hourOfDay, minute, second);
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                } catch (Throwable th) {
                    reply.recycle();
                    data.recycle();
                    throw th;
                }
            }

            @Override
			public boolean uninstallApk(String packageName, FinishListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // Same listener handling as installApk: a null listener is sent as a null
                    // binder.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (mRemote.transact(TRANSACTION_uninstallApk, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            return true;
                        }
						return false;
                    }
                    // Reached only with transact returning false and a fallback installed; its
                    // result is returned directly.
                    return Stub.getDefaultImpl().uninstallApk(packageName, listener);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Registers this object under DESCRIPTOR, so asInterface given this object's own binder in
         * the same process returns it directly and calls skip parceling.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. If queryLocalInterface finds an ISystemSettingService
         * under DESCRIPTOR, that object is returned and calls run as direct method calls in the
         * caller's thread. Otherwise the binder is wrapped in a new Proxy on each call to this
         * method, and every method call becomes a transaction.
         */
        public static ISystemSettingService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iin = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof ISystemSettingService)) {
                return new Proxy(iBinder);
            }
            return (ISystemSettingService) iin;
        }

        /**
         * Returns itself, the Binder to which the framework delivers transactions.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns null until setDefaultImpl has succeeded.
         */
        public static ISystemSettingService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Can succeed only once per process. The already-set check runs first, so after a success
         * even a null argument throws IllegalStateException. Before that, null is refused with
         * false and nothing is stored.
         */
        public static boolean setDefaultImpl(ISystemSettingService impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = impl;
                return true;
            }
        }

        @Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only the setEnableInstallWhiteList case sets this, from the incoming int: 0 keeps
            // false and any other value gives true.
            boolean enabled = false;
            // Holds the boolean result of every case that returns one. Each case assigns it before
            // writing it to the reply.
            boolean result;
            // Every handled case returns true, so the caller's transact reports success. The
            // default branch lets Binder handle its own codes and returns false for unknown ones,
            // which is what sends a proxy to its fallback.
            switch (code) {
                case INTERFACE_TRANSACTION /*1598968902*/:
                    // Answers the framework's descriptor query without reading the request.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_installApk /*1*/:
                    // enforceInterface reads the token the proxy wrote and throws
                    // SecurityException if it does not match DESCRIPTOR, so no argument is read
                    // from a request meant for another interface.
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the order the proxy wrote them: the path string first,
                    // then the listener binder, which FinishListener.Stub.asInterface turns back
                    // into a listener.
                    result = installApk(data.readString(), FinishListener.Stub.asInterface(data.readStrongBinder()));
                    // The no-exception header must come before the result because the proxy calls
                    // readException before readInt. If installApk throws, this line is not reached
                    // and the exception leaves onTransact.
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                case TRANSACTION_uninstallApk /*2*/:
                    data.enforceInterface(DESCRIPTOR);
                    result = uninstallApk(data.readString(), FinishListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                case TRANSACTION_reboot /*3*/:
                    data.enforceInterface(DESCRIPTOR);
                    reboot();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getSystemInfo /*4*/:
                    data.enforceInterface(DESCRIPTOR);
                    // The local keeps the result while the header is written, since the string
                    // must follow it in the reply.
                    String systemInfo = getSystemInfo(data.readInt());
                    reply.writeNoException();
                    reply.writeString(systemInfo);
                    return true;
                case TRANSACTION_registerTouchListener /*5*/:
                    data.enforceInterface(DESCRIPTOR);
                    // The incoming binder is rebuilt with TouchListener.Stub.asInterface before
                    // registerTouchListener sees it.
                    result = registerTouchListener(TouchListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                case TRANSACTION_setSystemDateTime /*6*/:
                    data.enforceInterface(DESCRIPTOR);
                    // The six readInt calls run left to right, matching the proxy's write order:
                    // year, month, dayOfMonth, hourOfDay, minute, second.
                    result = setSystemDateTime(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                case TRANSACTION_getWifiMacAddress /*7*/:
                    data.enforceInterface(DESCRIPTOR);
                    String wifiMacAddress = getWifiMacAddress();
                    reply.writeNoException();
                    reply.writeString(wifiMacAddress);
                    return true;
                case TRANSACTION_setEnableInstallWhiteList /*8*/:
                    data.enforceInterface(DESCRIPTOR);
                    if (data.readInt() != 0) {
                        enabled = true;
                    }
                    result = setEnableInstallWhiteList(enabled);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                case TRANSACTION_setInstallWhiteList /*9*/:
                    data.enforceInterface(DESCRIPTOR);
                    // A null list from the proxy is passed to setInstallWhiteList as null.
                    result = setInstallWhiteList(data.createStringArrayList());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                case TRANSACTION_getInstallWhiteList /*10*/:
                    data.enforceInterface(DESCRIPTOR);
                    List<String> installWhiteList = getInstallWhiteList();
                    reply.writeNoException();
                    // The proxy reads this back with createStringArrayList, so a null list from
                    // the implementation reaches the caller as null.
                    reply.writeStringList(installWhiteList);
                    return true;
                case TRANSACTION_deleteInstallWhiteList /*11*/:
                    data.enforceInterface(DESCRIPTOR);
                    result = deleteInstallWhiteList(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                case TRANSACTION_clearWhiteList /*12*/:
                    data.enforceInterface(DESCRIPTOR);
                    result = clearWhiteList();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                case TRANSACTION_getPermissionWhitelist /*13*/:
                    data.enforceInterface(DESCRIPTOR);
                    List<String> permissionWhitelist = getPermissionWhitelist();
                    reply.writeNoException();
                    reply.writeStringList(permissionWhitelist);
                    return true;
                case TRANSACTION_addPkgNamesToPermissionWhitelist /*14*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Void cases write only the no-exception header, which is all the proxy's
                    // readException expects.
                    addPkgNamesToPermissionWhitelist(data.createStringArrayList());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getKeepAliveList /*15*/:
                    data.enforceInterface(DESCRIPTOR);
                    List<String> keepAliveList = getKeepAliveList();
                    reply.writeNoException();
                    reply.writeStringList(keepAliveList);
                    return true;
                case TRANSACTION_addPkgNamesToKeepAliveList /*16*/:
                    data.enforceInterface(DESCRIPTOR);
                    addPkgNamesToKeepAliveList(data.createStringArrayList());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_deletePkgNameFromPermissionWhitelist /*17*/:
                    data.enforceInterface(DESCRIPTOR);
                    deletePkgNameFromPermissionWhitelist(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_deletePkgNameFromKeepAliveList /*18*/:
                    data.enforceInterface(DESCRIPTOR);
                    deletePkgNameFromKeepAliveList(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * Fallback that does nothing: void methods return at once, boolean methods return false, and
     * the getters and asBinder return null, so list callers see null rather than an empty list.
     * Once installed with Stub.setDefaultImpl, proxies use it only for codes the remote side does
     * not recognise.
     */
    class Default implements ISystemSettingService {
        @Override
		public void addPkgNamesToKeepAliveList(List<String> pkgNames) throws RemoteException {
        }

        @Override
		public void addPkgNamesToPermissionWhitelist(List<String> pkgNames) throws RemoteException {
        }

        @Override
		public IBinder asBinder() {
            return null;
        }

        @Override
		public boolean clearWhiteList() throws RemoteException {
            return false;
        }

        @Override
		public boolean deleteInstallWhiteList(String packageName) throws RemoteException {
            return false;
        }

        @Override
		public void deletePkgNameFromKeepAliveList(String packageName) throws RemoteException {
        }

        @Override
		public void deletePkgNameFromPermissionWhitelist(String packageName) throws RemoteException {
        }

        @Override
		public List<String> getInstallWhiteList() throws RemoteException {
            return null;
        }

        @Override
		public List<String> getKeepAliveList() throws RemoteException {
            return null;
        }

        @Override
		public List<String> getPermissionWhitelist() throws RemoteException {
            return null;
        }

        @Override
		public String getSystemInfo(int miscCmd) throws RemoteException {
            return null;
        }

        @Override
		public String getWifiMacAddress() throws RemoteException {
            return null;
        }

        @Override
		public boolean installApk(String apkPath, FinishListener listener) throws RemoteException {
            return false;
        }

        @Override
		public void reboot() throws RemoteException {
        }

        @Override
		public boolean registerTouchListener(TouchListener lis) throws RemoteException {
            return false;
        }

        @Override
		public boolean setEnableInstallWhiteList(boolean enabled) throws RemoteException {
            return false;
        }

        @Override
		public boolean setInstallWhiteList(List<String> pkgNames) throws RemoteException {
            return false;
        }

        @Override
		public boolean setSystemDateTime(int year, int month, int dayOfMonth, int hourOfDay, int minute, int second) throws RemoteException {
            return false;
        }

        @Override
		public boolean uninstallApk(String packageName, FinishListener listener) throws RemoteException {
            return false;
        }
    }

    boolean deleteInstallWhiteList(String packageName) throws RemoteException;

    void reboot() throws RemoteException;

    /**
     * The listener travels as a binder, so the service can report back through it after this call
     * returns.
     */
    boolean installApk(String apkPath, FinishListener finishListener) throws RemoteException;

    boolean uninstallApk(String packageName, FinishListener finishListener) throws RemoteException;

    String getSystemInfo(int miscCmd) throws RemoteException;

    boolean registerTouchListener(TouchListener listener) throws RemoteException;

    boolean setSystemDateTime(int year, int month, int dayOfMonth, int hourOfDay, int minute, int second) throws RemoteException;

    String getWifiMacAddress() throws RemoteException;

    boolean setEnableInstallWhiteList(boolean enabled) throws RemoteException;

    /**
     * The proxy writes the list with writeStringList, so null and an empty list stay distinct for
     * the service.
     */
    boolean setInstallWhiteList(List<String> list) throws RemoteException;

    List<String> getInstallWhiteList() throws RemoteException;

    boolean clearWhiteList() throws RemoteException;

    void addPkgNamesToPermissionWhitelist(List<String> list) throws RemoteException;

    void addPkgNamesToKeepAliveList(List<String> list) throws RemoteException;

    void deletePkgNameFromPermissionWhitelist(String packageName) throws RemoteException;

    void deletePkgNameFromKeepAliveList(String packageName) throws RemoteException;

    List<String> getPermissionWhitelist() throws RemoteException;

    /**
     * Each call returns a fresh list built from the reply, or null if the service sent null.
     */
    List<String> getKeepAliveList() throws RemoteException;
}
