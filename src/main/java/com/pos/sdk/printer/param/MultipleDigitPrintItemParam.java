/*
 * Moves an int array across a binder call: writeToParcel writes the whole array with its length,
 * and the Parcel constructor, reached through CREATOR, rebuilds it.
 */
package com.pos.sdk.printer.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One number a column, such as the widths or the alignments of a row of columns.
 */
public class MultipleDigitPrintItemParam implements Parcelable {
    private int[] digits;

    public MultipleDigitPrintItemParam(int[] digits) {
        // Keeps the caller's array itself, and getDigits returns that same array. Until it is
        // parceled, a change made by either side shows in the other.
        this.digits = digits;
    }

    protected MultipleDigitPrintItemParam(Parcel in) {
        digits = in.createIntArray();
    }

    public static final Creator<MultipleDigitPrintItemParam> CREATOR = new Creator<MultipleDigitPrintItemParam>() {
        @Override
        public MultipleDigitPrintItemParam createFromParcel(Parcel in) {
            return new MultipleDigitPrintItemParam(in);
        }

        @Override
        public MultipleDigitPrintItemParam[] newArray(int size) {
            return new MultipleDigitPrintItemParam[size];
        }
    };

    public int[] getDigits() {
        return digits;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(digits);
    }
}
