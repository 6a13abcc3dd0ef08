/*
 * Gives callers a simple printing API over an IPrinter. It maps enums to the integers the service
 * takes, wraps raw bytes, strings, widths and bitmaps in param objects, and forwards each call.
 * Every RemoteException is caught and printed, so void methods fail silently, outcomes arrive only
 * through the InnerResultCallback passed in, and query methods return fixed fallback values.
 * printTextWithFont shows the call order it uses: style calls first, then the text.
 */
package com.pos.sdk.printer;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.pos.sdk.printer.param.BitmapPrintItemParam;
import com.pos.sdk.printer.param.EscPrintItemParam;
import com.pos.sdk.printer.param.MultipleDigitPrintItemParam;
import com.pos.sdk.printer.param.MultipleTextPrintItemParam;

public class PrinterDevice {
    private final IPrinter printer;
    /**
     * Only the ordinal is sent, so LEFT, CENTER and RIGHT go out as 0, 1 and 2; reordering the
     * constants changes what the service receives.
     */
    public enum AlignType{
        LEFT,
        CENTER,
        RIGHT
    }

    public PrinterDevice(IPrinter printer){
        this.printer = printer;
    }
    /**
     * Takes a callback for the init result; like every void method here, it returns normally even
     * when the call fails.
     */
    public void initPrinterService(InnerResultCallback callback){
        try {
            printer.printerInit(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendRawData(byte[]raw,InnerResultCallback innerResultCallback){
        try {
            // The raw bytes are wrapped in an EscPrintItemParam for the call.
            EscPrintItemParam printParam  = new EscPrintItemParam(raw);
            printer.sendRAWData(printParam,innerResultCallback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void printLines(int lines, InnerResultCallback callback){
        try {
            printer.lineWrap(lines,callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取打印机 当前走纸长度
     */
    public void getPrinterDistance(InnerResultCallback callback){
        try {
            printer.getPrintedLength(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setAlign(AlignType type){
        try {
            // No callback is passed, unlike the print methods.
            printer.setAlignment(type.ordinal(),null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setStyleBold(boolean style){
        try {
            printer.setStyleBold(style);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setStyleUnderline(boolean style){
        try {
            printer.setStyleUnderline(style);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setFontSize(int size){
        try {
            printer.setFontSize(size,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    public void setFontName(String fontName){
        try {
            printer.setFontName(fontName,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setDefaultFontName(){
        try {
            // A fixed font path, sent the same way setFontName sends any name.
            String defaultPath="font/song_xp.ttc";
            printer.setFontName(defaultPath,null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void printTextWithFont(String content,int size,boolean isBold,boolean isUnderLine,String fontName,InnerResultCallback callback){
        // Sends bold, underline, size and font as four separate calls before printText; a
        // RemoteException in any of them skips the rest, including the text.
        try {
            printer.setStyleBold(isBold);
            printer.setStyleUnderline(isUnderLine);
            printer.setFontSize(size,null);
            printer.setFontName(fontName,null);
            printer.printText(content,callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void printText(String content,InnerResultCallback callback){
        try {
            printer.printText(content,callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void printBarCode(String content, BarcodeSymbologys symbologys, int height, int width, BarcodeTextPosition textPosition,InnerResultCallback callback){
        try {
            // Enums go out by ordinal: for example, CODE128 becomes 8 and UNDER_BARCODE becomes 2.
            printer.printBarCode(content,symbologys.ordinal(),height,width,textPosition.ordinal(),callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void printQr(String content,int size,QrCodeErrorLevel level,InnerResultCallback callback){
        try {
            // LEVEL_L to LEVEL_H go out as 0 to 3 by ordinal.
            printer.printQRCode(content,size,level.ordinal(),callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void printTable(String[]contentAry,int[] widthAry,AlignType[]alignAry,InnerResultCallback callback){
        try {
            // Maps each alignment to 0, 1 or 2, the same values setAlign sends by ordinal; for
            // example, {LEFT, RIGHT} becomes {0, 2}.
            int[] align = new int[alignAry.length];
            for(int i=0;i<alignAry.length;i++){
                switch (alignAry[i]){
                    case LEFT:
                        align[i] = 0;
                        break;
                    case CENTER:
                        align[i] = 1;
                        break;
                    case RIGHT:
                        align[i] = 2;
                        break;
                }
            }
            // Texts, widths and mapped alignments are wrapped separately and sent in one call.
            MultipleTextPrintItemParam textParam =  new MultipleTextPrintItemParam(contentAry);
            MultipleDigitPrintItemParam widthParam = new MultipleDigitPrintItemParam(widthAry);
            MultipleDigitPrintItemParam alignParam = new MultipleDigitPrintItemParam(align);
            printer.printColumnsText(textParam,widthParam,alignParam,callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void printBitmap(Bitmap bitmap,InnerResultCallback callback){
        try {
            BitmapPrintItemParam bitmapPrintItem = new BitmapPrintItemParam(bitmap);
            printer.printBitmap(bitmapPrintItem,callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean isReceiptMode(){
        try {
            // True only when the mode reads 0 (DEFAULT_PRINT_MODE_VALUE); a RemoteException also
            // yields true.
            return printer.getPrinterMode() == PrinterModeSet.DEFAULT_PRINT_MODE_VALUE;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return true;
    }

    public boolean isLabelMode(){
        try {
            // True only for mode 1 (LABEL_PRINT_MODE_VALUE); a RemoteException yields false, so
            // this check and isReceiptMode are never both true.
            return printer.getPrinterMode() == PrinterModeSet.LABEL_PRINT_MODE_VALUE;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int updatePrinterState(){
        try {
            return  printer.updatePrinterState();
        } catch (RemoteException e) {
            e.printStackTrace();
            // Returns -1 when the call fails.
            return -1;
        }
    }

    public void labelLocate(){
        try {
            printer.labelLocate();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void labelOutput(){
        try {
            printer.labelOutput();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public PrinterStatus getPrinterStatus(){
        try {
            return printer.getPrinterStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // On failure, a new PrinterStatus carries a fixed code and an unknown-exception message,
        // so this path never returns null.
        return new PrinterStatus(4113,"PRINTER UNKNOWN EXCEPTION");
    }

    public boolean isPrinterBusy(){
        try {
            return printer.isPrinterBusy();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // A failed query reports the printer as not busy.
        return false;
    }

    public void setPrintMode(PrinterModeSet modeSet){
        try {
            // The whole PrinterModeSet is sent; PrinterModeSet.Builder supplies its defaults.
            printer.setPrintMode(modeSet);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
