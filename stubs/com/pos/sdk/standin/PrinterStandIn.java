/*
 * Stand-in for the terminal service's printer: it keeps the paper as lines of text, each print
 * call adding what it printed in the style last set.
 */
package com.pos.sdk.standin;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.pos.sdk.printer.BarcodeSymbologys;
import com.pos.sdk.printer.BarcodeTextPosition;
import com.pos.sdk.printer.IPrinter;
import com.pos.sdk.printer.InnerResultCallback;
import com.pos.sdk.printer.PrinterDevice;
import com.pos.sdk.printer.PrinterModeSet;
import com.pos.sdk.printer.PrinterStatus;
import com.pos.sdk.printer.QrCodeErrorLevel;
import com.pos.sdk.printer.param.BitmapPrintItemParam;
import com.pos.sdk.printer.param.EscPrintItemParam;
import com.pos.sdk.printer.param.MultipleDigitPrintItemParam;
import com.pos.sdk.printer.param.MultipleTextPrintItemParam;

import java.util.ArrayList;
import java.util.List;

public class PrinterStandIn extends IPrinter.Stub {
    public final List<String> paper = new ArrayList<>();
    /** 0 when ready; a run may set another state to have the printer report it. */
    public int state;
    private int mode = PrinterModeSet.DEFAULT_PRINT_MODE_VALUE;
    private int alignment;
    private boolean bold;
    private boolean underline;
    private int fontSize;
    private String fontName;

    private void print(String line, InnerResultCallback callback) throws RemoteException {
        paper.add(line);
        done(callback);
    }

    private static void done(InnerResultCallback callback) throws RemoteException {
        if (callback != null) {
            callback.onRunResult(true);
        }
    }

    @Override
    public void printerInit(InnerResultCallback callback) throws RemoteException {
        alignment = 0;
        bold = false;
        underline = false;
        fontSize = 0;
        fontName = null;
        done(callback);
    }

    @Override
    public void sendRAWData(EscPrintItemParam param, InnerResultCallback callback) throws RemoteException {
        StringBuilder hex = new StringBuilder("RAW");
        for (byte b : param.getData()) {
            hex.append(String.format(" %02X", b));
        }
        print(hex.toString(), callback);
    }

    @Override
    public void lineWrap(int lines, InnerResultCallback callback) throws RemoteException {
        for (int i = 0; i < lines; i++) {
            paper.add("");
        }
        done(callback);
    }

    /** The paper's length in lines, printed and fed. */
    @Override
    public void getPrintedLength(InnerResultCallback callback) throws RemoteException {
        callback.onReturnString(String.valueOf(paper.size()));
    }

    @Override
    public void setAlignment(int alignment, InnerResultCallback callback) throws RemoteException {
        this.alignment = alignment;
        done(callback);
    }

    @Override
    public void setStyleBold(boolean bold) {
        this.bold = bold;
    }

    @Override
    public void setStyleUnderline(boolean underline) {
        this.underline = underline;
    }

    @Override
    public void setFontSize(int fontSize, InnerResultCallback callback) throws RemoteException {
        this.fontSize = fontSize;
        done(callback);
    }

    @Override
    public void setFontName(String fontName, InnerResultCallback callback) throws RemoteException {
        this.fontName = fontName;
        done(callback);
    }

    /** Prints as "[ALIGN bold underline size font] text", naming only the style that is set. */
    @Override
    public void printText(String text, InnerResultCallback callback) throws RemoteException {
        print("[" + PrinterDevice.AlignType.values()[alignment] + (bold ? " bold" : "") + (underline ? " underline" : "")
                + (fontSize > 0 ? " " + fontSize : "") + (fontName != null ? " " + fontName : "") + "] " + text, callback);
    }

    @Override
    public void printBarCode(String data, int symbology, int height, int width, int textPosition, InnerResultCallback callback) throws RemoteException {
        print("BARCODE " + BarcodeSymbologys.values()[symbology] + " " + height + "x" + width + " "
                + BarcodeTextPosition.values()[textPosition] + " " + data, callback);
    }

    @Override
    public void printQRCode(String data, int moduleSize, int errorLevel, InnerResultCallback callback) throws RemoteException {
        print("QR " + moduleSize + " " + QrCodeErrorLevel.values()[errorLevel] + " " + data, callback);
    }

    /** One line, each text padded to its column's width and placed by its alignment. */
    @Override
    public void printColumnsText(MultipleTextPrintItemParam texts, MultipleDigitPrintItemParam widths, MultipleDigitPrintItemParam aligns, InnerResultCallback callback) throws RemoteException {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < texts.getTexts().length; i++) {
            String text = texts.getTexts()[i];
            int room = Math.max(0, widths.getDigits()[i] - text.length());
            int before = aligns.getDigits()[i] == 0 ? 0 : aligns.getDigits()[i] == 1 ? room / 2 : room;
            line.append(" ".repeat(before)).append(text).append(" ".repeat(room - before));
        }
        print(line.toString(), callback);
    }

    @Override
    public void printBitmap(BitmapPrintItemParam bitmap, InnerResultCallback callback) throws RemoteException {
        Bitmap image = bitmap.getBitmap();
        print("BITMAP " + image.getWidth() + "x" + image.getHeight(), callback);
    }

    @Override
    public int getPrinterMode() {
        return mode;
    }

    @Override
    public int updatePrinterState() {
        return state;
    }

    @Override
    public void labelLocate() {
        paper.add("LABEL LOCATE");
    }

    @Override
    public void labelOutput() {
        paper.add("LABEL OUTPUT");
    }

    @Override
    public PrinterStatus getPrinterStatus() {
        return new PrinterStatus(state, state == 0 ? "READY" : "STATE " + state);
    }

    /** Each call is done when it returns, so the printer is never busy between calls. */
    @Override
    public boolean isPrinterBusy() {
        return false;
    }

    @Override
    public void setPrintMode(PrinterModeSet modeSet) {
        mode = modeSet.getMode();
    }
}
