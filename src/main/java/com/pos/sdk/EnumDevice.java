/*
 * Lists the device kinds a caller can request from the device service and makes them Parcelable by
 * sending each constant's name.
 */
package com.pos.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumDevice implements Parcelable {

    PRINTERK9,
    SYSTEM,
    PSAM,
    SCANNER,
    SCANPRO,
    SCANQ7,
    PRINTER,
    CUSTOMKEYS;

    public static final Creator<EnumDevice> CREATOR = new Creator<EnumDevice>() {
        public EnumDevice createFromParcel(Parcel source) {
            // valueOf throws IllegalArgumentException for a name it does not know, so both
            // processes need the same constants.
            return EnumDevice.valueOf(source.readString());
        }

        public EnumDevice[] newArray(int size) {
            return (new EnumDevice[size]);
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name());
    }

    public int describeContents() {
        return 0;
    }
}
