/*
 * Holds printer settings (mode, paper width, darkness, a startStudent flag and an optional Bundle)
 * and carries them across Binder calls as a Parcelable, as PrinterDevice.setPrintMode does.
 * Builder fills in defaults and chains setters.
 */
package com.pos.sdk.printer;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class PrinterModeSet implements Parcelable {

    /**
     * PrinterDevice.isReceiptMode and isLabelMode compare the service's mode against these values.
     */
    public static final int DEFAULT_PRINT_MODE_VALUE = 0;
    public static final int LABEL_PRINT_MODE_VALUE = 1;

    /**
     * Builder's starting paper width and darkness.
     */
    public static final int DEFAULT_PAPER_WIDTH_VALUE = 58;
    public static final int DEFAULT_TEXT_DARKNESS_VALUE = 70;

    /**
     * Plain fields with no range checks; any int goes into the parcel as it is.
     */
    private int mode;
    private int paperWidth;
    private int darkness;
    private boolean startStudent;
    /**
     * Only setBundle sets it; writeBundle and readBundle carry a null Bundle as null.
     */
    private Bundle bundle;

    public PrinterModeSet() {
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getPaperWidth() {
        return paperWidth;
    }

    public void setPaperWidth(int paperWidth) {
        this.paperWidth = paperWidth;
    }

    public int getDarkKness() {
        return darkness;
    }

    public void setDarkKness(int darkness) {
        this.darkness = darkness;
    }

    public boolean isStartStudent() {
        return startStudent;
    }

    public void setStartStudent(boolean startStudent) {
        this.startStudent = startStudent;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }



    /**
     * Reads in writeToParcel order: mode, paperWidth, darkness, startStudent as one byte, then the
     * bundle. Both methods must change together.
     */
    protected PrinterModeSet(Parcel in) {
        mode = in.readInt();
        paperWidth = in.readInt();
        darkness = in.readInt();
        startStudent = in.readByte() != 0;
        bundle = in.readBundle();
    }

    /**
     * Rebuilds an instance from a Parcel through the protected constructor.
     */
    public static final Creator<PrinterModeSet> CREATOR = new Creator<PrinterModeSet>() {
        @Override
        public PrinterModeSet createFromParcel(Parcel in) {
            return new PrinterModeSet(in);
        }

        @Override
        public PrinterModeSet[] newArray(int size) {
            return new PrinterModeSet[size];
        }
    };

    public static class Builder{

        /**
         * The one instance every setter changes; build returns it rather than a copy, so later
         * Builder calls change an object that was already built.
         */
        PrinterModeSet printerModeSet;
        /**
         * Starts from mode 0, paper width 58 and darkness 70, with startStudent off and the bundle
         * left null.
         */
        public Builder(){
            printerModeSet = new PrinterModeSet();
            this.printerModeSet.setMode(DEFAULT_PRINT_MODE_VALUE);
            this.printerModeSet.setDarkKness(DEFAULT_TEXT_DARKNESS_VALUE);
            this.printerModeSet.setPaperWidth(DEFAULT_PAPER_WIDTH_VALUE);
            this.printerModeSet.setStartStudent(false);
        }

        /**
         * Each setter returns the Builder so calls chain; for example, new
         * Builder().setMode(LABEL_PRINT_MODE_VALUE).setPaperWidth(80).build() keeps darkness at
         * 70.
         */
        public Builder setStartStudent(boolean isStartStudent){
            this.printerModeSet.setStartStudent(isStartStudent);
            return this;
        }
        public Builder setMode(int mode){
            this.printerModeSet.setMode(mode);
            return this;
        }
        public Builder setPaperWidth(int paperWidth){
            this.printerModeSet.setPaperWidth(paperWidth);
            return this;
        }
        public Builder setDarkKness(int darkness){
            this.printerModeSet.setDarkKness(darkness);
            return this;
        }

        public PrinterModeSet build(){
            return this.printerModeSet;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mode);
        dest.writeInt(paperWidth);
        dest.writeInt(darkness);
        // The boolean is stored as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte((byte) (startStudent ? 1 : 0));
        dest.writeBundle(bundle);
    }


}
