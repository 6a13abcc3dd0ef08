/*
 * Stand-in for the terminal's SDK service, for the tests and the example under Robolectric: no
 * terminal is here. It hands out one plain stand-in device a binder, as the real service does.
 */
package com.pos.sdk.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.pos.sdk.EnumDevice;
import com.pos.sdk.IDeviceManager;
import com.pos.sdk.scanq.IScanQ;

public class TerminalStandIn extends IDeviceManager.Stub {
    public final SystemStandIn system = new SystemStandIn();
    public final PrinterStandIn printer = new PrinterStandIn();
    public final ScannerStandIn scanner = new ScannerStandIn(this);
    public final ScanProStandIn scanPro = new ScanProStandIn(this);
    public final PsamStandIn psam = new PsamStandIn();
    public final CustomKeysStandIn customKeys = new CustomKeysStandIn();
    public final IScanQ.Stub scanQ = new IScanQ.Stub() {
    };

    /** The frame in front of the scanners: IScanner.DATA (luminance bytes), WIDTH and HEIGHT. */
    public Bundle frame;

    /** While set, every binder handed out fails as one whose process has died. */
    public boolean dead;

    /** Makes every bindService of the application connect to a new stand-in, and returns it. */
    public static TerminalStandIn install(Application application) {
        TerminalStandIn standIn = new TerminalStandIn();
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, TerminalStandIn.class), standIn.remote(standIn));
        return standIn;
    }

    @Override
    public IBinder getDevice(EnumDevice device) {
        if (device == null) {
            return null;
        }
        switch (device) {
            case SYSTEM:
                return remote(system);
            case SCANNER:
                return remote(scanner);
            case SCANPRO:
                return remote(scanPro);
            case SCANQ7:
                return remote(scanQ);
            case PRINTER:
                return remote(printer);
            case PSAM:
                return remote(psam);
            case CUSTOMKEYS:
                return remote(customKeys);
            default:
                return null;
        }
    }

    /**
     * A binder that reaches the stub only through transact, as one from another process does:
     * asInterface finds no local object and wraps it in the Proxy.
     */
    IBinder remote(Binder stub) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                if (dead) {
                    throw new DeadObjectException();
                }
                return stub.transact(code, data, reply, flags);
            }
        };
    }
}
