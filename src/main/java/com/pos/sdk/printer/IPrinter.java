/*
 * Defines the printer service's binder contract and both of its ends. Stub runs on the service
 * side and turns each incoming transaction into a call on its own abstract methods. Proxy runs in
 * the client: it packs each call into a Parcel, sends it with transact and unpacks the reply. A
 * client gets one or the other through Stub.asInterface, which returns the service object itself
 * when it lives in the same process. Both sides read and write parcel fields in the same order and
 * share the TRANSACTION_ codes, so any change must be made on both.
 */
package com.pos.sdk.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.pos.sdk.printer.param.BitmapPrintItemParam;
import com.pos.sdk.printer.param.EscPrintItemParam;
import com.pos.sdk.printer.param.MultipleDigitPrintItemParam;
import com.pos.sdk.printer.param.MultipleTextPrintItemParam;

/**
 * Binder interface of the printer service. Print calls report through their InnerResultCallback,
 * which crosses as its binder; the printer's state comes back as the call's result.
 */
public interface IPrinter extends IInterface {
    /**
     * Each method here maps to one TRANSACTION_ code in Stub. Adding, removing or reordering a
     * method means changing the code table, onTransact and Proxy together, because dispatch is by
     * number alone.
     */
    void printerInit(InnerResultCallback callback) throws RemoteException;

    void sendRAWData(EscPrintItemParam param, InnerResultCallback callback) throws RemoteException;

    void lineWrap(int lines, InnerResultCallback callback) throws RemoteException;

    void getPrintedLength(InnerResultCallback callback) throws RemoteException;

    void setAlignment(int alignment, InnerResultCallback callback) throws RemoteException;

    /**
     * Unlike the other setters, setStyleBold and setStyleUnderline take no callback. The service
     * can report trouble with them only as an exception in the reply.
     */
    void setStyleBold(boolean bold) throws RemoteException;

    void setStyleUnderline(boolean underline) throws RemoteException;

    void setFontSize(int fontSize, InnerResultCallback callback) throws RemoteException;

    void setFontName(String fontName, InnerResultCallback callback) throws RemoteException;

    void printText(String text, InnerResultCallback callback) throws RemoteException;

    void printBarCode(String data, int symbology, int height, int width, int textPosition, InnerResultCallback callback) throws RemoteException;

    void printQRCode(String data, int moduleSize, int errorLevel, InnerResultCallback callback) throws RemoteException;

    void printColumnsText(MultipleTextPrintItemParam texts, MultipleDigitPrintItemParam widths, MultipleDigitPrintItemParam aligns, InnerResultCallback callback) throws RemoteException;

    void printBitmap(BitmapPrintItemParam bitmap, InnerResultCallback callback) throws RemoteException;

    /**
     * getPrinterMode, updatePrinterState, getPrinterStatus and isPrinterBusy return their value in
     * the reply parcel after the exception header, not through a callback.
     */
    int getPrinterMode() throws RemoteException;

    int updatePrinterState() throws RemoteException;

    /**
     * labelLocate and labelOutput carry no arguments, so their request parcel holds only the
     * interface token.
     */
    void labelLocate() throws RemoteException;

    void labelOutput() throws RemoteException;

    PrinterStatus getPrinterStatus() throws RemoteException;

    boolean isPrinterBusy() throws RemoteException;

    /**
     * PrinterModeSet crosses as a nullable parcelable, written with the same 1/0 presence flag as
     * the print params.
     */
    void setPrintMode(PrinterModeSet modeSet) throws RemoteException;

    /**
     * Does nothing; the queries return 0, false or null, and asBinder has no binder.
     */
    public static class Default implements IPrinter {

        @Override
        public IBinder asBinder() {
            // With no binder, this object can only be used in the local process; handed to
            // writeStrongBinder it would arrive as null.
            return null;
        }

        @Override
        public void printerInit(InnerResultCallback callback) throws RemoteException {
        }

        @Override
        public void sendRAWData(EscPrintItemParam param, InnerResultCallback callback) throws RemoteException {
        }

        @Override
        public void lineWrap(int lines, InnerResultCallback callback) throws RemoteException {
        }

        @Override
        public void getPrintedLength(InnerResultCallback callback) throws RemoteException {
        }

        @Override
        public void setAlignment(int alignment, InnerResultCallback callback) throws RemoteException {
        }

        @Override
        public void setStyleBold(boolean bold) throws RemoteException {
        }

        @Override
        public void setStyleUnderline(boolean underline) throws RemoteException {
        }

        @Override
        public void setFontSize(int fontSize, InnerResultCallback callback) throws RemoteException {
        }

        @Override
        public void setFontName(String fontName, InnerResultCallback callback) throws RemoteException {
        }

        @Override
        public void printText(String text, InnerResultCallback callback) throws RemoteException {
        }

        @Override
        public void printBarCode(String data, int symbology, int height, int width, int textPosition, InnerResultCallback callback) throws RemoteException {
        }

        @Override
        public void printQRCode(String data, int moduleSize, int errorLevel, InnerResultCallback callback) throws RemoteException {
        }

        @Override
        public void printColumnsText(MultipleTextPrintItemParam texts, MultipleDigitPrintItemParam widths, MultipleDigitPrintItemParam aligns, InnerResultCallback callback) throws RemoteException {
        }

        @Override
        public void printBitmap(BitmapPrintItemParam bitmap, InnerResultCallback callback) throws RemoteException {
        }

        @Override
        public int getPrinterMode() throws RemoteException {
            return 0;
        }

        @Override
        public int updatePrinterState() throws RemoteException {
            return 0;
        }

        @Override
        public void labelLocate() throws RemoteException {
        }

        @Override
        public void labelOutput() throws RemoteException {
        }

        @Override
        public PrinterStatus getPrinterStatus() throws RemoteException {
            return null;
        }

        @Override
        public boolean isPrinterBusy() throws RemoteException {
            return false;
        }

        @Override
        public void setPrintMode(PrinterModeSet modeSet) throws RemoteException {
        }
    }

    /**
     * Service-side base class. A concrete subclass implements the IPrinter methods and is
     * published as a Binder, and onTransact decodes each incoming call into one of those methods.
     */
    public static abstract class Stub extends Binder implements IPrinter {
        /**
         * DESCRIPTOR is the interface token. Proxy writes it at the start of each request,
         * onTransact checks it with enforceInterface, and asInterface uses it to find a local
         * implementation.
         */
        private static final String DESCRIPTOR = "com.pos.sdk.printer.IPrinter";
        /**
         * The proxy's transact calls and onTransact share these codes, so both sides must change
         * together.
         */
        static final int TRANSACTION_printerInit = 1;
        static final int TRANSACTION_sendRAWData = 2;
        static final int TRANSACTION_lineWrap = 3;
        static final int TRANSACTION_getPrintedLength = 4;
        static final int TRANSACTION_setAlignment = 5;
        static final int TRANSACTION_setStyleBold = 6;
        static final int TRANSACTION_setStyleUnderline = 7;
        static final int TRANSACTION_setFontSize = 8;
        static final int TRANSACTION_setFontName = 9;
        static final int TRANSACTION_printText = 10;
        static final int TRANSACTION_printBarCode = 11;
        static final int TRANSACTION_printQRCode = 12;
        static final int TRANSACTION_printColumnsText = 13;
        static final int TRANSACTION_printBitmap = 14;
        static final int TRANSACTION_getPrinterMode = 15;
        static final int TRANSACTION_updatePrinterState = 16;
        static final int TRANSACTION_labelLocate = 17;
        static final int TRANSACTION_labelOutput = 18;
        static final int TRANSACTION_getPrinterStatus = 19;
        static final int TRANSACTION_isPrinterBusy = 20;
        /**
         * The codes run consecutively from 1 to 21 in the declaration order of the interface
         * methods, with setPrintMode last. A new method would take the next free value.
         */
        static final int TRANSACTION_setPrintMode = 21;

        /**
         * attachInterface records this object under DESCRIPTOR, which lets queryLocalInterface in
         * asInterface return it directly to callers in the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Converts a raw IBinder, such as one from a service connection, into an IPrinter; a null
         * binder gives null.
         */
        public static IPrinter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // queryLocalInterface returns non-null only for a Stub in this process, and calls
                // on it are then plain Java calls with no parceling. The instanceof check rejects
                // an object registered under the same descriptor that is not an IPrinter.
                // Otherwise the binder is remote, and each asInterface call wraps it in a new
                // Proxy.
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return iin != null && iin instanceof IPrinter ? (IPrinter)iin : new IPrinter.Stub.Proxy(obj);
            }
        }

        /**
         * The Stub is its own binder, so passing it to another process sends this object.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Handles each incoming call, on a binder thread for remote callers. The code selects the
         * method, the arguments are read from data in exactly the order Proxy wrote them, and
         * reply gets an exception header followed by any return value.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case TRANSACTION_printerInit: {
                    // enforceInterface reads the token Proxy wrote first and throws
                    // SecurityException if it is not DESCRIPTOR, so a mismatched client never
                    // reaches printerInit.
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder from the client gives a null callback, which is passed through
                    // unchanged. For a remote client the callback becomes an InnerResultCallback
                    // proxy, so the service's results travel back over binder.
                    InnerResultCallback _arg0 = InnerResultCallback.Stub.asInterface(data.readStrongBinder());
                    this.printerInit(_arg0);
                    // The header is written only after printerInit returns normally; Proxy
                    // consumes it with readException.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendRAWData: {
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int says whether the parcelable follows: 0 means null.
                    EscPrintItemParam _arg0 = 0 != data.readInt() ? EscPrintItemParam.CREATOR.createFromParcel(data) : null;
                    InnerResultCallback _arg1 = InnerResultCallback.Stub.asInterface(data.readStrongBinder());
                    this.sendRAWData(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_lineWrap: {
                    data.enforceInterface(DESCRIPTOR);
                    // The line count is passed through unchecked here; any range limit belongs to
                    // the implementation.
                    int _arg0 = data.readInt();
                    InnerResultCallback _arg1 = InnerResultCallback.Stub.asInterface(data.readStrongBinder());
                    this.lineWrap(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPrintedLength: {
                    data.enforceInterface(DESCRIPTOR);
                    InnerResultCallback _arg0 = InnerResultCallback.Stub.asInterface(data.readStrongBinder());
                    this.getPrintedLength(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setAlignment: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    InnerResultCallback _arg1 = InnerResultCallback.Stub.asInterface(data.readStrongBinder());
                    this.setAlignment(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setStyleBold: {
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans travel as ints: Proxy writes 1 or 0, and any nonzero value reads as
                    // true here.
                    boolean _arg0 = 0 != data.readInt();
                    this.setStyleBold(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setStyleUnderline: {
                    data.enforceInterface(DESCRIPTOR);
                    // Uses the same int encoding as setStyleBold.
                    boolean _arg0 = 0 != data.readInt();
                    this.setStyleUnderline(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setFontSize: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    InnerResultCallback _arg1 = InnerResultCallback.Stub.asInterface(data.readStrongBinder());
                    this.setFontSize(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setFontName: {
                    data.enforceInterface(DESCRIPTOR);
                    // readString gives null when Proxy wrote a null fontName, so implementations
                    // can see null as well as empty strings.
                    String _arg0 = data.readString();
                    InnerResultCallback _arg1 = InnerResultCallback.Stub.asInterface(data.readStrongBinder());
                    this.setFontName(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_printText: {
                    data.enforceInterface(DESCRIPTOR);
                    // The text arrives exactly as written, null included, and printText gets it
                    // without any length check here.
                    String _arg0 = data.readString();
                    InnerResultCallback _arg1 = InnerResultCallback.Stub.asInterface(data.readStrongBinder());
                    this.printText(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_printBarCode: {
                    // Five values are read in the order Proxy wrote them: data, symbology, height,
                    // width, textPosition, then the callback binder. Swapping two ints on one side
                    // only would quietly shift them into the wrong parameters.
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    int _arg3 = data.readInt();
                    int _arg4 = data.readInt();
                    InnerResultCallback _arg5 = InnerResultCallback.Stub.asInterface(data.readStrongBinder());
                    this.printBarCode(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_printQRCode: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads data, moduleSize and errorLevel, then the callback; the ints get no
                    // range check here.
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    InnerResultCallback _arg3 = InnerResultCallback.Stub.asInterface(data.readStrongBinder());
                    this.printQRCode(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_printColumnsText: {
                    data.enforceInterface(DESCRIPTOR);
                    // Each of the three params has its own presence flag, so texts, widths and
                    // aligns can each be null independently. For example, flags 1, 0, 1 give texts
                    // and aligns with widths null.
                    MultipleTextPrintItemParam _arg0 = 0 != data.readInt() ? MultipleTextPrintItemParam.CREATOR.createFromParcel(data) : null;
                    MultipleDigitPrintItemParam _arg1 = 0 != data.readInt() ? MultipleDigitPrintItemParam.CREATOR.createFromParcel(data) : null;
                    MultipleDigitPrintItemParam _arg2 = 0 != data.readInt() ? MultipleDigitPrintItemParam.CREATOR.createFromParcel(data) : null;
                    InnerResultCallback _arg3 = InnerResultCallback.Stub.asInterface(data.readStrongBinder());
                    this.printColumnsText(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_printBitmap: {
                    data.enforceInterface(DESCRIPTOR);
                    // The bitmap param is rebuilt through its CREATOR, so its writeToParcel and
                    // createFromParcel must agree on field order.
                    BitmapPrintItemParam _arg0 = 0 != data.readInt() ? BitmapPrintItemParam.CREATOR.createFromParcel(data) : null;
                    InnerResultCallback _arg1 = InnerResultCallback.Stub.asInterface(data.readStrongBinder());
                    this.printBitmap(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPrinterMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // The queries read nothing beyond the token. The result int is written after
                    // the exception header, which is the order in which Proxy reads them.
                    int _result = this.getPrinterMode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_updatePrinterState: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same layout as getPrinterMode: the header, then one int.
                    int _result = this.updatePrinterState();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_labelLocate: {
                    data.enforceInterface(DESCRIPTOR);
                    // labelLocate and labelOutput have nothing to read and return only the header.
                    this.labelLocate();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_labelOutput: {
                    data.enforceInterface(DESCRIPTOR);
                    this.labelOutput();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPrinterStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    PrinterStatus _result = this.getPrinterStatus();
                    reply.writeNoException();
                    // A presence flag precedes the status, mirroring the argument side: 1 then the
                    // parcelable, or just 0, which Proxy decodes back to null.
                    if (_result != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells writeToParcel that the object is
                        // being returned, which under the Parcelable contract lets it release
                        // resources it no longer needs.
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_isPrinterBusy: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isPrinterBusy();
                    reply.writeNoException();
                    // The boolean result uses the same 1/0 int encoding as the boolean arguments.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setPrintMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // setPrintMode has no callback, so only the nullable PrinterModeSet is read.
                    PrinterModeSet _arg0 = 0 != data.readInt() ? PrinterModeSet.CREATOR.createFromParcel(data) : null;
                    this.setPrintMode(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // INTERFACE_TRANSACTION is the framework's request for the descriptor. It is
                // answered without enforceInterface and without an exception header.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // Unlisted codes go to Binder.onTransact, which handles the framework's own codes
                // and returns false for the rest. That false makes the caller's transact return
                // false, which lets Proxy fall back to the default implementation.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Can be set only once per process. A second call throws, and null is refused with false.
         */
        public static boolean setDefaultImpl(IPrinter impl) {
            if (IPrinter.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                // The value is stored on Proxy, where every Proxy instance in the process consults
                // it.
                IPrinter.Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Returns null until setDefaultImpl has succeeded.
         */
        public static IPrinter getDefaultImpl() {
            return IPrinter.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Client side: it holds the remote binder and implements each method the same way. It
         * writes the interface token and arguments into a pooled Parcel, calls transact with flags
         * 0, and reads the exception header and any result from the reply.
         */
        private static class Proxy implements IPrinter {
            private IBinder mRemote;
            /**
             * Shared by all Proxy instances and set only through Stub.setDefaultImpl. It is used
             * only when transact returns false.
             */
            public static IPrinter sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * Returns the remote binder rather than this object, so writing a Proxy into a parcel
             * forwards the original service binder.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Gives the same token that the Stub enforces on each request.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void printerInit(InnerResultCallback callback) throws RemoteException {
                // Both parcels come from Parcel's pool and go back in the finally block, so they
                // are recycled on every path, including when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder; otherwise its binder crosses, and
                    // the service calls back through it.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Flags 0 makes this a blocking two-way call that returns once the service's
                    // onTransact has written the reply.
                    boolean _status = this.mRemote.transact(TRANSACTION_printerInit, _data, _reply, 0);
                    // On the normal path transact handled the code or no fallback is set, so the
                    // reply is read. Only when the remote side reports the code as unhandled and a
                    // default exists does the call go to getDefaultImpl instead.
                    if (_status || IPrinter.Stub.getDefaultImpl() == null) {
                        // readException rethrows an exception that the service side wrote into the
                        // reply header; otherwise it just consumes the header.
                        _reply.readException();
                        return;
                    }

                    // The fallback receives the original arguments rather than the parcel, so it
                    // runs locally as a plain call.
                    IPrinter.Stub.getDefaultImpl().printerInit(callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendRAWData(EscPrintItemParam param, InnerResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 followed by the param's fields, or just 0 for null, matching the
                    // readInt check in onTransact's sendRAWData case.
                    if (param != null) {
                        _data.writeInt(1);
                        // Flags 0 rather than PARCELABLE_WRITE_RETURN_VALUE, since this is an
                        // argument and not a return value.
                        param.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = this.mRemote.transact(TRANSACTION_sendRAWData, _data, _reply, 0);
                    if (_status || IPrinter.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IPrinter.Stub.getDefaultImpl().sendRAWData(param, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void lineWrap(int lines, InnerResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // lines is sent as is. The proxy does no validation, so zero or negative
                    // counts reach the service unchanged.
                    _data.writeInt(lines);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = this.mRemote.transact(TRANSACTION_lineWrap, _data, _reply, 0);
                    if (_status || IPrinter.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IPrinter.Stub.getDefaultImpl().lineWrap(lines, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void getPrintedLength(InnerResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = this.mRemote.transact(TRANSACTION_getPrintedLength, _data, _reply, 0);
                    if (_status || IPrinter.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IPrinter.Stub.getDefaultImpl().getPrintedLength(callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setAlignment(int alignment, InnerResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(alignment);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = this.mRemote.transact(TRANSACTION_setAlignment, _data, _reply, 0);
                    if (_status || IPrinter.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IPrinter.Stub.getDefaultImpl().setAlignment(alignment, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setStyleBold(boolean bold) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Encoded as 1 or 0; onTransact reads any nonzero value as true.
                    _data.writeInt(bold ? 1 : 0);
                    boolean _status = this.mRemote.transact(TRANSACTION_setStyleBold, _data, _reply, 0);
                    if (_status || IPrinter.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IPrinter.Stub.getDefaultImpl().setStyleBold(bold);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setStyleUnderline(boolean underline) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(underline ? 1 : 0);
                    boolean _status = this.mRemote.transact(TRANSACTION_setStyleUnderline, _data, _reply, 0);
                    if (_status || IPrinter.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IPrinter.Stub.getDefaultImpl().setStyleUnderline(underline);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setFontSize(int fontSize, InnerResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(fontSize);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = this.mRemote.transact(TRANSACTION_setFontSize, _data, _reply, 0);
                    if (_status || IPrinter.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IPrinter.Stub.getDefaultImpl().setFontSize(fontSize, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setFontName(String fontName, InnerResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeString accepts null, and the service then reads null for fontName.
                    _data.writeString(fontName);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = this.mRemote.transact(TRANSACTION_setFontName, _data, _reply, 0);
                    if (_status || IPrinter.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IPrinter.Stub.getDefaultImpl().setFontName(fontName, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void printText(String text, InnerResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The whole text goes in one transaction, so a very large string can exceed
                    // the binder transaction limit and make transact throw.
                    _data.writeString(text);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = this.mRemote.transact(TRANSACTION_printText, _data, _reply, 0);
                    if (_status || IPrinter.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IPrinter.Stub.getDefaultImpl().printText(text, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void printBarCode(String data, int symbology, int height, int width, int textPosition, InnerResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The order must match onTransact's printBarCode case: data, symbology,
                    // height, width, textPosition, then the callback.
                    _data.writeString(data);
                    _data.writeInt(symbology);
                    _data.writeInt(height);
                    _data.writeInt(width);
                    _data.writeInt(textPosition);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = this.mRemote.transact(TRANSACTION_printBarCode, _data, _reply, 0);
                    if (_status || IPrinter.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IPrinter.Stub.getDefaultImpl().printBarCode(data, symbology, height, width, textPosition, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void printQRCode(String data, int moduleSize, int errorLevel, InnerResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Three arguments and then the callback, in the order onTransact reads them.
                    _data.writeString(data);
                    _data.writeInt(moduleSize);
                    _data.writeInt(errorLevel);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = this.mRemote.transact(TRANSACTION_printQRCode, _data, _reply, 0);
                    if (_status || IPrinter.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IPrinter.Stub.getDefaultImpl().printQRCode(data, moduleSize, errorLevel, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void printColumnsText(MultipleTextPrintItemParam texts, MultipleDigitPrintItemParam widths, MultipleDigitPrintItemParam aligns, InnerResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Uses three independent presence flags. For example, texts and widths set
                    // with aligns null writes 1, texts, 1, widths, 0.
                    if (texts != null) {
                        _data.writeInt(1);
                        texts.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (widths != null) {
                        _data.writeInt(1);
                        widths.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (aligns != null) {
                        _data.writeInt(1);
                        aligns.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = this.mRemote.transact(TRANSACTION_printColumnsText, _data, _reply, 0);
                    if (_status || IPrinter.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IPrinter.Stub.getDefaultImpl().printColumnsText(texts, widths, aligns, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void printBitmap(BitmapPrintItemParam bitmap, InnerResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The bitmap's own writeToParcel decides what follows the flag; the Stub reads
                    // it back through the same class's CREATOR.
                    if (bitmap != null) {
                        _data.writeInt(1);
                        bitmap.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = this.mRemote.transact(TRANSACTION_printBitmap, _data, _reply, 0);
                    if (_status || IPrinter.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IPrinter.Stub.getDefaultImpl().printBitmap(bitmap, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getPrinterMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends no arguments besides the token; the value comes back in the reply.
                    boolean _status = this.mRemote.transact(TRANSACTION_getPrinterMode, _data, _reply, 0);
                    if (_status || IPrinter.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // Read after readException, because the service wrote the header first and
                        // the int second.
                        return _reply.readInt();
                    }

                    // The fallback's value is returned instead of anything from the reply.
                    return IPrinter.Stub.getDefaultImpl().getPrinterMode();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int updatePrinterState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = this.mRemote.transact(TRANSACTION_updatePrinterState, _data, _reply, 0);
                    if (_status || IPrinter.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // Same layout as getPrinterMode: the header, then one int.
                        return _reply.readInt();
                    }

                    return IPrinter.Stub.getDefaultImpl().updatePrinterState();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void labelLocate() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends only the token and reads only the header back.
                    boolean _status = this.mRemote.transact(TRANSACTION_labelLocate, _data, _reply, 0);
                    if (_status || IPrinter.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IPrinter.Stub.getDefaultImpl().labelLocate();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void labelOutput() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = this.mRemote.transact(TRANSACTION_labelOutput, _data, _reply, 0);
                    if (_status || IPrinter.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IPrinter.Stub.getDefaultImpl().labelOutput();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public PrinterStatus getPrinterStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = this.mRemote.transact(TRANSACTION_getPrinterStatus, _data, _reply, 0);
                    if (_status || IPrinter.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // A flag of 0 decodes to null; otherwise the status is rebuilt from the
                        // reply through PrinterStatus.CREATOR.
                        return 0 != _reply.readInt() ? PrinterStatus.CREATOR.createFromParcel(_reply) : null;
                    }

                    return IPrinter.Stub.getDefaultImpl().getPrinterStatus();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isPrinterBusy() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = this.mRemote.transact(TRANSACTION_isPrinterBusy, _data, _reply, 0);
                    if (_status || IPrinter.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // Any nonzero int reads as true, matching the 1/0 that the Stub writes.
                        return 0 != _reply.readInt();
                    }

                    return IPrinter.Stub.getDefaultImpl().isPrinterBusy();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setPrintMode(PrinterModeSet modeSet) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the nullable mode set with its presence flag and no callback.
                    if (modeSet != null) {
                        _data.writeInt(1);
                        modeSet.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = this.mRemote.transact(TRANSACTION_setPrintMode, _data, _reply, 0);
                    if (_status || IPrinter.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    // As in every method here, the finally block recycles both parcels after the
                    // fallback returns.
                    IPrinter.Stub.getDefaultImpl().setPrintMode(modeSet);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
