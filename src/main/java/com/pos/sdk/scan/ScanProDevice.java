/*
 * Wraps an IScanPro the same way: it forwards starting and stopping a scan and two string queries,
 * and prints and absorbs any RemoteException. Scan results arrive through the IScanCallback given
 * to startScan, not through a return value. Both query methods start from null and keep it when
 * the call fails. A null result can therefore mean either a failed call or no value from the
 * service.
 */
package com.pos.sdk.scan;

import android.os.RemoteException;

import com.pos.sdk.scanpro.IScanPro;
import com.pos.sdk.scanpro.ScanProBean;

public class ScanProDevice {
    private final IScanPro mScanPro;

    public ScanProDevice(IScanPro scanPro) {
        this.mScanPro = scanPro;
    }

    public void startScan(ScanProBean bean, IScanCallback callBack){
        try {
            mScanPro.startScan(bean, callBack);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void stopScan(){
        try {
            mScanPro.stopScan();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public String getSymbologyList(int scanType){
        String value = null;
        try {

            value = mScanPro.getSymbologyList(scanType);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return value;
    }

    public String getScanTerminalVersionInfo(int type) {
        String value = null;
        try {

            value = mScanPro.getScanTerminalVersionInfo(type);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return value;
    }
}
