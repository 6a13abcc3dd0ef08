/*
 * Checks DevicesFactory's connection cycle under Robolectric. create binds the device service and
 * answers a callback with a DeviceManager, getDeviceManager returns that manager until release
 * unbinds, and refused binds, disconnects and package installs each lead to the expected answer or
 * rebind. Each test runs create or the base class's connect, calls idle where a bind has to
 * complete, and then inspects the shadow application's bound, unbound and started services and its
 * registered receivers.
 */
package com.pos.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class DevicesFactoryTest extends SdkTestBase {

    @Test
    public void createConnectsGetDeviceManagerReturnsItAndReleaseUnbinds() {
        DeviceManager manager = connect();

        assertNotNull(manager);
        assertSame(manager, DevicesFactory.getDeviceManager());
        // The first bound connection is the one create registered. Finding it in the unbound list
        // after release shows that release unbound that same connection.
        ServiceConnection connection = shadowOf(app).getBoundServiceConnections().get(0);
        DevicesFactory.release();
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
        assertThrows(RuntimeException.class, DevicesFactory::getDeviceManager);
    }

    @Test
    public void createWithAnActivityContextBindsThroughTheApplicationContext() {
        List<ServiceConnection> boundByActivity = new ArrayList<>();
        // Records any bind made on the wrapper itself. An empty list after the answer arrives
        // shows that create made its bind through a different context.
        Context activity = new ContextWrapper(app) {
            @Override
            public boolean bindService(Intent service, ServiceConnection conn, int flags) {
                boundByActivity.add(conn);
                return super.bindService(service, conn, flags);
            }
        };
        Answer answer = new Answer();

        DevicesFactory.create(activity, answer);
        idle();

        assertNotNull(answer.manager);
        assertTrue(boundByActivity.isEmpty());
    }

    @Test
    public void createRejectsANullContext() {
        NullPointerException e = assertThrows(NullPointerException.class, () -> DevicesFactory.create(null, new Answer()));
        assertEquals("Context can't be null", e.getMessage());
    }

    @Test
    public void createReportsSdkNotFoundWhenTheBindIsRefused() {
        // Makes the bind for this action fail, so create reports -2 and SDK NOT FOUND to the
        // callback straight away, with no idle needed.
        shadowOf(app).declareActionUnbindable("com.pos.sdk.device");
        Answer answer = new Answer();

        DevicesFactory.create(app, answer);

        assertEquals(Integer.valueOf(-2), answer.errCode);
        assertEquals("SDK NOT FOUND", answer.msg);
        assertThrows(RuntimeException.class, DevicesFactory::getDeviceManager);
        // The retry below runs after release, once the unbindable action has been cleared on the
        // instrumentation shadow.
        DevicesFactory.release();

        // Once the service can be bound, a new create connects.
        shadowOf(ShadowInstrumentation.getInstrumentation()).getUnbindableActions().clear();
        assertNotNull(connect());
    }

    @Test
    public void createWhenConnectedAnswersAtOnceWithoutBinding() {
        DeviceManager manager = connect();
        // Takes the first bind's start intent off the queue, so a null next intent after the
        // second create proves that it made no new bind.
        assertNotNull(shadowOf(app).getNextStartedService());
        Answer answer = new Answer();

        DevicesFactory.create(app, answer);

        assertSame(manager, answer.manager);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void twoCreatesWhileABindIsPendingAreBothAnswered() {
        Answer first = new Answer();
        Answer second = new Answer();

        DevicesFactory.create(app, first);
        DevicesFactory.create(app, second);
        // Both answers must show finished as 1 and hold the same manager, which shows that one
        // pending bind served both callers.
        idle();

        assertEquals(1, first.finished);
        assertEquals(1, second.finished);
        assertSame(first.manager, second.manager);
    }

    @Test
    public void aPackageAddedForTheServiceWhileABindIsPendingAnswersOnce() {
        Answer answer = new Answer();
        DevicesFactory.create(app, answer);
        ShadowApplication shadowApp = shadowOf(app);
        String servicePackage = shadowApp.getNextStartedService().getPackage();

        BroadcastReceiver receiver = shadowApp.getRegisteredReceivers().get(0).broadcastReceiver;
        // Sends the package-added broadcast for the service's own package while the first bind is
        // still pending. The answer must still arrive exactly once.
        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + servicePackage)));
        idle();

        assertEquals(1, answer.finished);
    }

    @Test
    public void getDeviceManagerBeforeCreateThrows() {
        RuntimeException e = assertThrows(RuntimeException.class, DevicesFactory::getDeviceManager);
        assertEquals("Please call DevicesFactory.create() first.", e.getMessage());
    }

    @Test
    public void aDisconnectAndAPackageAddedForTheServiceEachBindAgain() {
        DeviceManager manager = connect();
        ShadowApplication shadowApp = shadowOf(app);
        String servicePackage = shadowApp.getNextStartedService().getPackage();
        ServiceConnection connection = shadowApp.getBoundServiceConnections().get(0);

        // Calling the connection's disconnect directly must start a new bind, which shows up as a
        // fresh start intent.
        connection.onServiceDisconnected(new ComponentName(app, "disconnected"));
        assertNotNull(shadowApp.getNextStartedService());

        BroadcastReceiver receiver = shadowApp.getRegisteredReceivers().get(0).broadcastReceiver;
        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + servicePackage)));
        // The package-added broadcast causes another bind, aimed at the service package with the
        // device action.
        Intent rebind = shadowApp.getNextStartedService();
        assertEquals(servicePackage, rebind.getPackage());
        assertEquals("com.pos.sdk.device", rebind.getAction());

        idle();
        DeviceManager reconnected = DevicesFactory.getDeviceManager();
        assertNotNull(reconnected);
        // After idle, the factory holds a new manager from the rebind rather than the one from the
        // first connection.
        assertNotSame(manager, reconnected);
    }
}
