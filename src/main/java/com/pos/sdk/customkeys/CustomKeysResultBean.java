/*
 * Carries a result string and an integer type across a Binder call as a Parcelable;
 * ICustomKeysScanShow writes it with writeToParcel and rebuilds it through CREATOR.
 */
package com.pos.sdk.customkeys;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomKeysResultBean implements Parcelable {
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private  String resultData;
    private int type;
    public CustomKeysResultBean(){
    }



    /**
     * Reads resultData and then type, the order writeToParcel writes them; changing one side alone
     * would misread the fields.
     */
    protected CustomKeysResultBean(Parcel in) {
        resultData = in.readString();
        type = in.readInt();
    }

    public static final Creator<CustomKeysResultBean> CREATOR = new Creator<CustomKeysResultBean>() {
        @Override
        public CustomKeysResultBean createFromParcel(Parcel in) {
            return new CustomKeysResultBean(in);
        }

        @Override
        public CustomKeysResultBean[] newArray(int size) {
            return new CustomKeysResultBean[size];
        }
    };

    public String getResultData() {
        return resultData;
    }

    public void setResultData(String results) {
        this.resultData = results;
    }



    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a string and an int.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(resultData);
        dest.writeInt(type);
    }
}
