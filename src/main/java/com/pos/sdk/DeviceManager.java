/*
 * Wraps a remote IDeviceManager and hands out typed device wrappers: each getter asks the remote
 * manager for the IBinder of one EnumDevice through getDevice, converts it with the matching
 * Stub.asInterface and wraps it in a new device object. Nothing is cached, so every getter call
 * makes a fresh remote request and returns a fresh wrapper. DevicesFactory builds the instance
 * once its service connection is up.
 */
package com.pos.sdk;

import android.os.IBinder;
import android.os.RemoteException;

import com.pos.sdk.customkeys.CustomKeysDevice;
import com.pos.sdk.customkeys.ICustomKeysScanShow;
import com.pos.sdk.printer.IPrinter;
import com.pos.sdk.printer.PrinterDevice;
import com.pos.sdk.psam.IPsam;
import com.pos.sdk.psam.PsamDevice;
import com.pos.sdk.scan.IScanner;
import com.pos.sdk.scan.ScanDevice;
import com.pos.sdk.scan.ScanProDevice;
import com.pos.sdk.scanpro.IScanPro;
import com.pos.sdk.scanq.IScanQ;
import com.pos.sdk.scanq.ScanQDevice;
import com.pos.sdk.sys.ISystemSettingService;
import com.pos.sdk.sys.SystemDevice;

/**
 * 设备管理者
 * <br />从{@link DevicesFactory}获取
 * {@link DevicesFactory#create(android.content.Context, com.pos.sdk.callback.ResultCallback)}
 * {@link DevicesFactory#getDeviceManager()}
 */
public class DeviceManager {

    /**
     * Volatile so the reference set in the constructor is seen by any thread; this class never
     * reassigns it.
     */
    private volatile IDeviceManager manager;

    public DeviceManager(IDeviceManager manager) {
        this.manager = manager;
    }

    public SystemDevice getSystemDevice() {
        return new SystemDevice(ISystemSettingService.Stub.asInterface(getDevice(EnumDevice.SYSTEM)));
    }

    public ScanDevice getScanDevice() {
        return new ScanDevice(IScanner.Stub.asInterface(getDevice(EnumDevice.SCANNER)));
    }

    public ScanProDevice getScanProDevice() {
        return new ScanProDevice(IScanPro.Stub.asInterface(getDevice(EnumDevice.SCANPRO)));
    }

    public ScanQDevice getScanQDevice() {
        // The Q scanner is requested under the SCANQ7 constant.
        return new ScanQDevice(IScanQ.Stub.asInterface(getDevice(EnumDevice.SCANQ7)));
    }

    public PrinterDevice getPrinterDevice() {
        return new PrinterDevice(IPrinter.Stub.asInterface(getDevice(EnumDevice.PRINTER)));
    }

    public PsamDevice getPsamDevice() {
        return new PsamDevice(IPsam.Stub.asInterface(getDevice(EnumDevice.PSAM)));
    }

    /**
     * The custom-keys wrapper is requested under EnumDevice.CUSTOMKEYS.
     */
    public CustomKeysDevice getBtScanShowDevice() {
        return new CustomKeysDevice(ICustomKeysScanShow.Stub.asInterface(getDevice(EnumDevice.CUSTOMKEYS)));
    }

    /**
     * A RemoteException from the binder call, such as from a dead service process, is printed and
     * rethrown unchecked, so every getter above reports failure as a RuntimeException.
     */
    public IBinder getDevice(EnumDevice device) {
        try {
            return manager.getDevice(device);
        } catch (RemoteException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * DevicesFactory.create checks this for null to decide whether a new bind is needed.
     */
    public IDeviceManager getManager() {
        return manager;
    }
}
