/*
 * Drives PrinterDevice, taken from a fresh connection before each test, and checks what lands on
 * terminal.printer.paper and which answers come back through a Results callback. The printer
 * behind it keeps one text line per print call, in the formats of PrinterStandIn: alignment and
 * style in brackets for text, and a keyword followed by the call's arguments for codes, bitmaps
 * and raw bytes. Style set by one call carries into later prints within the same test. The last
 * test sets terminal.dead to check the values PrinterDevice falls back to when the service fails.
 */
package com.pos.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.pos.sdk.printer.BarcodeSymbologys;
import com.pos.sdk.printer.BarcodeTextPosition;
import com.pos.sdk.printer.PrinterDevice;
import com.pos.sdk.printer.PrinterDevice.AlignType;
import com.pos.sdk.printer.PrinterModeSet;
import com.pos.sdk.printer.PrinterStatus;
import com.pos.sdk.printer.QrCodeErrorLevel;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

public class PrinterDeviceTest extends SdkTestBase {
    private PrinterDevice printer;
    /**
     * Shared by every call in a test; runResults gathers each onRunResult in call order, so its
     * length counts the calls that reported.
     */
    private final Results results = new Results();

    @Before
    public void getDevice() {
        printer = connect().getPrinterDevice();
    }

    @Test
    public void textReachesThePaperInTheStyleSet() {
        printer.initPrinterService(results);
        // Passed no callback, so it adds nothing to runResults; the three trues come from
        // initPrinterService, printText and printTextWithFont.
        printer.setAlign(AlignType.CENTER);
        printer.printText("Coffee 3.50", results);
        // Size 32, bold, underline and the font all land in the bracket after CENTER, which
        // setAlign left in force; PrinterStandIn names bold and underline only when true, a size
        // only when above 0 and a font only when not null.
        printer.printTextWithFont("TOTAL", 32, true, true, "font/bold.ttf", results);

        assertEquals(List.of("[CENTER] Coffee 3.50", "[CENTER bold underline 32 font/bold.ttf] TOTAL"), terminal.printer.paper);
        assertEquals(List.of(true, true, true), results.runResults);
    }

    @Test
    public void barcodeAndQrCodeReachThePaperWithTheirContent() {
        // On the paper, 80x2 is height then width, and the symbology and text position appear as
        // the enum names found from the indexes the service receives.
        printer.printBarCode("4006381333931", BarcodeSymbologys.EAN13, 80, 2, BarcodeTextPosition.UNDER_BARCODE, results);
        printer.printQr("RECEIPT-0001", 6, QrCodeErrorLevel.LEVEL_H, results);

        assertEquals(List.of("BARCODE EAN13 80x2 UNDER_BARCODE 4006381333931", "QR 6 LEVEL_H RECEIPT-0001"), terminal.printer.paper);
        assertEquals(List.of(true, true), results.runResults);
    }

    @Test
    public void tableBitmapAndRawDataReachThePaper() {
        // The line follows PrinterStandIn's column rule: Tea fills 3 of 6 and is placed left, so 3
        // spaces follow it; 2 has 4 spare in 5 and is centred with 2 on each side; 1.80 has 2
        // spare in 6 and is placed right, so 2 spaces lead. Joined, that gives 5 spaces between
        // Tea and 2 and 4 before 1.80.
        printer.printTable(new String[] {"Tea", "2", "1.80"}, new int[] {6, 5, 6},
                new AlignType[] {AlignType.LEFT, AlignType.CENTER, AlignType.RIGHT}, results);
        // Only the size reaches the paper, so a blank 48 by 16 bitmap is enough.
        printer.printBitmap(Bitmap.createBitmap(48, 16, Bitmap.Config.ARGB_8888), results);
        // Raw bytes come back as two-digit upper-case hex, one group per byte.
        printer.sendRawData(new byte[] {0x1B, 0x40, 0x0A}, results);

        assertEquals(List.of("Tea     2    1.80", "BITMAP 48x16", "RAW 1B 40 0A"), terminal.printer.paper);
        assertEquals(List.of(true, true, true), results.runResults);
    }

    @Test
    public void linesFedCountInThePrintedLength() {
        printer.printText("Thanks", results);
        printer.printLines(3, results);
        // The printed length counts every paper line, fed ones included: 1 from printText plus 3
        // empty ones from printLines gives 4, answered through onReturnString.
        printer.getPrinterDistance(results);

        assertEquals(List.of("4"), results.strings);
    }

    @Test
    public void modeLabelCallsAndState() {
        // A fresh printer starts in the default mode, which PrinterDevice reports as receipt mode.
        assertTrue(printer.isReceiptMode());
        printer.setPrintMode(new PrinterModeSet.Builder().setMode(PrinterModeSet.LABEL_PRINT_MODE_VALUE).build());
        assertTrue(printer.isLabelMode());
        assertFalse(printer.isReceiptMode());

        // These take no callback and each adds one fixed line to the paper.
        printer.labelLocate();
        printer.labelOutput();
        assertEquals(List.of("LABEL LOCATE", "LABEL OUTPUT"), terminal.printer.paper);

        // A nonzero state makes the status message read "STATE n" instead of "READY"; the code is
        // the state itself.
        terminal.printer.state = 3;
        PrinterStatus status = printer.getPrinterStatus();
        assertEquals(3, status.getCode());
        assertEquals("STATE 3", status.getMsg());
        assertEquals(3, printer.updatePrinterState());
        // PrinterStandIn never reports busy, so this holds whatever the state.
        assertFalse(printer.isPrinterBusy());
    }

    @Test
    public void whenTheServiceFailsThePrinterAnswersItsFallbacks() {
        // Every later call meets a failing service, so each assert below pins a fallback that
        // PrinterDevice answers with instead of a service result.
        terminal.dead = true;

        PrinterStatus status = printer.getPrinterStatus();
        assertEquals(4113, status.getCode());
        assertEquals("PRINTER UNKNOWN EXCEPTION", status.getMsg());
        assertEquals(-1, printer.updatePrinterState());
        // With no answer, receipt mode is still reported true and label mode false.
        assertTrue(printer.isReceiptMode());
        assertFalse(printer.isLabelMode());
        assertFalse(printer.isPrinterBusy());
        printer.printText("lost", results);
        // A failed print reports nothing through its callback: neither true nor false reaches
        // runResults.
        assertTrue(results.runResults.isEmpty());
    }
}
