package nz.co.meldavia.android.service;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import nz.co.meldavia.android.runnable.JSATickerRunnable;
import nz.co.meldavia.android.util.JSALogUtil;
import nz.co.meldavia.android.util.JSATimeUtil;

/**
 * JSAAwakeIntentService extends {@link JSAMultiThreadedIntentService} and holds a WakeLock that
 * is acquired when the service starts and released when the service is destroyed.
 * <p>
 * Add the following permission to the app's manifest:
 * <p>
 * {@code <uses-permission android:name="android.permission.WAKE_LOCK" />}
 *
 * @see android.app.IntentService
 * @deprecated JSAAwakeIntentService is deprecated.
 */
@Deprecated
public abstract class JSAAwakeIntentService extends JSAMultiThreadedIntentService {

    /**
     * Smallest interval for the running log. A positive frequency below it is raised to it, so 250
     * ms becomes 1000 ms.
     */
    protected static final long MIN_LOG_RUNNING_FREQUENCY = 1000;

    private final String mServiceName;
    private final String mWakeLockName;

    private long mLogFrequencyMillis;

    private PowerManager.WakeLock mWakeLock;
    private JSATickerRunnable mTickerRunnable;

    private long mStartTime;

    /**
     * Creates a worker thread with the given name.
     *
     * @param serviceName The name of the worker thread.
     * @param wakeLockName The name of the wake look.
     */
    public JSAAwakeIntentService(String serviceName, String wakeLockName) {
        // This constructor and the next leave mLogFrequencyMillis at 0, so no start, finish or
        // running logs are written.
        super(serviceName, 1);
        mServiceName = serviceName;
        mWakeLockName = wakeLockName;
    }

    /**
     * Creates a worker thread with the given name.
     *
     * @param serviceName The name of the worker thread.
     * @param wakeLockName The name of the wake look.
     * @param maxThreadCount The maximum number of intent threads allowed to be run concurrently.
     */
    public JSAAwakeIntentService(String serviceName, String wakeLockName, int maxThreadCount) {
        super(serviceName, maxThreadCount);
        mServiceName = serviceName;
        mWakeLockName = wakeLockName;
    }

    /**
     * Creates a worker thread with the given name and log frequency.
     *
     * @param serviceName The name of the worker thread.
     * @param wakeLockName The name of the wake look.
     * @param maxThreadCount The maximum number of intent threads allowed to be run concurrently.
     * @param logFrequencyMillis The log frequency whilst running OR {@code 0} for no logging.
     */
    public JSAAwakeIntentService(
            String serviceName,
            String wakeLockName,
            int maxThreadCount,
            long logFrequencyMillis) {

        super(serviceName, maxThreadCount);
        mServiceName = serviceName;
        mWakeLockName = wakeLockName;

        // Zero or negative disables logging. Positive values are clamped up to the minimum: 5000
        // stays 5000 and 10 becomes 1000.
        if (logFrequencyMillis > 0){
            logFrequencyMillis = Math.max(MIN_LOG_RUNNING_FREQUENCY, logFrequencyMillis);
        }
        else{
            logFrequencyMillis = 0;
        }
        mLogFrequencyMillis = logFrequencyMillis;
    }

    /**
     * Creates a worker thread with the given name and log frequency.
     *
     * @param serviceName The name of the worker thread.
     * @param wakeLockName The name of the wake look.
     * @param maxThreadCount The maximum number of intent threads allowed to be run concurrently.
     * @param logFrequencyMillis The log frequency whilst running OR {@code 0} for no logging.
     * @param maxAliveMillis The maximum alive time for a handler thread in the pool.
     */
    public JSAAwakeIntentService(
            String serviceName,
            String wakeLockName,
            int maxThreadCount,
            long logFrequencyMillis,
            long maxAliveMillis) {

        super(serviceName, maxThreadCount, maxAliveMillis);
        mServiceName = serviceName;
        mWakeLockName = wakeLockName;

        if (logFrequencyMillis > 0){
            logFrequencyMillis = Math.max(MIN_LOG_RUNNING_FREQUENCY, logFrequencyMillis);
        }
        else{
            logFrequencyMillis = 0;
        }
        mLogFrequencyMillis = logFrequencyMillis;
    }

    /**
     * Creates a worker thread with the given name and log frequency.
     *
     * @param serviceName The name of the worker thread.
     * @param wakeLockName The name of the wake look.
     * @param maxThreadCount The maximum number of intent threads allowed to be run concurrently.
     * @param logFrequencyMillis The log frequency whilst running OR {@code 0} for no logging.
     * @param threadType Specifies what type of thread to start.  Handler threads time out if
     *                   there is no work to do.
     */
    public JSAAwakeIntentService(
            String serviceName,
            String wakeLockName,
            int maxThreadCount,
            long logFrequencyMillis,
            JSAMultiThreadedService.ThreadType threadType) {

        super(serviceName, maxThreadCount, threadType);
        mServiceName = serviceName;
        mWakeLockName = wakeLockName;

        if (logFrequencyMillis > 0){
            logFrequencyMillis = Math.max(MIN_LOG_RUNNING_FREQUENCY, logFrequencyMillis);
        }
        else{
            logFrequencyMillis = 0;
        }
        mLogFrequencyMillis = logFrequencyMillis;
    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        // acquire the wakelock now we're starting the process
        if (!getWakeLock(getApplicationContext()).isHeld()){
            // The lock is reference counted. Acquiring only when it is not held keeps the count at
            // one, so the single release in onDestroy frees it and repeated starts do not stack
            // acquisitions.
            getWakeLock(getApplication()).acquire();
        }

        // Recorded on every start, even with logging off, so durations run from the most recent
        // start. onDestroy reads 0 as never started.
        mStartTime = System.currentTimeMillis();
        if (mLogFrequencyMillis == 0){
            return;
        }

        // log the service starting
        JSALogUtil.i(
                "acquiring wake lock (" + mServiceName + ")",
                getClass());

        // Only built when logging is enabled. With a frequency of 0 this field stays null.
        if (mTickerRunnable != null){
            mTickerRunnable.stop();
        }
        mTickerRunnable = constructTickerRunnable();
        mTickerRunnable.start();
    }

    @Override
    public void onDestroy() {
        // The base class tears down first, and the wake lock is released only after that.
        super.onDestroy();

        // release the wakelock now we're finished with the service
		if (getWakeLock(getApplicationContext()).isHeld()){
		    getWakeLock(getApplicationContext()).release();
		}

		// Nothing was timed if logging is off or onStart never ran, so the summary and the ticker
		// stop are skipped.
		if (mLogFrequencyMillis == 0 || mStartTime == 0){
            return;
        }

        // log the service finish and total time to run
        JSALogUtil.i(
                "releasing wake lock (" + mServiceName + ")",
                getClass());
        JSALogUtil.i(
                "service run for " + JSATimeUtil.humanReadableDuration(System.currentTimeMillis() -
                        mStartTime) + " (" + mServiceName + ")",
                getClass());

        if (mTickerRunnable != null){
            mTickerRunnable.stop();
        }
    }


    protected String getServiceName() {
        return mServiceName;
    }


    /**
     * Creates one partial wake lock per instance on first use and returns the same object
     * afterwards. The context is only consulted on that first call. A partial wake lock keeps the
     * CPU running while the screen may turn off. Synchronized so two threads cannot each create a
     * lock.
     */
    protected synchronized PowerManager.WakeLock getWakeLock(Context context) {
        PowerManager.WakeLock wakeLock = mWakeLock;
        if (wakeLock != null){
            return wakeLock;
        }

        PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, mWakeLockName);
        mWakeLock.setReferenceCounted(true);
        return mWakeLock;
    }

    /**
     * Logs the time elapsed since mStartTime every mLogFrequencyMillis. Subclasses may override
     * this to log differently.
     */
    protected JSATickerRunnable constructTickerRunnable(){
        return new JSATickerRunnable(mLogFrequencyMillis) {
            @Override public void tick() {
                JSALogUtil.v(
                        "service running for " +
                                JSATimeUtil.humanReadableDuration(
                                        System.currentTimeMillis() - mStartTime) +
                                " (" + mServiceName + ")",
                        JSAAwakeIntentService.class,
                        getClass());
            }
        };
    }

}
