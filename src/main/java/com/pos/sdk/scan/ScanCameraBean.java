/*
 * Carries scan settings across Binder as a Parcelable and is the argument of IScanner.scan:
 * continuous mode, torch, beep, camera id, timeout, and an extra Bundle. writeToParcel and the
 * protected Parcel constructor, reached through CREATOR, must stay in step field by field. Builder
 * fills in starting values, and each of its setters returns the builder so calls can be chained.
 */
package com.pos.sdk.scan;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ScanCameraBean implements Parcelable {
    private boolean continuous;
    private boolean torch;
    private boolean beep;
    private int cameraId;
    private int timeOut;
    private Bundle bundle;

    public ScanCameraBean() {
    }

    protected ScanCameraBean(Parcel in) {
        // Field order must match writeToParcel exactly: continuous, cameraId, torch, beep,
        // timeOut, bundle. A mismatch misreads every later field.
        continuous = in.readByte() != 0;
        cameraId = in.readInt();
        torch = in.readByte() != 0;
        beep = in.readByte() != 0;
        timeOut = in.readInt();
        bundle = in.readBundle();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean takes one byte, 1 for true and 0 for false. The reader treats any nonzero
        // byte as true.
        dest.writeByte((byte) (continuous ? 1 : 0));
        dest.writeInt(cameraId);
        dest.writeByte((byte) (torch ? 1 : 0));
        dest.writeByte((byte) (beep ? 1 : 0));
        dest.writeInt(timeOut);
        // The bundle may be null; writeBundle records that, and readBundle then returns null.
        dest.writeBundle(bundle);
    }



    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScanCameraBean> CREATOR = new Creator<ScanCameraBean>() {
        @Override
        public ScanCameraBean createFromParcel(Parcel in) {
            return new ScanCameraBean(in);
        }

        @Override
        public ScanCameraBean[] newArray(int size) {
            return new ScanCameraBean[size];
        }
    };


    public boolean isContinuous() {
        return continuous;
    }

    public void setContinuous(boolean continuous) {
        this.continuous = continuous;
    }

    public boolean isTorch() {
        return torch;
    }

    public void setTorch(boolean torch) {
        this.torch = torch;
    }

    public boolean isBeep() {
        return beep;
    }

    public void setBeep(boolean beep) {
        this.beep = beep;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public int getCameraId() {
        return cameraId;
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public static class Builder {
        ScanCameraBean scanCameraBean;

        /**
         * Starting values are continuous, torch and beep off, camera id 1 and timeout 60000. The
         * bundle stays null unless setBundle is called.
         */
        public Builder() {
            scanCameraBean = new ScanCameraBean();
            scanCameraBean.setContinuous(false);
            scanCameraBean.setTorch(false);
            scanCameraBean.setBeep(false);
            scanCameraBean.setCameraId(1);
            scanCameraBean.setTimeOut(60000);
        }

        public Builder setContinuous(boolean continuous) {
            scanCameraBean.setContinuous(continuous);
            return this;
        }

        public Builder setTorch(boolean torch) {
            scanCameraBean.setTorch(torch);
            return this;
        }

        public Builder setBeep(boolean beep) {
            scanCameraBean.setBeep(beep);
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            scanCameraBean.setTimeOut(timeOut);
            return this;
        }

        public Builder setCameraId(int cameraId) {
            scanCameraBean.setCameraId(cameraId);
            return this;
        }

        public Builder setBundle(Bundle bundle) {
            scanCameraBean.setBundle(bundle);
            return this;
        }

        /**
         * Returns the same object the builder keeps changing. Setter calls made after build
         * therefore also change the bean already handed out, and calling build twice returns one
         * instance.
         */
        public ScanCameraBean build() {
            return scanCameraBean;
        }
    }


}
