/*
 * Forwards each call unchanged to the IPsam given at construction and hands back whatever that
 * service returns. The only added behaviour is turning a transport failure into a plain return
 * value, so callers test results rather than catch exceptions.
 */
package com.pos.sdk.psam;

import android.os.RemoteException;

/**
 * Wraps IPsam. A RemoteException is printed and swallowed: reset and sendApdu then return null,
 * open and close false.
 */
public class PsamDevice {
    private final IPsam mPsam;

    public PsamDevice(IPsam psam) {
        this.mPsam = psam;
    }

    public boolean open() {
        try {
            return this.mPsam.open();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean close() {
        try {
            return this.mPsam.close();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public byte[] reset() {
        try {
            return this.mPsam.reset();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null here means either that the transport failed or that the service itself answered null.
     * The caller can't tell the two apart.
     */
    public byte[] sendApdu(byte[] apdu) {
        try {
            return this.mPsam.sendApdu(apdu);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }
}
