/*
 * Stand-in for the terminal service's system settings device: lists kept in memory, installs of
 * files that exist, a clock, and touches that a run makes on it.
 */
package com.pos.sdk.standin;

import android.os.RemoteException;

import com.pos.sdk.sys.FinishListener;
import com.pos.sdk.sys.ISystemSettingService;
import com.pos.sdk.sys.TouchListener;

import java.io.File;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class SystemStandIn extends ISystemSettingService.Stub {
    /** The stand-in's own serial number, IMEI, IMSI and ROM version, by SystemInfoType ordinal. */
    static final String[] INFO = {"SI-00000001", "860000000000001", "460000000000001", "stand-in-rom-1.0"};
    static final String WIFI_MAC = "02:00:00:00:00:01";

    public final List<String> installed = new ArrayList<>();
    public final List<String> uninstalled = new ArrayList<>();
    public boolean installWhiteListEnabled;
    public final List<String> installWhiteList = new ArrayList<>();
    public final List<String> permissionWhitelist = new ArrayList<>();
    public final List<String> keepAliveList = new ArrayList<>();
    public LocalDateTime dateTime;
    public int reboots;
    private TouchListener touchListener;

    /** A touch on the stand-in's screen, heard by the registered listener. */
    public void touch(int value) throws RemoteException {
        if (touchListener != null) {
            touchListener.onTouch(value);
        }
    }

    @Override
    public boolean installApk(String apkPath, FinishListener listener) throws RemoteException {
        boolean exists = new File(apkPath).isFile();
        if (exists) {
            installed.add(apkPath);
        }
        if (listener != null) {
            if (exists) {
                listener.onFinished();
            } else {
                listener.onError(-1, "No such file: " + apkPath);
            }
        }
        return exists;
    }

    @Override
    public boolean uninstallApk(String packageName, FinishListener listener) throws RemoteException {
        uninstalled.add(packageName);
        if (listener != null) {
            listener.onFinished();
        }
        return true;
    }

    @Override
    public void reboot() {
        reboots++;
    }

    @Override
    public String getSystemInfo(int miscCmd) {
        return miscCmd >= 0 && miscCmd < INFO.length ? INFO[miscCmd] : null;
    }

    @Override
    public boolean registerTouchListener(TouchListener listener) {
        touchListener = listener;
        return true;
    }

    @Override
    public boolean setSystemDateTime(int year, int month, int dayOfMonth, int hourOfDay, int minute, int second) {
        try {
            dateTime = LocalDateTime.of(year, month, dayOfMonth, hourOfDay, minute, second);
            return true;
        } catch (DateTimeException e) {
            return false;
        }
    }

    @Override
    public String getWifiMacAddress() {
        return WIFI_MAC;
    }

    @Override
    public boolean setEnableInstallWhiteList(boolean enabled) {
        installWhiteListEnabled = enabled;
        return true;
    }

    @Override
    public boolean setInstallWhiteList(List<String> list) {
        installWhiteList.clear();
        installWhiteList.addAll(list);
        return true;
    }

    @Override
    public List<String> getInstallWhiteList() {
        return installWhiteList;
    }

    @Override
    public boolean deleteInstallWhiteList(String packageName) {
        return installWhiteList.remove(packageName);
    }

    @Override
    public boolean clearWhiteList() {
        installWhiteList.clear();
        return true;
    }

    @Override
    public void addPkgNamesToPermissionWhitelist(List<String> list) {
        permissionWhitelist.addAll(list);
    }

    @Override
    public void addPkgNamesToKeepAliveList(List<String> list) {
        keepAliveList.addAll(list);
    }

    @Override
    public void deletePkgNameFromPermissionWhitelist(String packageName) {
        permissionWhitelist.remove(packageName);
    }

    @Override
    public void deletePkgNameFromKeepAliveList(String packageName) {
        keepAliveList.remove(packageName);
    }

    @Override
    public List<String> getPermissionWhitelist() {
        return permissionWhitelist;
    }

    @Override
    public List<String> getKeepAliveList() {
        return keepAliveList;
    }
}
