/*
 * Exercises SystemDevice from a fresh connection. It covers package install and uninstall through
 * FinishListener answers, device info and network addresses, and the system clock. It also covers
 * the install white list, the permission white list, the keep-alive list, and a touch listener
 * registered on the raw SYSTEM binder. Heard turns each listener answer into one string, so
 * outcomes and error codes compare as lists, and results are read back through SystemDevice or
 * from terminal.system. The final test sets terminal.dead and pins each method's fallback: -202
 * for installs and uninstalls, and null, false or an empty string for the rest.
 */
package com.pos.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.pos.sdk.sys.FinishListener;
import com.pos.sdk.sys.ISystemSettingService;
import com.pos.sdk.sys.SystemDevice;
import com.pos.sdk.sys.SystemDevice.SystemInfoType;
import com.pos.sdk.sys.TouchListener;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.net.NetworkInterface;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SystemDeviceTest extends SdkTestBase {
    private DeviceManager manager;
    private SystemDevice system;

    @Before
    public void getDevice() {
        manager = connect();
        system = manager.getSystemDevice();
    }

    /** What a FinishListener heard: "finished", or the error's code and message. */
    private static class Heard extends FinishListener.Stub {
        final List<String> heard = new ArrayList<>();

        @Override
        public void onError(int code, String msg) {
            // Code and message are joined by one space, which the "-202 " prefix checks rely on.
            heard.add(code + " " + msg);
        }

        @Override
        public void onFinished() {
            heard.add("finished");
        }
    }

    @Test
    public void installUninstallAndReboot() throws Exception {
        File apk = File.createTempFile("app", ".apk");
        apk.deleteOnExit();
        Heard installed = new Heard();
        Heard missing = new Heard();
        Heard uninstalled = new Heard();

        // The temp file exists, so this install finishes; the second path does not, so it answers
        // with code -1 and a message naming that path.
        system.installApkBack(apk.getPath(), installed);
        system.installApkBack(apk.getPath() + ".missing", missing);
        system.uninstallApkBack("com.example.shop", uninstalled);
        // reboot takes no listener; terminal.system.reboots counts the calls.
        system.reboot();

        assertEquals(List.of("finished"), installed.heard);
        assertEquals(List.of("-1 No such file: " + apk.getPath() + ".missing"), missing.heard);
        assertEquals(List.of("finished"), uninstalled.heard);
        assertEquals(List.of("com.example.shop"), terminal.system.uninstalled);
        assertEquals(1, terminal.system.reboots);
    }

    @Test
    public void systemInfoAndAddresses() throws Exception {
        // Indexed by SystemInfoType ordinal, so the array must follow the enum's declaration
        // order; a constant added to the enum without an entry here makes the loop fail with an
        // index out of bounds.
        String[] expected = {"SI-00000001", "860000000000001", "460000000000001", "stand-in-rom-1.0"};
        for (SystemInfoType type : SystemInfoType.values()) {
            assertEquals(expected[type.ordinal()], system.getSystemInfo(type));
        }
        assertEquals("02:00:00:00:00:01", system.getWifiMacAddress());

        // Loopback has an IPv4 address but no hardware address, and an unknown interface name
        // gives null.
        assertEquals("127.0.0.1", system.getInet4Address("lo"));
        assertNull(system.getHardwareAddress("lo"));
        assertNull(system.getInet4Address("no-such-interface"));
        // Checks the format against whatever interfaces the host has: each one with a non-empty
        // hardware address must come back as upper-case hex pairs joined by colons, one pair per
        // byte, so a 6-byte address needs five "XX:" groups and a final pair. On a host with no
        // such interface, the loop checks nothing.
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            byte[] hardware = nif.getHardwareAddress();
            if (hardware != null && hardware.length > 0) {
                String address = system.getHardwareAddress(nif.getName());
                assertTrue(address, address.matches("([0-9A-F]{2}:){" + (hardware.length - 1) + "}[0-9A-F]{2}"));
                // & 0xFF turns the signed byte into 0 to 255, so a first byte of -2 must print as
                // FE (254).
                assertEquals(hardware[0] & 0xFF, Integer.parseInt(address.substring(0, 2), 16));
            }
        }
    }

    @Test
    public void systemDateTimeTakesARealDateAndRefusesOneThatDoesNotExist() {
        // The month goes in 1-based: 12 here is stored as month 12 of the LocalDateTime.
        assertTrue(system.setSystemDateTime(2026, 12, 17, 10, 30, 5));
        assertEquals(LocalDateTime.of(2026, 12, 17, 10, 30, 5), terminal.system.dateTime);

        // The day is past the end of its month, so the call answers false.
        assertFalse(system.setSystemDateTime(2026, 2, 30, 10, 30, 5));
    }

    @Test
    public void installWhiteList() {
        // The switch is separate from the list; enabling it is checked on terminal.system
        // directly.
        assertTrue(system.setEnableInstallWhiteList(true));
        assertTrue(terminal.system.installWhiteListEnabled);
        assertTrue(system.setInstallWhiteList(Arrays.asList("com.example.a", "com.example.b")));
        // The list comes back in the order it was set.
        assertEquals(Arrays.asList("com.example.a", "com.example.b"), system.getInstallWhiteList());

        assertTrue(system.deleteInstallWhiteList("com.example.a"));
        assertEquals(List.of("com.example.b"), system.getInstallWhiteList());

        assertTrue(system.clearWhiteList());
        // A cleared list reads back empty, not null; null is the answer when the service fails.
        assertEquals(List.of(), system.getInstallWhiteList());
    }

    @Test
    public void permissionWhitelistAndKeepAliveList() {
        // Both lists take several names at once and lose one name per delete call; deleting the
        // only entry leaves an empty list, not null.
        system.addPkgNamesToPermissionWhitelist(Arrays.asList("com.example.a", "com.example.b"));
        system.addPkgNamesToKeepAliveList(List.of("com.example.c"));
        assertEquals(Arrays.asList("com.example.a", "com.example.b"), system.getPermissionWhitelist());
        assertEquals(List.of("com.example.c"), system.getKeepAliveList());

        system.deletePkgNameFromPermissionWhitelist("com.example.a");
        system.deletePkgNameFromKeepAliveList("com.example.c");
        assertEquals(List.of("com.example.b"), system.getPermissionWhitelist());
        assertEquals(List.of(), system.getKeepAliveList());
    }

    @Test
    public void aTouchListenerRegisteredThroughTheSystemBinderHearsATouch() throws Exception {
        List<Integer> touches = new ArrayList<>();
        TouchListener listener = new TouchListener.Stub() {
            @Override
            public void onError() {
            }

            @Override
            public void onTouch(int i) {
                touches.add(i);
            }
        };

        // Registered on the SYSTEM binder through its AIDL interface rather than through
        // SystemDevice.
        assertTrue(ISystemSettingService.Stub.asInterface(manager.getDevice(EnumDevice.SYSTEM)).registerTouchListener(listener));
        // The assert follows with no looper idling, so the touch must reach the listener during
        // this call.
        terminal.system.touch(7);

        assertEquals(List.of(7), touches);
    }

    @Test
    public void installAndUninstallRejectANullName() {
        // Any RuntimeException satisfies assertThrows; the checks after it confirm that neither
        // call recorded anything.
        assertThrows(RuntimeException.class, () -> system.installApkBack(null, new Heard()));
        assertThrows(RuntimeException.class, () -> system.uninstallApkBack(null, new Heard()));
        assertTrue(terminal.system.installed.isEmpty());
        assertTrue(terminal.system.uninstalled.isEmpty());
    }

    @Test
    public void whenTheServiceFailsInstallsReportMinus202AndQueriesFallBack() throws Exception {
        terminal.dead = true;
        Heard install = new Heard();
        Heard uninstall = new Heard();

        system.installApkBack("/data/app.apk", install);
        system.uninstallApkBack("com.example.shop", uninstall);

        assertEquals(1, install.heard.size());
        // Only the -202 code and the space after it are pinned; the message text may be anything.
        assertTrue(install.heard.get(0), install.heard.get(0).startsWith("-202 "));
        assertEquals(1, uninstall.heard.size());
        assertTrue(uninstall.heard.get(0).startsWith("-202 "));
        assertNull(system.getSystemInfo(SystemInfoType.SN));
        // The MAC address falls back to an empty string, while the other queries answer null or
        // false.
        assertEquals("", system.getWifiMacAddress());
        assertFalse(system.setSystemDateTime(2026, 12, 17, 10, 30, 5));
        assertFalse(system.setEnableInstallWhiteList(true));
        assertFalse(system.setInstallWhiteList(List.of("com.example.a")));
        assertNull(system.getInstallWhiteList());
        assertFalse(system.deleteInstallWhiteList("com.example.a"));
        assertFalse(system.clearWhiteList());
        assertNull(system.getPermissionWhitelist());
        assertNull(system.getKeepAliveList());
    }
}
