/*
 * Shows a toast only when JSAApplicationUtil reports a debug build, optionally putting a shared
 * prefix in front of every message. It reuses InnerShowToastRunnable for field storage and
 * build(), adding the prefix in its constructors and the build check in run(). Its static show
 * overloads mirror the parent's, hiding rather than overriding them, and pass instances to a
 * Handler or JSAThreadUtil.runOnUiThread. The prefix is static and read when an instance is
 * constructed, so setMessagePrefix must be called before creating the runnables it should affect.
 */
package nz.co.meldavia.android.runnable;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.util.Objects;

import nz.co.meldavia.android.util.JSAApplicationUtil;
import nz.co.meldavia.android.util.JSAThreadUtil;

@Deprecated
public class JSAShowDebugToastRunnable extends InnerShowToastRunnable {

    /**
     * Shared by every instance; null means messages are used unchanged.
     */
    private static String sMessagePrefix;

    public JSAShowDebugToastRunnable(Context context, CharSequence text) {
        this(context, text, Toast.LENGTH_SHORT);
    }

    public JSAShowDebugToastRunnable(Context context, int resId) {
        // Chains to the three-argument constructor, so text from a resource gets the prefix too.
        this(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public JSAShowDebugToastRunnable(Context context, int resId, int duration) {
        this(context, context.getString(resId), duration);
    }

    public JSAShowDebugToastRunnable(Context context, CharSequence text, int duration) {
        // Concatenation produces a plain String, for example a prefix of "[dbg] " with text
        // "Saved" gives "[dbg] Saved"; any styling spans on the text are lost when a prefix is set
        // and kept when it is null.
        super(context, (sMessagePrefix != null ? sMessagePrefix + text : text), duration);
    }

    public JSAShowDebugToastRunnable(Context context, CharSequence text, int duration, int gravity, int xOffset, int yOffset) {
        // Applies the same prefix rule as the three-argument constructor, but passes the caller's
        // gravity and offsets through instead of the defaults.
        super(context, (sMessagePrefix != null ? sMessagePrefix + text : text), duration, gravity, xOffset, yOffset);
    }

    public static void show(Context context, Handler handler, CharSequence text) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(handler, "handler cannot be null");
        Objects.requireNonNull(text, "text cannot be null");
        handler.post(new JSAShowDebugToastRunnable(context, text));
    }

    public static void show(Context context, Handler handler, int resId) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(handler, "handler cannot be null");
        handler.post(new JSAShowDebugToastRunnable(context, resId));
    }

    public static void show(Context context, Handler handler, int resId, int duration) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(handler, "handler cannot be null");
        handler.post(new JSAShowDebugToastRunnable(context, resId, duration));
    }

    public static void show(Context context, Handler handler, CharSequence text, int duration) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(handler, "handler cannot be null");
        Objects.requireNonNull(text, "text cannot be null");
        handler.post(new JSAShowDebugToastRunnable(context, text, duration));
    }

    public static void show(Context context, Handler handler, CharSequence text, int duration, int gravity, int xOffset, int yOffset) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(handler, "handler cannot be null");
        Objects.requireNonNull(text, "text cannot be null");
        handler.post(new JSAShowDebugToastRunnable(context, text, duration, gravity, xOffset, yOffset));
    }

    public static void show(Context context, CharSequence text) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(text, "text cannot be null");
        JSAThreadUtil.runOnUiThread(new JSAShowDebugToastRunnable(context, text));
    }

    public static void show(Context context, int resId) {
        Objects.requireNonNull(context, "context cannot be null");
        // The resource lookup and prefixing happen even in a release build; only the display is
        // skipped, later in run().
        JSAThreadUtil.runOnUiThread(new JSAShowDebugToastRunnable(context, resId));
    }

    public static void show(Context context, int resId, int duration) {
        Objects.requireNonNull(context, "context cannot be null");
        JSAThreadUtil.runOnUiThread(new JSAShowDebugToastRunnable(context, resId, duration));
    }

    public static void show(Context context, CharSequence text, int duration) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(text, "text cannot be null");
        JSAThreadUtil.runOnUiThread(new JSAShowDebugToastRunnable(context, text, duration));
    }

    public static void show(Context context, CharSequence text, int duration, int gravity, int xOffset, int yOffset) {
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(text, "text cannot be null");
        JSAThreadUtil.runOnUiThread(new JSAShowDebugToastRunnable(context, text, duration, gravity, xOffset, yOffset));
    }

    @Override
    public void run() {
        // Replaces the parent's unconditional show so the debug check is made on the thread that
        // runs the toast, every time it runs.
        showDebug(getContext(), this);
    }

    private static void showDebug(Context context, JSAShowDebugToastRunnable runnable) {
        // Checked against the stored application context; outside a debug build the runnable
        // returns without building a Toast.
        if (!JSAApplicationUtil.isDebugBuild(context)) {
            return;
        }
        runnable.build().show();
    }

    /**
     * Only runnables constructed after this call see the new value, since queued ones already hold
     * their finished text. Passing null removes the prefix.
     */
    public static void setMessagePrefix(String messagePrefix) {
        JSAShowDebugToastRunnable.sMessagePrefix = messagePrefix;
    }
}
