/*
 * Wraps an IScanner so callers need not handle RemoteException. Each method forwards the call, and
 * if the remote call fails it prints the stack trace and returns normally.
 */
package com.pos.sdk.scan;

import android.os.Bundle;
import android.os.RemoteException;

public class ScanDevice {
    private final IScanner mScanner;

    public ScanDevice(IScanner scanner) {
        this.mScanner = scanner;
    }

    public void scan(ScanCameraBean bean, IScanCallback cb) {
        try {
            this.mScanner.scan(bean, cb);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    public void stopScan() {
        try {
            this.mScanner.stopScan();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    public byte[] decode(Bundle bundle) {
        try {
            return this.mScanner.decode(bundle);
        } catch (RemoteException e) {
            e.printStackTrace();
            // A failed call returns null, the same value a service gives when it has no bytes to
            // return.
            return null;
        }
    }

}
