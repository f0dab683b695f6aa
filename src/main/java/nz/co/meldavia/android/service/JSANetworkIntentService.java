package nz.co.meldavia.android.service;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import nz.co.meldavia.android.util.JSALogUtil;

/**
 * JSANetworkIntentService extends {@link JSAAwakeIntentService} and will also hold a
 * {@link WifiManager.WifiLock} while the service runs.  This is useful when you want the
 * application to finish all of its functions (including the Wifi operations) before the device
 * goes into sleep.  For example, if you're doing a network task, you handle that in
 * {@link #onHandleIntent(android.content.Intent)}.  The Wifi lock is held until the service is
 * destroyed.
 * <p>
 * Add the following permission to the app's manifest:
 * <p>
 * {@code <uses-permission android:name="android.permission.WAKE_LOCK" />}
 * 
 * @see android.app.IntentService
 * @deprecated JSANetworkIntentService is deprecated.
 */
@Deprecated
public abstract class JSANetworkIntentService extends JSAAwakeIntentService {

    /**
     * Created lazily by getWifiLock and reused for the life of the instance.
     */
    protected WifiManager.WifiLock mWifiLock;
    protected String mWifiLockName;


    /**
     * Creates a worker thread with the given name.
     * 
     * @param name The name of the worker thread.
     * @param wakeLockName The name of the wake locks.
     */
    public JSANetworkIntentService(String name, String wakeLockName) {
        // Distinct prefixes keep the two lock names apart. A base name of "sync" gives "wake:sync"
        // and "wifi:sync".
        super(name, "wake:" + wakeLockName);
        mWifiLockName = "wifi:" + wakeLockName;
    }

    /**
     * Creates a worker thread with the given name.
     * 
     * @param name The name of the worker thread.
     * @param wakeLockName The name of the wake locks.
     * @param maxThreadCount The maximum number of intent threads allowed to be run concurrently.
     */
    public JSANetworkIntentService(String name, String wakeLockName, int maxThreadCount) {
        super(name, "wake:" + wakeLockName, maxThreadCount);
        mWifiLockName = "wifi:" + wakeLockName;
    }

    /**
     * Creates a worker thread with the given name and log frequency
     *
     * @param name The name of the worker thread.
     * @param wakeLockName The name of the wake locks.
     * @param maxThreadCount The maximum number of intent threads allowed to be run concurrently.
     * @param logFrequencyMillis The log frequency whilst running OR {@code 0} for no logging.
     */
    public JSANetworkIntentService(
            String name,
            String wakeLockName,
            int maxThreadCount,
            long logFrequencyMillis) {

        super(name, "wake:" + wakeLockName, maxThreadCount, logFrequencyMillis);
        mWifiLockName = "wifi:" + wakeLockName;
    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        // acquire the wifi lock now we're starting the process
        if (!getWifiLock(getApplicationContext()).isHeld()){
            // super.onStart has already taken the wake lock. This lock is reference counted, so
            // acquiring only when it is not held keeps a single count, matched by the one release
            // in onDestroy.
            getWifiLock(getApplication()).acquire();
        }

        // log the service starting
        JSALogUtil.i(
                "acquiring wifi lock (" + getServiceName() + ")",
                JSANetworkIntentService.class,
                getClass());
    }

    @Override
    public void onDestroy() {
        // The base class runs first, so the wake lock is released before the Wi-Fi lock.
        super.onDestroy();

        // release the wifilock now we're finished with the service
		if (getWifiLock(getApplicationContext()).isHeld()){
		    getWifiLock(getApplicationContext()).release();
		}

        // log the wifi lock release
        JSALogUtil.i(
                "releasing wifi lock (" + getServiceName() + ")",
                JSANetworkIntentService.class,
                getClass());
    }


    /**
     * Synchronized lazy creation, so all threads share one lock. The context is used only on the
     * first call.
     */
    protected synchronized WifiManager.WifiLock getWifiLock(Context context) {
        WifiManager.WifiLock wifiLock = mWifiLock;
        if (wifiLock != null){
            return wifiLock;
        }

        WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        // WIFI_MODE_FULL keeps the Wi-Fi radio active while the lock is held.
        mWifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, mWifiLockName);
        mWifiLock.setReferenceCounted(true);
        return mWifiLock;
    }

}
