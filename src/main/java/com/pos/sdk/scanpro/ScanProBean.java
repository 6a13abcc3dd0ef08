package com.pos.sdk.scanpro;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request that IScanPro.startScan carries. It holds no field yet, so nothing crosses but its
 * presence.
 */
public class ScanProBean implements Parcelable {

    public ScanProBean() {
    }

    protected ScanProBean(Parcel in) {
    }

    public static final Creator<ScanProBean> CREATOR = new Creator<ScanProBean>() {
        @Override
        public ScanProBean createFromParcel(Parcel in) {
            return new ScanProBean(in);
        }

        @Override
        public ScanProBean[] newArray(int size) {
            return new ScanProBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
