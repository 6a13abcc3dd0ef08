/*
 * Stand-in for the terminal service's PSAM card reader: a card that answers while it is powered.
 */
package com.pos.sdk.standin;

import com.pos.sdk.psam.IPsam;

public class PsamStandIn extends IPsam.Stub {
    /** The stand-in card's answer to reset. */
    static final byte[] ATR = {0x3B, 0x02, 0x14, 0x50};
    public boolean powered;

    @Override
    public boolean open() {
        powered = true;
        return true;
    }

    @Override
    public boolean close() {
        powered = false;
        return true;
    }

    @Override
    public byte[] reset() {
        return powered ? ATR.clone() : null;
    }

    /** Echoes the command's data field (the bytes after CLA INS P1 P2 Lc), then status 90 00. */
    @Override
    public byte[] sendApdu(byte[] apdu) {
        if (!powered) {
            return null;
        }
        int lc = apdu.length > 5 ? Math.min(apdu[4] & 0xFF, apdu.length - 5) : 0;
        byte[] response = new byte[lc + 2];
        System.arraycopy(apdu, 5, response, 0, lc);
        response[lc] = (byte) 0x90;
        return response;
    }
}
