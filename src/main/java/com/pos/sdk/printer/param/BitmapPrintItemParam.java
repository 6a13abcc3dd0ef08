/*
 * Wraps one Bitmap so it can be passed in a binder call. The bitmap is written as a nested
 * Parcelable and is rebuilt through CREATOR, using the Bitmap class loader.
 */
package com.pos.sdk.printer.param;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bitmap to print.
 */
public class BitmapPrintItemParam implements Parcelable {
    private Bitmap bitmap;

    public BitmapPrintItemParam(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    protected BitmapPrintItemParam(Parcel in) {
        // Pairs with writeParcelable below, which also records a null bitmap, so a null written
        // there is read back here as null.
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public static final Creator<BitmapPrintItemParam> CREATOR = new Creator<BitmapPrintItemParam>() {
        @Override
        public BitmapPrintItemParam createFromParcel(Parcel in) {
            return new BitmapPrintItemParam(in);
        }

        @Override
        public BitmapPrintItemParam[] newArray(int size) {
            return new BitmapPrintItemParam[size];
        }
    };

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bitmap, flags);
    }
}
