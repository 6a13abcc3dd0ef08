/*
 * Checks the camera, pro and Q7 scanners obtained from DeviceManager by putting a QR code in front
 * of the terminal. qrFrame renders text as a grayscale frame, which a test either passes straight
 * to decode or places on terminal.frame for the next scan to read. Scanned collects scan answers
 * in order, so one list can hold both a failed and a successful scan. The last test sets
 * terminal.dead and expects null answers and no callbacks at all.
 */
package com.pos.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pos.sdk.scan.IScanCallback;
import com.pos.sdk.scan.IScanner;
import com.pos.sdk.scan.ScanCameraBean;
import com.pos.sdk.scan.ScanDevice;
import com.pos.sdk.scan.ScanProDevice;
import com.pos.sdk.scanpro.ScanProBean;

import org.junit.Before;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ScannerTest extends SdkTestBase {
    private DeviceManager manager;

    @Before
    public void getManager() {
        manager = connect();
    }

    /** A camera frame (luminance bytes) that shows a QR code holding the text. */
    private static Bundle qrFrame(String text) throws Exception {
        // QRCodeWriter returns a matrix at least 160 by 160, quiet zone included; the loops take
        // the matrix's own size rather than 160.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 160, 160);
        byte[] data = new byte[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Row-major luminance, one byte per pixel: a dark module becomes 0 and a light one
                // 255, the layout that PlanarYUVLuminanceSource in ScannerStandIn.read takes as
                // its Y plane.
                data[y * matrix.getWidth() + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        Bundle frame = new Bundle();
        // ScannerStandIn.read takes the pixels and the size from these three keys.
        frame.putByteArray(IScanner.DATA, data);
        frame.putInt(IScanner.WIDTH, matrix.getWidth());
        frame.putInt(IScanner.HEIGHT, matrix.getHeight());
        return frame;
    }

    /** What a scan answered: the text it read, or "failed" with the code. */
    private static class Scanned extends IScanCallback.Stub {
        /**
         * One entry per callback, in arrival order; a failure keeps only its code, not its
         * message.
         */
        final List<String> answers = new ArrayList<>();

        @Override
        public void onSuccess(byte[] data) {
            answers.add(new String(data, StandardCharsets.UTF_8));
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {
            answers.add("failed " + errorCode);
        }
    }

    @Test
    public void cameraScannerDecodesAFrameAndScansTheCodeInFront() throws Exception {
        ScanDevice scanner = manager.getScanDevice();
        Scanned scanned = new Scanned();

        // decode reads the bundle it is given, not terminal.frame.
        assertEquals("ORDER-42", new String(scanner.decode(qrFrame("ORDER-42")), StandardCharsets.UTF_8));
        // No frame has been placed yet, so this scan answers onFailed with code -1.
        scanner.scan(new ScanCameraBean.Builder().build(), scanned);
        terminal.frame = qrFrame("TABLE-7");
        // The beep setting does not change the answer; only the frame decides it.
        scanner.scan(new ScanCameraBean.Builder().setBeep(true).build(), scanned);
        // stopScan does nothing here, since each scan has already answered.
        scanner.stopScan();

        assertEquals(List.of("failed -1", "TABLE-7"), scanned.answers);
    }

    @Test
    public void proScannerScansAndAnswersItsSymbologiesAndVersion() throws Exception {
        ScanProDevice scanner = manager.getScanProDevice();
        Scanned scanned = new Scanned();
        terminal.frame = qrFrame("PARCEL-9");

        // startScan decodes terminal.frame in the same way as the camera scanner.
        scanner.startScan(new ScanProBean(), scanned);
        scanner.stopScan();

        assertEquals(List.of("PARCEL-9"), scanned.answers);
        // The list is the printed form of ZXing's BarcodeFormat names, so a format is found by
        // searching the text; the scan type argument is not used.
        assertTrue(scanner.getSymbologyList(0).contains("QR_CODE"));
        // ScanProStandIn.VERSION, whatever type is asked for.
        assertEquals("stand-in scanner 1.0", scanner.getScanTerminalVersionInfo(0));
    }

    @Test
    public void q7ScannerIsOnTheScanQ7Binder() throws Exception {
        assertNotNull(manager.getScanQDevice());

        IBinder binder = manager.getDevice(EnumDevice.SCANQ7);
        Parcel reply = Parcel.obtain();
        // INTERFACE_TRANSACTION asks a Binder for its interface descriptor, written into reply as
        // a string, so this checks which AIDL interface the SCANQ7 binder implements.
        binder.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0);
        assertEquals("com.pos.sdk.scanq.IScanQ", reply.readString());
    }

    @Test
    public void whenTheServiceFailsTheScannersAnswerNull() throws Exception {
        ScanDevice scanner = manager.getScanDevice();
        ScanProDevice scanPro = manager.getScanProDevice();
        // Set after both devices are taken, so only their calls meet the failing service.
        terminal.dead = true;
        Scanned scanned = new Scanned();

        assertNull(scanner.decode(qrFrame("ORDER-42")));
        scanner.scan(new ScanCameraBean.Builder().build(), scanned);
        scanPro.startScan(new ScanProBean(), scanned);
        assertNull(scanPro.getSymbologyList(0));
        assertNull(scanPro.getScanTerminalVersionInfo(0));
        // A scan call against the failing service delivers neither onSuccess nor onFailed.
        assertTrue(scanned.answers.isEmpty());
    }
}
