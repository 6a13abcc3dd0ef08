package com.pos.sdk.printer;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class PrinterModeSet implements Parcelable {

    public static final int DEFAULT_PRINT_MODE_VALUE = 0;
    public static final int LABEL_PRINT_MODE_VALUE = 1;

    public static final int DEFAULT_PAPER_WIDTH_VALUE = 58;
    public static final int DEFAULT_TEXT_DARKNESS_VALUE = 70;

    private int Mode ;
    private int PaperWidth ;
    private int DarkKness ;
    private boolean StartStudent  ;
    private Bundle bundle;

    public PrinterModeSet() {
    }

    public int getMode() {
        return Mode;
    }

    public void setMode(int mode) {
        Mode = mode;
    }

    public int getPaperWidth() {
        return PaperWidth;
    }

    public void setPaperWidth(int paperWidth) {
        PaperWidth = paperWidth;
    }

    public int getDarkKness() {
        return DarkKness;
    }

    public void setDarkKness(int darkKness) {
        DarkKness = darkKness;
    }

    public boolean isStartStudent() {
        return StartStudent;
    }

    public void setStartStudent(boolean startStudent) {
        StartStudent = startStudent;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }



    /**
     * Reads in writeToParcel order: Mode, PaperWidth, DarkKness, StartStudent as one byte, then
     * the bundle. Both methods must change together.
     */
    protected PrinterModeSet(Parcel in) {
        Mode = in.readInt();
        PaperWidth = in.readInt();
        DarkKness = in.readInt();
        StartStudent = in.readByte() != 0;
        bundle = in.readBundle();
    }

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

        PrinterModeSet printerModeSet;
        /**
         * Starts from mode 0, paper width 58 and darkness 70, with StartStudent off and the bundle
         * left null.
         */
        public Builder(){
            printerModeSet = new PrinterModeSet();
            this.printerModeSet.setMode(DEFAULT_PRINT_MODE_VALUE);
            this.printerModeSet.setDarkKness(DEFAULT_TEXT_DARKNESS_VALUE);
            this.printerModeSet.setPaperWidth(DEFAULT_PAPER_WIDTH_VALUE);
            this.printerModeSet.setStartStudent(false);
        }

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
        public Builder setDarkKness(int darkKness){
            this.printerModeSet.setDarkKness(darkKness);
            return this;
        }

        /**
         * Returns the same instance every time. Builder calls made after build also change any
         * object already returned.
         */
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
        dest.writeInt(Mode);
        dest.writeInt(PaperWidth);
        dest.writeInt(DarkKness);
        // The boolean travels as one byte, 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte((byte) (StartStudent ? 1 : 0));
        dest.writeBundle(bundle);
    }


}
