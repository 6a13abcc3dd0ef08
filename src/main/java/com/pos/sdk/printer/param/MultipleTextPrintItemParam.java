/*
 * Moves a String array across a binder call. writeStringArray writes it and createStringArray
 * rebuilds it through CREATOR, so the order of the texts is kept.
 */
package com.pos.sdk.printer.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The texts of a row of columns, one a column.
 */
public class MultipleTextPrintItemParam implements Parcelable {
    private String[] texts;

    public MultipleTextPrintItemParam(String[] texts) {
        this.texts = texts;
    }

    protected MultipleTextPrintItemParam(Parcel in) {
        // Reads the array in the same form writeToParcel writes it. A null array written there is
        // read back as null here.
        texts = in.createStringArray();
    }

    public static final Creator<MultipleTextPrintItemParam> CREATOR = new Creator<MultipleTextPrintItemParam>() {
        @Override
        public MultipleTextPrintItemParam createFromParcel(Parcel in) {
            return new MultipleTextPrintItemParam(in);
        }

        @Override
        public MultipleTextPrintItemParam[] newArray(int size) {
            return new MultipleTextPrintItemParam[size];
        }
    };

    public String[] getTexts() {
        return texts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(texts);
    }
}
