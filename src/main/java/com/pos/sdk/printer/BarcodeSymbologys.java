/*
 * Barcode types; PrinterDevice.printBarCode sends each one's ordinal, so declaration order fixes
 * the codes.
 */
package com.pos.sdk.printer;

/**
 * 条码类型
 */

public enum BarcodeSymbologys {
    UPC_A,
    UPC_E,
    EAN13,
    EAN8,
    CODE39,
    ITF,
    CODE_BAR,
    CODE93,
    CODE128
}
