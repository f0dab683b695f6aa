/*
 * Wraps the creation and display of an Android Toast in a Runnable so it can run on a given
 * Handler or through JSAThreadUtil.runOnUiThread. Every constructor ends in the six-argument one,
 * with short duration, bottom-centre gravity and zero offsets as defaults. The static show
 * overloads reject null arguments, create an instance and hand it off without waiting. run()
 * builds a new Toast from the stored fields and shows it, so the toast exists only on the thread
 * that runs it.
 */
package nz.co.meldavia.android.runnable;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

import java.util.Objects;

import nz.co.meldavia.android.util.JSAThreadUtil;

public class JSAShowToastRunnable implements Runnable {

    /**
     * Bottom and horizontal-centre bits are OR-ed together and used whenever no gravity is given.
     */
    private static final int DEFAULT_GRAVITY = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

    private final Context mContext;
    private final CharSequence mText;
    private final int mDuration;
    private final int mGravity;
    private final int mXOffset;
    private final int mYOffset;

    public JSAShowToastRunnable(Context context, CharSequence text) {
        this(context, text, Toast.LENGTH_SHORT);
    }

    public JSAShowToastRunnable(Context context, int resId) {
        // getString runs here at construction, on the caller's thread, so a bad id throws before
        // anything is posted.
        this(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public JSAShowToastRunnable(Context context, int resId, int duration) {
        this(context, context.getString(resId), duration);
    }

    public JSAShowToastRunnable(Context context, CharSequence text, int duration) {
        this(context, text, duration, DEFAULT_GRAVITY, 0, 0);
    }

    public JSAShowToastRunnable(Context context, CharSequence text, int duration, int gravity, int xOffset, int yOffset) {
        // Keeping the application context rather than the one passed in stops a queued runnable
        // from holding an Activity.
        mContext = context.getApplicationContext();
        mText = text;
        mDuration = duration;
        mGravity = gravity;
        mXOffset = xOffset;
        mYOffset = yOffset;
    }

    public static void show(Context context, Handler handler, CharSequence text) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(handler, "handler cannot be null");
        Objects.requireNonNull(text, "text cannot be null");
        // Returns immediately; the toast is shown when the handler's looper runs this runnable.
        handler.post(new JSAShowToastRunnable(context, text));
    }

    /**
     * No text check here: the resource id is turned into a string by getString.
     */
    public static void show(Context context, Handler handler, int resId) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(handler, "handler cannot be null");
        handler.post(new JSAShowToastRunnable(context, resId));
    }

    public static void show(Context context, Handler handler, int resId, int duration) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(handler, "handler cannot be null");
        handler.post(new JSAShowToastRunnable(context, resId, duration));
    }

    public static void show(Context context, Handler handler, CharSequence text, int duration) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(handler, "handler cannot be null");
        Objects.requireNonNull(text, "text cannot be null");
        handler.post(new JSAShowToastRunnable(context, text, duration));
    }

    public static void show(Context context, Handler handler, CharSequence text, int duration, int gravity, int xOffset, int yOffset) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(handler, "handler cannot be null");
        Objects.requireNonNull(text, "text cannot be null");
        handler.post(new JSAShowToastRunnable(context, text, duration, gravity, xOffset, yOffset));
    }

    public static void show(Context context, CharSequence text) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(text, "text cannot be null");
        // Scheduling is left to JSAThreadUtil; this overload only validates and constructs.
        JSAThreadUtil.runOnUiThread(new JSAShowToastRunnable(context, text));
    }

    public static void show(Context context, int resId) {
        Objects.requireNonNull(context, "context cannot be null");
        JSAThreadUtil.runOnUiThread(new JSAShowToastRunnable(context, resId));
    }

    public static void show(Context context, int resId, int duration) {
        Objects.requireNonNull(context, "context cannot be null");
        JSAThreadUtil.runOnUiThread(new JSAShowToastRunnable(context, resId, duration));
    }

    public static void show(Context context, CharSequence text, int duration) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(text, "text cannot be null");
        JSAThreadUtil.runOnUiThread(new JSAShowToastRunnable(context, text, duration));
    }

    public static void show(Context context, CharSequence text, int duration, int gravity, int xOffset, int yOffset) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(text, "text cannot be null");
        JSAThreadUtil.runOnUiThread(new JSAShowToastRunnable(context, text, duration, gravity, xOffset, yOffset));
    }

    /**
     * Makes a new Toast per call, so an instance posted twice shows twice. Because Toast.makeText
     * needs a Looper thread, this runs from run() rather than the constructor; subclasses may
     * override it to adjust the toast.
     */
    protected Toast build() {
        Toast toast = Toast.makeText(mContext, mText, mDuration);
        // Offsets are pixels measured from the gravity edge, so xOffset 0 and yOffset 50 with
        // bottom gravity place the toast 50 px above the bottom, centred.
        toast.setGravity(mGravity, mXOffset, mYOffset);
        return toast;
    }

    @Override
    public void run() {
        build().show();
    }

    /**
     * Final, so subclasses get exactly the application context stored by the constructor.
     */
    protected final Context getContext() {
        return mContext;
    }
}
