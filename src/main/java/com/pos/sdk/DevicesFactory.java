/*
 * Keeps one process-wide connection to a device service in another package and publishes it as a
 * DeviceManager. create binds the service with BIND_AUTO_CREATE and stores the caller's callback,
 * and CONN's onServiceConnected builds the DeviceManager, delivers it to the pending callback once
 * and clears that callback. A service disconnect, or a package-install broadcast that matches the
 * target package, calls create again with the saved context and callback. getDeviceManager returns
 * the manager or polls for it while a bind is pending. release undoes the bind and the receiver
 * registration. All state is static, and the connect, disconnect and create paths hold LOCK.
 */
package com.pos.sdk;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;

import com.pos.sdk.callback.ResultCallback;

import java.util.Objects;

/**
 * SDK 工厂类
 */
public class DevicesFactory {

    private static final String TAG = "DevicesFactory";

    /**
     * Null until the service connects and reset to null on disconnect or release; volatile so the
     * polling loop in getDeviceManager sees the value set on the connection callback.
     */
    private static volatile DeviceManager mDeviceManager;

    /**
     * True once bindService has accepted a bind; getDeviceManager waits for a connection only
     * while this is set.
     */
    private static boolean hasBindStart;

    private static final Object LOCK = new Object();

    // Service binder监听
    private static final ServiceConnection CONN = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            synchronized (LOCK) {
                Log.i(TAG, "Service connected: ");
                mDeviceManager = new DeviceManager(IDeviceManager.Stub.asInterface(service));
                if (mCallback != null) {
                    mCallback.onFinish(mDeviceManager);
                    mCallback = null;
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (LOCK) {
                mDeviceManager = null;
                Log.w(TAG, "Service disconnected, re-connecting...");
                // Rebinding reuses the stored application context and whatever callback is still
                // pending; that is null if the earlier connect already delivered it.
                create(mContext, mCallback);
            }
        }
    };

    /**
     * Callback waiting for the next connection; it is delivered at most once and then cleared in
     * onServiceConnected.
     */
    private static volatile ResultCallback<DeviceManager> mCallback;

    /**
     * Application context saved by create, so the connection and receiver callbacks can rebind
     * without a caller's context.
     */
    private static Context mContext;

    private static PackageChangeReceiver receiver;

    /**
     * Target service package, decoded from a Base64 literal when the class loads; it is used for
     * the explicit component, the intent package and the matching of install broadcasts.
     */
    private static final String pkgName = new String(Base64.decode("Y29tLmNlbnRlcm0uY3BheXNka3E=", Base64.NO_WRAP));

    private DevicesFactory() {

    }

    /**
     * 去调用其他的方法之前 需要先调用这个方法
     * 这里主要是创建连接
     *
     * @param context  必须，否则无法绑定Service,如果多次调用最好用同一个传递进来
     * @param callback 绑定Service的回调接口
     */
    public static void create(Context context, ResultCallback<DeviceManager> callback) {
        Objects.requireNonNull(context, "Context can't be null");
        synchronized (LOCK) {
            // A new bind starts only when no usable manager is held; otherwise the existing one is
            // handed straight to the callback.
            if (mDeviceManager == null || mDeviceManager.getManager() == null) {
                // The application context is stored instead of the caller's, so the static field
                // does not hold a short-lived component such as an activity.
                mContext = context.getApplicationContext();
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(pkgName, "com.pos.sdk.CpaySdkQService"));
                intent.setPackage(pkgName);
                intent.setAction("com.pos.sdk.device");
                // A bind is already pending, so both callbacks are chained and both receive the
                // result once. Errors reach both as code -1, whatever code was reported.
                final ResultCallback<DeviceManager> oldCallback = mCallback;
                if (oldCallback != null && oldCallback != callback) {
                    mCallback = new ResultCallback<DeviceManager>() {
                        @Override
                        public void onFinish(DeviceManager deviceManager) {
                            oldCallback.onFinish(deviceManager);
                            if (callback != null) {
                                callback.onFinish(deviceManager);
                            }
                        }

                        @Override
                        public void onError(int errCode, String msg) {
                            oldCallback.onError(-1, msg);
                            if (callback != null) {
                                callback.onError(-1, msg);
                            }
                        }
                    };
                } else {
                    mCallback = callback;
                }
                Log.e(TAG, "create: start bindService");
                // Binding is asynchronous: true only means the request was accepted, and the
                // manager arrives later through CONN.
                boolean startBind = mContext.bindService(intent, CONN, Context.BIND_AUTO_CREATE);
                if (startBind) {
                    Log.i(TAG, "create: bind sdk success");
                    hasBindStart = true;
                    // Watching for package installs lets the factory bind again when the service
                    // package is installed after this call.
                    registerBroadcast(mContext);
                } else {
                    hasBindStart = false;
                    // Only the callback from this call receives -2; the one pending before stays.
                    mCallback = oldCallback;
                    if (callback != null) {
                        callback.onError(-2, "SDK NOT FOUND");
                    }
                }
            } else if (callback != null) {
                // already connected
                callback.onFinish(mDeviceManager);
            }
        }
    }

    /**
     * 销毁所有资源
     */
    public static void release() {
        // Does nothing if create never stored a context.
        if (mContext != null) {
            mContext.unbindService(CONN);
            hasBindStart = false;
            mDeviceManager = null;
            // The receiver is registered only once a bind has been accepted.
            if (receiver != null) {
                mContext.unregisterReceiver(receiver);
                receiver = null;
            }
            mContext = null;
        }
    }

    private static void registerBroadcast(Context context) {
        Log.d(TAG, "注册应用安装广播");
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        // ACTION_PACKAGE_ADDED intents carry a package: URI, so the filter needs this data scheme
        // to match them.
        filter.addDataScheme("package");
        if (receiver == null) {
            receiver = new PackageChangeReceiver();
        }
        context.registerReceiver(receiver, filter);
    }

    private static class PackageChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The package name is the scheme-specific part of the package: URI.
            String packageName = intent.getData() == null ? "" : intent.getData().getSchemeSpecificPart();
            Log.d(TAG, "Action:" + action + ">>>PackageName:" + packageName);
            // Continues only when the installed package equals the target or is a prefix of it;
            // any other package returns without binding.
            if (!pkgName.equals(packageName) && !pkgName.startsWith(packageName)) {
                return;
            }
            Log.d(TAG, ">>" + packageName + ">>服务安装完成，正在绑定服务...");
            // Binds again with the saved context and any pending callback; if a manager is already
            // held, create only delivers it.
            create(mContext, mCallback);
        }
    }

    /**
     * 获取操作类
     *
     * @return DeviceManager
     */
    public static DeviceManager getDeviceManager() {
        if (mDeviceManager != null) {
            return mDeviceManager;
        }

        if (hasBindStart) {
            // Polls every 10 ms; because ++index runs from 1 to 1099, the loop sleeps up to 1099
            // times, about 11 seconds, before giving up.
            int index = 0;
            while (++index < 1100) {
                SystemClock.sleep(10);
                if (mDeviceManager != null) {
                    return mDeviceManager;
                }
            }
        }
        // Reached when no bind is pending or the wait ran out.
        throw new RuntimeException("Please call DevicesFactory.create() first.");
    }
}
