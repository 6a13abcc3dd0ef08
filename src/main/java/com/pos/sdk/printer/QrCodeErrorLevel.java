/*
 * QR error-correction levels, sent by ordinal from PrinterDevice.printQr.
 */
package com.pos.sdk.printer;

public enum QrCodeErrorLevel {
    LEVEL_L,
    LEVEL_M,
    LEVEL_Q,
    LEVEL_H
}
