/*
 * Builds and shows an Android Toast from a Runnable, so the toast can be handed to a chosen
 * Handler or to JSAThreadUtil.runOnUiThread instead of being shown on the calling thread. The
 * constructors all funnel into the six-argument one, which fills in a short duration,
 * bottom-centre gravity and zero offsets when a shorter one is used. The static show overloads
 * check their arguments, construct one instance and hand it off. Nothing is displayed until run()
 * executes, and each run builds a fresh Toast from the stored fields. JSAShowDebugToastRunnable
 * extends this class and reuses build() and getContext().
 */
package nz.co.meldavia.android.runnable;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

import java.util.Objects;

import nz.co.meldavia.android.util.JSAThreadUtil;

@Deprecated
class InnerShowToastRunnable implements Runnable {

    /**
     * The two gravity bits are combined with OR, so a toast sits at the bottom edge, centred
     * horizontally, unless the caller passes its own gravity.
     */
    private static final int DEFAULT_GRAVITY = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

    private final Context mContext;
    private final CharSequence mText;
    private final int mDuration;
    private final int mGravity;
    private final int mXOffset;
    private final int mYOffset;

    public InnerShowToastRunnable(Context context, CharSequence text) {
        this(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * The string resource is resolved here, on the constructing thread, not when the toast is
     * shown, so an unknown id fails with the resource lookup exception at construction.
     */
    public InnerShowToastRunnable(Context context, int resId) {
        this(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public InnerShowToastRunnable(Context context, int resId, int duration) {
        this(context, context.getString(resId), duration);
    }

    public InnerShowToastRunnable(Context context, CharSequence text, int duration) {
        this(context, text, duration, DEFAULT_GRAVITY, 0, 0);
    }

    public InnerShowToastRunnable(Context context, CharSequence text, int duration, int gravity, int xOffset, int yOffset) {
        // Only the application context is kept, so a runnable waiting in a queue does not hold on
        // to an Activity passed in.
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
        // Posting returns at once; the toast appears only when the handler's looper gets round to
        // running this runnable.
        handler.post(new InnerShowToastRunnable(context, text));
    }

    /**
     * There is no text check because the text comes from the resource id through getString.
     */
    public static void show(Context context, Handler handler, int resId) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(handler, "handler cannot be null");
        handler.post(new InnerShowToastRunnable(context, resId));
    }

    public static void show(Context context, Handler handler, int resId, int duration) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(handler, "handler cannot be null");
        handler.post(new InnerShowToastRunnable(context, resId, duration));
    }

    public static void show(Context context, Handler handler, CharSequence text, int duration) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(handler, "handler cannot be null");
        Objects.requireNonNull(text, "text cannot be null");
        handler.post(new InnerShowToastRunnable(context, text, duration));
    }

    public static void show(Context context, Handler handler, CharSequence text, int duration, int gravity, int xOffset, int yOffset) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(handler, "handler cannot be null");
        Objects.requireNonNull(text, "text cannot be null");
        handler.post(new InnerShowToastRunnable(context, text, duration, gravity, xOffset, yOffset));
    }

    public static void show(Context context, CharSequence text) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(text, "text cannot be null");
        // JSAThreadUtil decides where and when run() executes; this method only checks arguments
        // and builds the instance.
        JSAThreadUtil.runOnUiThread(new InnerShowToastRunnable(context, text));
    }

    public static void show(Context context, int resId) {
        Objects.requireNonNull(context, "context cannot be null");
        JSAThreadUtil.runOnUiThread(new InnerShowToastRunnable(context, resId));
    }

    public static void show(Context context, int resId, int duration) {
        Objects.requireNonNull(context, "context cannot be null");
        JSAThreadUtil.runOnUiThread(new InnerShowToastRunnable(context, resId, duration));
    }

    public static void show(Context context, CharSequence text, int duration) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(text, "text cannot be null");
        JSAThreadUtil.runOnUiThread(new InnerShowToastRunnable(context, text, duration));
    }

    public static void show(Context context, CharSequence text, int duration, int gravity, int xOffset, int yOffset) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(text, "text cannot be null");
        JSAThreadUtil.runOnUiThread(new InnerShowToastRunnable(context, text, duration, gravity, xOffset, yOffset));
    }

    /**
     * Creates a new Toast on every call, so running the same instance twice shows two toasts.
     * Toast.makeText needs a thread with a Looper, which is why creation waits for run() rather
     * than happening in the constructor.
     */
    protected Toast build() {
        Toast toast = Toast.makeText(mContext, mText, mDuration);
        // Offsets are in pixels from the gravity edge: with the default gravity and a yOffset of
        // 100 the toast sits 100 px above the bottom.
        toast.setGravity(mGravity, mXOffset, mYOffset);
        return toast;
    }

    @Override
    public void run() {
        build().show();
    }

    /**
     * Final, so subclasses always see the same application context that build() uses.
     */
    protected final Context getContext() {
        return mContext;
    }
}
