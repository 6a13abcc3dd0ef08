/*
 * Gives each test class a Robolectric Application, installs TerminalStandIn before each test and
 * releases DevicesFactory after it. connect goes through DevicesFactory.create as an app would,
 * then idles the main looper so that an answer delivered through it is in place before the manager
 * is returned. Answer and Results record what the callbacks heard, for tests to assert on
 * afterwards.
 */
package com.pos.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pos.sdk.callback.ResultCallback;
import com.pos.sdk.printer.InnerResultCallback;
import com.pos.sdk.standin.TerminalStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Installs the terminal's stand-in for each test and leaves DevicesFactory released after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {
    protected Application app;
    protected TerminalStandIn terminal;

    @Before
    public void installStandIn() {
        app = RuntimeEnvironment.getApplication();
        // Installed before any connect call; tests read and switch the returned TerminalStandIn
        // (dead, frame, printer and system state).
        terminal = TerminalStandIn.install(app);
    }

    @After
    public void releaseFactory() {
        DevicesFactory.release();
    }

    protected static void idle() {
        // Runs the tasks that are due on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Connects as an app does and returns the manager that create answered with. */
    protected DeviceManager connect() {
        Answer answer = new Answer();
        DevicesFactory.create(app, answer);
        idle();
        // Null when create answered through onError instead, since errCode and msg are recorded
        // but not checked here.
        return answer.manager;
    }

    protected static class Answer implements ResultCallback<DeviceManager> {
        DeviceManager manager;
        /**
         * Counts onFinish calls, so a test can tell a repeated answer from a single one.
         */
        int finished;
        /**
         * Boxed, so null means onError never came.
         */
        Integer errCode;
        String msg;

        @Override
        public void onFinish(DeviceManager result) {
            manager = result;
            finished++;
        }

        @Override
        public void onError(int errCode, String msg) {
            this.errCode = errCode;
            this.msg = msg;
        }
    }

    /** What a printer call answered through its callback. */
    protected static class Results extends InnerResultCallback.Stub {
        final List<Boolean> runResults = new ArrayList<>();
        final List<String> strings = new ArrayList<>();

        @Override
        public void onRunResult(boolean isSuccess) {
            runResults.add(isSuccess);
        }

        @Override
        public void onReturnString(String value) {
            strings.add(value);
        }

        @Override
        public void onRaiseException(int error, String msg) {
            // Errors also land in strings, as "code message", mixed in call order with the
            // returned strings.
            strings.add(error + " " + msg);
        }
    }
}
