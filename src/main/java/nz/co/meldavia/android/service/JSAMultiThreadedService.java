package nz.co.meldavia.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import nz.co.meldavia.android.runnable.JSATickerRunnable;
import nz.co.meldavia.android.util.JSAArrayUtil;
import nz.co.meldavia.android.util.JSAObjectUtil;

/**
 * A service that handles asynchronous requests (Intents) on a pool of worker threads.  Each
 * request is sent to {@link #onHandleIntent(android.content.Intent)} from a worker thread.
 * Requests that cannot be run immediately are queued until a thread becomes free.
 * <p>
 * This class is similar to {@link android.app.IntentService}, with added functionality
 * including the ability to execute the requests on multiple threads.
 *
 * @deprecated JSAMultiThreadedService is deprecated.
 * @see android.app.IntentService
 */
@Deprecated
public abstract class JSAMultiThreadedService extends Service implements JSAStoppableProcess {
   
    private final static boolean DEBUG = false;

    /**
     * Milliseconds an idle handler thread stays parked for reuse before its looper quits.
     */
    private final static long DEFAULT_HANDLER_THREAD_TIMEOUT = 2000;

    /**
     * Marks an intent that was neither run nor queued. Worker threads skip onHandleIntent for
     * intents carrying this action but still run the completion bookkeeping.
     */
    private final static String IGNORE_INTENT_ACTION =
            "JSAMultiThreadedService_IgnoreIntentAction";

    public static enum ThreadType {HANDLER_THREAD, THREAD};

    // the maximum number of intents to be queued; defaults to all of them
    private int mMaxQueueLength = Integer.MAX_VALUE;

    private OnRunIntentListener mOnRunIntentListener;
    private OnQueueIntentListener mOnQueueIntentListener;

    private final String mName;
    private final long mHandlerThreadTimeout;
    private final ThreadType mThreadType;
    private final int mMaxThreadCount;
    private final Handler mHandler;

    /**
     * These two lists and mParkedHandlerThreads are only modified while holding mServiceLock.
     */
    private final Queue<Intent> mQueuedIntents   = new LinkedList<Intent>();
    private final List<Intent>mRunningIntents  = new ArrayList<Intent>();

    private final Object mServiceLock = new Object();

    /**
     * Idle handler threads waiting for reuse. They are not in mRunningIntents, so they do not
     * count against mMaxThreadCount.
     */
    private final List<TimedHandlerThread> mParkedHandlerThreads =
            new ArrayList<TimedHandlerThread>();

    // true if Intents are redelivered in the event of a crash
    private boolean mRedeliver;
    private boolean mStopped;
    /**
     * Passed to stopSelf(int), which does nothing if a newer start has arrived since.
     */
    private int mMostRecentStartId;

    /**
     * Creates a handler thread pool with the given name and a single worker thread.
     *
     * @param name        The name of the worker thread.
     */
    public JSAMultiThreadedService(String name){
        this(name, 1);
    }

    /**
     * Creates a handler thread pool with the given name. Each thread is a Handler and starts with
     * a timeout.
     *
     * @param name           The name of the worker thread.
     * @param maxThreadCount The maximum number of threads allowed to be run concurrently.
     */
    public JSAMultiThreadedService(String name, int maxThreadCount) {
        this(name, maxThreadCount, ThreadType.HANDLER_THREAD);
    }

    /**
     * Creates a thread pool with the given name.  The timeout is only used with handler threads.
     *
     * @param name           The name of the worker thread.
     * @param maxThreadCount The maximum number of threads allowed to be run concurrently.
     * @param threadType     Specifies what type of thread to start.
     */
    public JSAMultiThreadedService(String name, int maxThreadCount, ThreadType threadType) {
        this(name, maxThreadCount, threadType, DEFAULT_HANDLER_THREAD_TIMEOUT);
    }

    /**
     * Creates a thread pool with the given name.  The timeout is only used with handler threads.
     *
     * @param name           The name of the worker thread.
     * @param maxThreadCount The maximum number of threads allowed to be run concurrently.
     * @param threadType     Specifies what type of thread to start.
     * @param timeout        The thread timeout; used only for handler threads.
     */
    public JSAMultiThreadedService(
            String name,
            int maxThreadCount,
            ThreadType threadType,
            long timeout) {

        // At least one thread is required, since a pool of zero could never run anything.
        if (maxThreadCount < 1){
            throw new IllegalArgumentException();
        }
        if (threadType == null){
            throw new IllegalArgumentException();
        }

        mName = name;
        mThreadType = threadType;
        mMaxThreadCount = maxThreadCount;
        mHandlerThreadTimeout = timeout;
        // Binds to the looper of the thread running the constructor, and each handler thread's
        // idle timer is given this handler. Plain threads have no timers, so it stays null.
        mHandler = !threadType.equals(ThreadType.HANDLER_THREAD) ? null : new Handler();
    }

    /**
     * Sets the flag that indicates whether the Intent is redelivered if the service's process
     * is killed before it finishes.
     *
     * @param enabled   true if the Intent should be redelivered, false otherwise.
     */
    public void setIntentRedelivery(boolean enabled) {
        mRedeliver = enabled;
    }

    /**
     * Sets the maximum length of the intent queue.
     * @param length The length of the queue.
     */
    public void setMaxQueueLength(int length) {
        // Not validated, and it applies only to fresh intents. With 0, every fresh intent that
        // cannot run at once is discarded.
        mMaxQueueLength = length;
    }

    /**
     * Gets the maximum length of the intent queue.
     * @return The length of the queue.
     */
    public int getMaxQueueLength() {
        return mMaxQueueLength;
    }

    /**
     * Sets the {@link OnRunIntentListener} which is called when an Intent is being received and
     * a thread is ready to start it.  The intent will be executed if the action returned from
     * {@link OnRunIntentListener#onRunIntent(Intent, Collection, Collection)} allows it.  Otherwise
     * the intent will be queued if the queue limit has not been reached.
     *
     * @param listener A listener to handle the event.
     */
    public void setOnRunIntentListener(OnRunIntentListener listener) {
        mOnRunIntentListener = listener;
    }

    /**
     * Returns the currently set {@link OnRunIntentListener}.
     *
     * @return A listener or {@code null} if not set.
     */
    public OnRunIntentListener getOnRunIntentListener() {
        return mOnRunIntentListener;
    }

    /**
     * Sets the {@link OnQueueIntentListener} which is called a new intent is to be queued.  This
     * listener allows you to flush the queue of previous intents which may be replaced by the
     * new intent.  It is recommended you don't do anything which would take a long time because
     * the work is done whilst the thread pool is locked.
     * <p>
     * If the returned action does not allow queueing, the intent is not queued and is ignored.
     *
     * @param listener A listener to handle the event.
     */
    public void setOnQueueIntentListener(OnQueueIntentListener listener) {
        mOnQueueIntentListener = listener;
    }

    /**
     * Returns the currently set {@link OnQueueIntentListener}.
     *
     * @return A listener or {@code null} if not set.
     */
    public OnQueueIntentListener getOnQueueIntentListener() {
        return mOnQueueIntentListener;
    }

    /**
     * Returns the name of the service set on its creations.
     *
     * @return A String.
     */
    public String getName() {
        return mName;
    }

    /**
     * Returns the maximum time to keep the thread alive.  This is only used when the thread is
     * handler based.
     * @return A long.
     */
    public long getHandlerThreadTimeout() {
        return mHandlerThreadTimeout;
    }


    /**
     * Returns the queued intent count.
     * @return An integer.
     */
    public int getQueuedIntentCount() {
        return mQueuedIntents.size();
    }


    /**
     * Returns the running intent count.
     * @return An integer.
     */
    public int getRunningIntentCount() {
        return mRunningIntents.size();
    }


    /**
     * Returns the parked handler thread count; this isn't counted as a running thread.
     * @return An integer.
     */
    public int getParkedHandlerThreadCount() {
        return mParkedHandlerThreads.size();
    }


    protected String getThreadName(){
        return "JSAMultiThreadedService [" + mName + "]";
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new start clears the stopped flag set by onDestroy.
        mMostRecentStartId = startId;
        mStopped = false;

        boolean threadAvailable;
        boolean queue;
        synchronized(mServiceLock){
            // check if we have space in the thread pool
            threadAvailable = mRunningIntents.size() < mMaxThreadCount;
            // The listener is asked only when a thread is free. Returning false sends the intent
            // down the queue path even though capacity exists.
            if (threadAvailable && mOnRunIntentListener != null){
                // allow the listener to override the thread availability; this allows
                // duplicate threads and intent execution controls
                threadAvailable = mOnRunIntentListener.onRunIntent(
                        intent,
                        Collections.unmodifiableCollection(mRunningIntents),
                        Collections.unmodifiableCollection(mQueuedIntents)).mRun;
            }

            // The slot is claimed inside the lock, so a concurrent start sees the pool as full
            // before startThread runs outside it.
            if (threadAvailable){
                // add the Intent as running so we know about it
                mRunningIntents.add(intent);
            }

            // Redelivered or retried intents (non-zero flags) are always queued, ignoring the
            // limit. Fresh intents are queued only while the queue is shorter than
            // mMaxQueueLength. With a limit of 3 and 3 queued, a fresh intent is discarded and a
            // redelivered one becomes the 4th.
            queue = !threadAvailable && (flags != 0 || mQueuedIntents.size() < mMaxQueueLength);

            // check if we should queue this intent and if the service listener allows it
            OnQueueIntentAction action = null;
            // Only fresh intents that would be queued reach this listener, and it runs while
            // mServiceLock is held.
            if (queue && flags == 0 && mOnQueueIntentListener != null){
                action = mOnQueueIntentListener.onQueueIntent(
                        intent,
                        Collections.unmodifiableCollection(mRunningIntents),
                        Collections.unmodifiableCollection(mQueuedIntents));
            }

            // check if the listener dealt with the queue
            if (action != null && action.mDeleteQueuedIntents != null){
                // The listener's deletions apply even if its action rejects the new intent.
                mQueuedIntents.removeAll(action.mDeleteQueuedIntents);
            }

            // The listener can only veto queueing, because it is never asked when queue is false.
            // A rejected intent that also has no thread is marked ignored.
            if ((action == null) ? queue : action.mQueue){
                mQueuedIntents.add(intent);
            }
            else if (!threadAvailable){
                // discarding this Intent
                intent.setAction(IGNORE_INTENT_ACTION);
            }
        }

        // the intent is starting a new thread immediately
        if (threadAvailable){
            // Started outside the lock; the intent is already counted as running.
            startThread(intent);
        }

        // Redelivery asks the system to resend the last intent if the process dies. Otherwise the
        // service is not restarted.
        return mRedeliver ? Service.START_REDELIVER_INTENT : Service.START_NOT_STICKY;
    }


    /**
     * Starts a thread with the given Intent.
     * @return The Thread that started.
     */
    private Thread startThread(final Intent intent){
        if (mThreadType == ThreadType.HANDLER_THREAD){
            return startHandlerThread(intent);
        }
        else{
            return startPlainThread(intent);
        }
    }


    private Thread startPlainThread(final Intent intent){
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                try{
                    // Ignored intents skip the work but still reach the finally block.
                    if (!JSAObjectUtil.equals(intent.getAction(), IGNORE_INTENT_ACTION)){
                        onHandleIntent(intent);
                    }
                }
                finally{
                    // The finally block runs even if onHandleIntent throws. The running slot is
                    // always freed, and the next queued intent gets a new thread.
                    boolean finished;
                    synchronized (mServiceLock) {
                        finished = onIntentHandled(intent);
                        if (!finished){
                            startNextQueuedIntent();
                        }
                    }
                    if (finished){
                        stopService();
                    }
                }
            }
        });
        thread.start();
        return thread;
    }


    private TimedHandlerThread startHandlerThread(Intent intent){
        TimedHandlerThread thread = null;
        synchronized (mServiceLock){
            // The oldest parked thread is taken first. Its timer is stopped so it cannot time out
            // while handling this intent.
            if (mParkedHandlerThreads.size() != 0){
                // we have a thread ready to go
                thread = mParkedHandlerThreads.remove(0);
                thread.stopTimer();
            }
        }
        if (thread == null){
            // we don't have a thread ready to go, so start a new one
            thread = new TimedHandlerThread();
            thread.start();
        }

        // send the Intent to the ServiceHandler
        ServiceHandler handler = new ServiceHandler(thread.getLooper());
        Message msg = handler.obtainMessage();
        msg.obj = intent;
        handler.sendMessage(msg);

        return thread;
    }


    /**
     * Runs on the handler thread after each intent. This thread joins the parked list before the
     * next queued intent is started, so startHandlerThread may hand that intent straight back to
     * it.
     */
    protected void onHandlerThreadIntentHandled(Looper looper, Intent intent){
        TimedHandlerThread thread = (TimedHandlerThread)Thread.currentThread();
        // A timeout of 0 means the thread is never parked and quits after each intent unless it is
        // reused.
        boolean park = thread.getTimeout() != 0;
        boolean finished;
        boolean reuse;
        synchronized(mServiceLock){
            if (park){
                mParkedHandlerThreads.add(thread);
            }

            finished = onIntentHandled(intent);
            // A finished thread may still sit in the parked list; stopService, called below,
            // clears it.
            if (finished){
                // a finished service doesn't keep the thread parked
                park = false;
            }

            // the next queued intent may be handed back to this same parked thread
            reuse = thread == (finished ? null : startNextQueuedIntent());
            if (reuse){
                // the thread has more work, so it isn't left waiting on the timer
                park = false;
            }
            else if (park){
                // Reached when the queue was empty or an older parked thread took the next intent.
                // This thread then waits out its timeout.
                thread.startTimer();
            }

            // A reused thread must keep its looper, because the next intent's message is already
            // posted to it.
            if (!park && !reuse){
                // the handler's thread doesn't have any more work to do, so shutdown
                looper.quit();
            }
        }

        if (finished){
            stopService();
        }
    }


    private void onHandlerThreadTimeout(TimedHandlerThread thread){
        boolean finished;
        synchronized(mServiceLock){
            // remove returns false if the thread was already taken for reuse, and then its looper
            // is left running.
            if (mParkedHandlerThreads.remove(thread)){
                if (thread.getLooper() != null){
                    // quit the looper manually; the thread is no longer parked so no more
                    // work can reach it
                    thread.getLooper().quit();
                }
            }
            // The stop hook is consulted on every timeout, even when the thread had been reused.
            finished = onThreadEndStopSelf();
        }
        if (finished){
            stopService();
        }
    }


    /**
     * Frees the running slot and asks onThreadEndStopSelf whether the service should stop.
     */
    private boolean onIntentHandled(Intent intent){
        boolean stopSelf;
        synchronized(mServiceLock){
            mRunningIntents.remove(intent);
            stopSelf = onThreadEndStopSelf();
        }
        return stopSelf;
    }


    /**
     * Quits parked loopers and clears every list. Threads still handling an intent are not
     * interrupted, and their later removal from the cleared running list finds nothing.
     */
    private void stopService(){
        synchronized(mServiceLock){

            // we need to manually stop our parked threads
            for (TimedHandlerThread thread : mParkedHandlerThreads){
                if (thread.getLooper() != null){
                    thread.getLooper().quit();
                }
                thread.stopTimer();
            }
            mParkedHandlerThreads.clear();
            mRunningIntents.clear();
            mQueuedIntents.clear();
        }

        // Called outside the lock. The system ignores it if a start newer than mMostRecentStartId
        // has arrived.
        stopSelf(mMostRecentStartId);
    }


    @Override
    public boolean isStopped() {
        return mStopped;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only queued intents are dropped; intents already on threads run to completion.
        mStopped = true;

        synchronized(mServiceLock){
            // drop everything that's not already running
            mQueuedIntents.clear();
        }
    }


    /**
     * Moves the next queued intent to the running list and starts a thread for it.
     * @return The Thread that started, or {@code null} if nothing was queued.
     */
    private Thread startNextQueuedIntent(){
        Intent intent;
        synchronized(mServiceLock){
            // null tells onHandlerThreadIntentHandled that no thread took new work.
            if (mQueuedIntents.size() == 0){
                return null;
            }
            intent = mQueuedIntents.remove();
            mRunningIntents.add(intent);
        }
        return startThread(intent);
    }


    @Override
    public IBinder onBind(Intent intent) {
       return null;
    }


    /**
     * This method is invoked on a worker thread with a request to process. Only one Intent is
     * processed at a time on each thread, but the processing happens on a worker thread that runs
     * independently from other application logic. So, if this code takes a long time, it will hold
     * up other requests to the same thread in the pool. Other threads may also be running this
     * method.
     *
     * @param intent The value passed to {@link
     * android.content.Context#startService(android.content.Intent)}.
     */
    protected abstract void onHandleIntent(Intent intent);


    /**
     * Called under mServiceLock after each intent and each idle timeout. The default never stops
     * the service, so subclasses return true when their work is done.
     */
    protected boolean onThreadEndStopSelf(){
        return false;
    }


    /**
     * A queueing decision plus optional queued intents to remove. A null collection removes
     * nothing.
     */
    public static class OnQueueIntentAction {

        private final boolean mQueue;
        private final Collection<Intent> mDeleteQueuedIntents;

        public OnQueueIntentAction(boolean queue){
            this(queue, (Collection<Intent>)null);
        }

        public OnQueueIntentAction(boolean queue, Intent deleteIntent){
            this(queue, JSAArrayUtil.toArrayList(new Intent[]{deleteIntent}));
        }
        
        public OnQueueIntentAction(boolean queue, Collection<Intent> deleteQueuedIntents){
            mQueue = queue;
            mDeleteQueuedIntents = deleteQueuedIntents;
        }
    }


    public static interface OnQueueIntentListener {
        /**
         * When invoked, the intent is about to be added to the queue for execution.  The thread
         * pool is locked while this occurs so don't do anything here which takes a long time.
         * This is also a good place to flush the queue so the application gets the most recently
         * requested task when threads are blocked.
         *
         * @param intent An Intent about to be queued.
         * @return A {@link OnQueueIntentAction} specifying the action for this intent.
         */
        public OnQueueIntentAction onQueueIntent(
                Intent intent,
                Collection<Intent> runningIntents,
                Collection<Intent> queuedIntents);
    }

    
    public static class OnRunIntentAction {
        
        /**
         * false routes the intent to the queue path, which is still subject to the queue length
         * limit.
         */
        private final boolean mRun;
        
        public OnRunIntentAction(boolean run){
            mRun = run;
        }
        
    }

    
    public static interface OnRunIntentListener {
        /**
         * When invoked, the intent is about to be run on the thread pool if there is a thread
         * available.  This method allows the implementation to decide if the thread should only
         * be queued even if there is a thread available to run it.  For example, this allows
         * you to reserve how many threads can be used for what purpose.
         * 
         * @param intent An Intent to start.
         * @return A {@link OnRunIntentAction} specifying the action for this intent.
         */
        public OnRunIntentAction onRunIntent(
                Intent intent,
                Collection<Intent> runningIntents,
                Collection<Intent> queuedIntents);
    }


    private final class ServiceHandler extends Handler {

        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            Intent intent = (Intent) msg.obj;
            try{
                if (!JSAObjectUtil.equals(intent.getAction(), IGNORE_INTENT_ACTION)) {
                    onHandleIntent(intent);
                }
            } finally{
                // Runs even if onHandleIntent throws, so the slot is freed and the thread is
                // parked, reused or quit.
                onHandlerThreadIntentHandled(getLooper(), intent);
            }
        }
    }


    private final class TimedHandlerThread
            extends HandlerThread
            implements JSATickerRunnable.OnTickListener{

        private final JSATickerRunnable.SimpleTicker mTicker;

        public TimedHandlerThread(){
            super(getThreadName(), Process.THREAD_PRIORITY_BACKGROUND);
            // The tick interval is the handler thread timeout. getTimeout reads it back, and a
            // value of 0 there disables parking.
            mTicker = new JSATickerRunnable.SimpleTicker(mHandler, mHandlerThreadTimeout, false, 1, this);
        }


        public long getTimeout(){
            return mTicker.getTickInterval();
        }

        public void startTimer(){
            mTicker.start();
        }

        public void stopTimer(){
            mTicker.stop();
        }

        @Override
        public void onTick() {
            onHandlerThreadTimeout(this);
        }
    }

}
