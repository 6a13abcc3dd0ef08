/*
 * Wraps an ICustomKeysScanShow and forwards show calls to it, printing and swallowing any
 * RemoteException so callers never see it.
 */
package com.pos.sdk.customkeys;

import android.os.RemoteException;

public class CustomKeysDevice {
    private final ICustomKeysScanShow mScanner;
    public CustomKeysDevice(ICustomKeysScanShow scanner){
        mScanner = scanner;
    }

    public void show(CustomKeysResultBean resultBean){
        try {
            mScanner.show(resultBean);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
