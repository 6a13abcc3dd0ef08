/*
 * Walks one app session against TerminalStandIn under Robolectric. It installs the terminal on the
 * test application and asks DevicesFactory for a DeviceManager. From the success callback it
 * drives the printer, reads the serial number and exchanges one APDU with the PSAM device. Results
 * go to standard output rather than to assertions. The main looper is idled before
 * DevicesFactory.release is called.
 */
package com.pos.sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pos.sdk.DeviceManager;
import com.pos.sdk.DevicesFactory;
import com.pos.sdk.callback.ResultCallback;
import com.pos.sdk.printer.InnerResultCallback;
import com.pos.sdk.printer.PrinterDevice;
import com.pos.sdk.printer.QrCodeErrorLevel;
import com.pos.sdk.psam.PsamDevice;
import com.pos.sdk.standin.TerminalStandIn;
import com.pos.sdk.sys.SystemDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * How an app uses the SDK, run under Robolectric against the terminal's stand-in (stubs/):
 * mvn -q test -Dtest=SdkExample
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        // The returned handle is kept because the receipt lines are read back later from
        // terminal.printer.paper.
        TerminalStandIn terminal = TerminalStandIn.install(app);
        DevicesFactory.create(app, new ResultCallback<DeviceManager>() {
            @Override
            public void onFinish(DeviceManager manager) {
                PrinterDevice printer = manager.getPrinterDevice();
                // One callback instance serves every printer call, so each printed result names
                // only the kind of event, not which call raised it.
                InnerResultCallback result = new InnerResultCallback.Stub() {
                    @Override
                    public void onRunResult(boolean isSuccess) {
                        System.out.println("printed: " + isSuccess);
                    }

                    @Override
                    public void onReturnString(String value) {
                        System.out.println("paper length: " + value + " lines");
                    }

                    @Override
                    public void onRaiseException(int error, String msg) {
                        System.out.println("printer error " + error + ": " + msg);
                    }
                };
                // Initialization is sent first, before any print call uses the same callback.
                printer.initPrinterService(result);
                printer.printText("Coffee      1 x 3.50", result);
                printer.printText("Total           3.50", result);
                printer.printQr("RECEIPT-0001", 4, QrCodeErrorLevel.LEVEL_M, result);
                printer.printLines(2, result);
                printer.getPrinterDistance(result);
                // Lines appear here only if the print calls above have reached the terminal by
                // this point.
                for (String line : terminal.printer.paper) {
                    System.out.println("  | " + line);
                }

                System.out.println("serial number: " + manager.getSystemDevice().getSystemInfo(SystemDevice.SystemInfoType.SN));

                PsamDevice psam = manager.getPsamDevice();
                System.out.println("PSAM open: " + psam.open());
                byte[] response = psam.sendApdu(new byte[] {0x00, (byte) 0xA4, 0x04, 0x00, 0x02, 0x3F, 0x00});
                StringBuilder hex = new StringBuilder();
                for (byte b : response) {
                    // %02X prints a byte as two uppercase hex digits, treated as unsigned: (byte)
                    // 0xA4 gives A4 and 0x04 gives 04.
                    hex.append(String.format("%02X ", b));
                }
                // trim drops the space left after the last byte.
                System.out.println("APDU response: " + hex.toString().trim());
            }

            @Override
            public void onError(int errCode, String msg) {
                System.out.println("SDK error " + errCode + ": " + msg);
            }
        });
        // Runs the tasks queued on Robolectric's main looper; a callback that create posts there
        // would otherwise not run before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
        DevicesFactory.release();
    }
}
