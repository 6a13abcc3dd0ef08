/*
 * Carries a status code and its message across a binder call as a Parcelable: writeToParcel writes
 * the int and then the string, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.pos.sdk.printer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Printer status as the service reports it: a status code and its message.
 */
public class PrinterStatus implements Parcelable {
    private int code;
    private String msg;

    public PrinterStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Reads the fields in the order writeToParcel writes them. Reordering either side alone would
     * make the two sides read different fields.
     */
    protected PrinterStatus(Parcel in) {
        code = in.readInt();
        msg = in.readString();
    }

    public static final Creator<PrinterStatus> CREATOR = new Creator<PrinterStatus>() {
        @Override
        public PrinterStatus createFromParcel(Parcel in) {
            return new PrinterStatus(in);
        }

        @Override
        public PrinterStatus[] newArray(int size) {
            return new PrinterStatus[size];
        }
    };

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(msg);
    }
}
