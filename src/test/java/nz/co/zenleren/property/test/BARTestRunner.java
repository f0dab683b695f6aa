/*
 * Prepares each test class's run. The constructor starts one stub server shared by the whole JVM
 * and keeps a background crash from ending the JVM. beforeTest switches on content-provider
 * installation and mounted storage before Robolectric prepares each test.
 */
package nz.co.zenleren.property.test;

import java.lang.reflect.Method;

import android.os.Environment;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowEnvironment;

import stubs.server.StubServer;

/**
 * Runs the app in its host as a device does: the server replacement from stubs/ is up on
 * 127.0.0.1 before the application starts (bar.server.url points the app at it), and the
 * manifest's content providers (Firebase's init provider) are installed before
 * Application.onCreate, as Android installs them, and shared storage is mounted, as on a device.
 */
public class BARTestRunner extends RobolectricTestRunner {

    /**
     * Shared by every runner instance in the JVM; it stays null until the first runner starts it.
     */
    private static StubServer sServer;

    public BARTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        startServer();
        // A device's Firebase sessions service binds for real; here a background Firebase error
        // must not end the test JVM through Crashlytics' System.exit when no handler is set.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            // Set only when no handler exists, so one already installed is kept. This handler only
            // prints the error.
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        }
    }

    /**
     * Synchronized together with the null check, so runners built in parallel start only one
     * server. Later calls reuse it and the URL property it already set.
     */
    private static synchronized void startServer() {
        if (sServer == null) {
            // The bar.server.port property picks the port; when it is unset, 0 is passed.
            sServer = StubServer.start(Integer.getInteger("bar.server.port", 0));
            System.setProperty("bar.server.url", sServer.baseUrl());
        }
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
            throws Throwable {
        // Reflection is used because the environment and ShadowEnvironment live in the sandbox's
        // class loader. bootstrappedClass gets the sandbox's copy, so the static state changed is
        // the state the app sees.
        TestEnvironment environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class)
                .invoke(environment, true);
        sandbox.bootstrappedClass(ShadowEnvironment.class).getMethod("setExternalStorageState", String.class)
                .invoke(null, Environment.MEDIA_MOUNTED);
        // Called last, after both settings, so they are in place when Robolectric sets up the
        // application for the test.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
