/*
 * Stand-in for the terminal service's camera scanner: it decodes the frame that the run has put in
 * front of it (TerminalStandIn.frame) with ZXing.
 */
package com.pos.sdk.standin;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.pos.sdk.scan.IScanCallback;
import com.pos.sdk.scan.IScanner;
import com.pos.sdk.scan.ScanCameraBean;

import java.nio.charset.StandardCharsets;

public class ScannerStandIn extends IScanner.Stub {
    static final int NO_CODE = -1;
    private final TerminalStandIn terminal;

    ScannerStandIn(TerminalStandIn terminal) {
        this.terminal = terminal;
    }

    /** The text of the code in the frame, or null where the frame holds none. */
    static byte[] read(Bundle frame) {
        if (frame == null) {
            return null;
        }
        int width = frame.getInt(IScanner.WIDTH);
        int height = frame.getInt(IScanner.HEIGHT);
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(
                frame.getByteArray(IScanner.DATA), width, height, 0, 0, width, height, false);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)))
                    .getText().getBytes(StandardCharsets.UTF_8);
        } catch (NotFoundException e) {
            return null;
        }
    }

    /** Answers onSuccess with the code in front of the scanner, or onFailed when there is none. */
    static void answer(Bundle frame, IScanCallback cb) throws RemoteException {
        byte[] code = read(frame);
        if (code != null) {
            cb.onSuccess(code);
        } else {
            cb.onFailed(NO_CODE, "No code in front of the scanner");
        }
    }

    @Override
    public void scan(ScanCameraBean bean, IScanCallback cb) throws RemoteException {
        answer(terminal.frame, cb);
    }

    /** Each scan answers at once, so nothing is left running to stop. */
    @Override
    public void stopScan() {
    }

    @Override
    public byte[] decode(Bundle bundle) {
        return read(bundle);
    }
}
