/*
 * Stand-in for the terminal service's pro scanner: it decodes the frame in front of the terminal
 * as the camera scanner's stand-in does.
 */
package com.pos.sdk.standin;

import android.os.RemoteException;

import com.google.zxing.BarcodeFormat;
import com.pos.sdk.scan.IScanCallback;
import com.pos.sdk.scanpro.IScanPro;
import com.pos.sdk.scanpro.ScanProBean;

import java.util.Arrays;

public class ScanProStandIn extends IScanPro.Stub {
    static final String VERSION = "stand-in scanner 1.0";
    private final TerminalStandIn terminal;

    ScanProStandIn(TerminalStandIn terminal) {
        this.terminal = terminal;
    }

    @Override
    public void startScan(ScanProBean bean, IScanCallback cb) throws RemoteException {
        ScannerStandIn.answer(terminal.frame, cb);
    }

    /** Each scan answers at once, so nothing is left running to stop. */
    @Override
    public void stopScan() {
    }

    /** The symbologies that the decoder reads, whatever the scan type. */
    @Override
    public String getSymbologyList(int scanType) {
        return Arrays.toString(BarcodeFormat.values());
    }

    @Override
    public String getScanTerminalVersionInfo(int type) {
        return VERSION;
    }
}
