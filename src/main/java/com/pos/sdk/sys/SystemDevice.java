/*
 * Wraps a system settings service reached through ISystemSettingService, turning its remote calls
 * into plain methods for app install and removal, reboot, device info, clock setting and package
 * lists. The service is required at construction and held for the life of the object. Each service
 * call is wrapped so that a failure is printed and the method returns a default (false, null, an
 * empty string or nothing) instead of throwing. Install and uninstall pass the caller's
 * FinishListener to the service, and report a failed call to that listener themselves. Address
 * lookups read local interfaces by name through java.net.NetworkInterface and do not use the
 * service.
 */
package com.pos.sdk.sys;

import android.os.RemoteException;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;
import java.util.Objects;

public class SystemDevice {
  private final ISystemSettingService mAidlSystemSettingService;

  /**
   * The service receives the ordinal, so the order of the constants defines the number sent: SN 0,
   * IMEI 1, IMSI 2, VERSION_ROM 3. Reordering or inserting a constant changes which item is
   * requested.
   */
  public enum SystemInfoType {
    SN,
    IMEI,
    IMSI,
    VERSION_ROM
  };

  public SystemDevice(ISystemSettingService aidlSystemSettingService) {
    // Fails fast with NullPointerException, so later calls never need to check the field.
    Objects.requireNonNull(aidlSystemSettingService);
    mAidlSystemSettingService = aidlSystemSettingService;
  }

  public void installApkBack(String apkPathName, FinishListener listener) {

    // A null path is rejected before any remote call, and this exception propagates to the caller,
    // unlike remote failures.
    if (apkPathName == null) {
      throw new RuntimeException("'apkPath' should not be null");
    }

    try {
      mAidlSystemSettingService.installApk(apkPathName, listener);
    } catch (RemoteException e) {
      e.printStackTrace();
      // When the remote call itself fails, the listener is told directly with code -202 and the
      // exception message; with a null listener the failure is only printed.
      if (listener != null) {
        try {
          // An exception from the listener's own onError is printed and not rethrown.
          listener.onError(-202, e.getMessage());
        } catch (RemoteException e2) {
          e2.printStackTrace();
        }
      }
    }
  }

  public void uninstallApkBack(String pkgName, FinishListener listener) {

    if (pkgName == null) {
      throw new RuntimeException("'pkgName' should not be null");
    }

    try {
      mAidlSystemSettingService.uninstallApk(pkgName, listener);
    } catch (RemoteException e) {
      e.printStackTrace();
      // Same failure reporting as installApkBack, using the same code.
      if (listener != null) {
        try {
          listener.onError(-202, e.getMessage());
        } catch (RemoteException e2) {
          e2.printStackTrace();
        }
      }
    }
  }

  public void reboot() {
    try {
      mAidlSystemSettingService.reboot();
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  /**
   * 获取系统编号、IMEI和IMSI
   *
   * @return 系统编号、IMEI、IMSI ver 获取版本号
   */
  public String getSystemInfo(SystemInfoType type) {
    // Stays null if the remote call fails, so callers see null both for a failure and for a
    // service that returned null.
    String info = null;

    try {
      info = mAidlSystemSettingService.getSystemInfo(type.ordinal());
    } catch (RemoteException e) {
      e.printStackTrace();
    }

    return info;
  }

  public String getInet4Address() {
    return getInet4Address("wlan0");
  }

  public String getEthInet4Address() {
    return getInet4Address("eth0");
  }

  public String getInet4Address(String ifName) {
    Objects.requireNonNull(ifName);

    try {
      NetworkInterface networkInterface = NetworkInterface.getByName(ifName);
      if (networkInterface == null) {
        return null;
      }

      Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
      // Returns the first IPv4 address in enumeration order and skips other address types. Null
      // comes back when the interface is missing, has no IPv4 address, or the lookup throws
      // SocketException.
      while (addresses.hasMoreElements()) {
        InetAddress addr = addresses.nextElement();
        if (addr instanceof Inet4Address) {
          return addr.getHostAddress();
        }
      }
    } catch (SocketException e) {
      e.printStackTrace();
    }
    return null;
  }

  public String getHardwareAddress() {
    return getHardwareAddress("wlan0");
  }

  public String getWifiMacAddress() throws RemoteException {
    try {
      return mAidlSystemSettingService.getWifiMacAddress();
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  public String getEthHardwareAddress() {
    return getHardwareAddress("eth0");
  }

  public String getHardwareAddress(String ifName) {
    Objects.requireNonNull(ifName);

    try {
      NetworkInterface networkInterface = NetworkInterface.getByName(ifName);
      if (networkInterface == null) {
        return null;
      }
      byte[] hardwareAddress = networkInterface.getHardwareAddress();

      // Null here means the interface reports no hardware address, which is different from an
      // unknown interface name only in the path taken.
      if (hardwareAddress == null) {
        return null;
      }
      StringBuilder sb = new StringBuilder();
      for (byte b : hardwareAddress) {
        // Each byte becomes two uppercase hex digits and a colon, and %X prints negative bytes in
        // their unsigned form. For example, bytes 0x0A and 0xFF give "0A:FF:" before the trailing
        // colon is removed.
        sb.append(String.format("%02X:", b));
      }
      // An empty address array leaves the builder empty; the guard skips the deletion, so an empty
      // string is returned.
      if (sb.length() > 0) {
        sb.deleteCharAt(sb.length() - 1);
      }
      return sb.toString();
    } catch (SocketException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * 设置系统时间
   *
   * @param year 年
   * @param month 月
   * @param day 天
   * @param hour 时
   * @param minute 分
   * @param second 秒
   * @return false/true
   */
  public boolean setSystemDateTime(
      int year, int month, int day, int hour, int minute, int second) {
    // Values go to the service unchanged; false means either the service returned false or the
    // remote call failed.
    boolean result = false;

    try {
      result =
          mAidlSystemSettingService.setSystemDateTime(
              year, month, day, hour, minute, second);
    } catch (RemoteException e) {
      e.printStackTrace();
    }

    return result;
  }

  public boolean setEnableInstallWhiteList(boolean type){
      boolean result = false;
      // From here on, methods catch Exception rather than only RemoteException, so unchecked
      // errors from the service call are also printed and swallowed.
      try{
          result = mAidlSystemSettingService.setEnableInstallWhiteList(type);
      }catch (Exception e){
          e.printStackTrace();
      }
      return result;
  }

    /**
     * 设置安装白名单 whiteList 白名单列表
     */
  public boolean setInstallWhiteList(List<String> whiteList){
      boolean result = false;
      try{
         result = mAidlSystemSettingService.setInstallWhiteList(whiteList);
      }catch (Exception e){
          e.printStackTrace();
      }
      return result;
  }

    /**
     * 获取安装白名单
     */
    public List<String> getInstallWhiteList(){
        // Null is returned when the call fails, as with getSystemInfo.
        List<String> pkgNames = null;
        try{
            pkgNames = mAidlSystemSettingService.getInstallWhiteList();
        }catch (Exception e){
            e.printStackTrace();
        }
        return pkgNames;
    }

    /**
     * 删除指定的白名单包名
     * */
    public boolean deleteInstallWhiteList(String pkgName){
        boolean result = false;
        try{
            result = mAidlSystemSettingService.deleteInstallWhiteList(pkgName);
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 清除白名单列表
     * */
    public boolean clearWhiteList(){
        boolean result = false;
        try{
            result = mAidlSystemSettingService.clearWhiteList();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取权限白名单
     */
    public List<String> getPermissionWhitelist(){
        List<String> appList = null;
        try{
            appList = mAidlSystemSettingService.getPermissionWhitelist();
        }catch (Exception e){
            e.printStackTrace();
        }
        return appList;
    }

    /**
     * 将指定包名的应用添加到权限白名单 pkgNames
     */
    public void addPkgNamesToPermissionWhitelist(List<String> pkgNames) {
        // Void wrappers like this one give no sign of failure, so a caller cannot tell whether the
        // list changed.
        try{
            mAidlSystemSettingService.addPkgNamesToPermissionWhitelist(pkgNames);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取保活列表
     */
    public List<String> getKeepAliveList(){
        List<String> appList = null;
        try{
            appList = mAidlSystemSettingService.getKeepAliveList();
        }catch (Exception e){
            e.printStackTrace();
        }
        return appList;
    }

    /**
     * 将指定包名的应用添加到保活列表 pkgNames
     */
    public void addPkgNamesToKeepAliveList(List<String> pkgNames){
        try{
            mAidlSystemSettingService.addPkgNamesToKeepAliveList(pkgNames);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 将指定包名的应用从权限白名单移除
     */
    public void deletePkgNameFromPermissionWhitelist(String pkgName){
        try{
            mAidlSystemSettingService.deletePkgNameFromPermissionWhitelist(pkgName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 将指定包名的应用从保活列表移除
     */
    public void deletePkgNameFromKeepAliveList(String pkgName){
        try{
            mAidlSystemSettingService.deletePkgNameFromKeepAliveList(pkgName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
