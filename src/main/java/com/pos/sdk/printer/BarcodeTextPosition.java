/*
 * Text placement for barcodes, sent by ordinal from PrinterDevice.printBarCode.
 */
package com.pos.sdk.printer;

public enum BarcodeTextPosition {
    NO_TEXT,
    ABOVE_BARCODE,
    UNDER_BARCODE,
    BOTH
}
