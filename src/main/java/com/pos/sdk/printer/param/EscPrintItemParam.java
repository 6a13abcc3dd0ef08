/*
 * Passes a byte array unchanged across a binder call. writeToParcel writes it with its length, and
 * the Parcel constructor, reached through CREATOR, rebuilds an array from that.
 */
package com.pos.sdk.printer.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Raw bytes sent to the printer as they are (ESC/POS commands).
 */
public class EscPrintItemParam implements Parcelable {
    private byte[] data;

    public EscPrintItemParam(byte[] data) {
        this.data = data;
    }

    protected EscPrintItemParam(Parcel in) {
        // createByteArray returns a new array, so the receiving side never shares the sender's
        // array. A null written by writeByteArray comes back as null.
        data = in.createByteArray();
    }

    public static final Creator<EscPrintItemParam> CREATOR = new Creator<EscPrintItemParam>() {
        @Override
        public EscPrintItemParam createFromParcel(Parcel in) {
            return new EscPrintItemParam(in);
        }

        @Override
        public EscPrintItemParam[] newArray(int size) {
            return new EscPrintItemParam[size];
        }
    };

    public byte[] getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }
}
