/*
 * Finds every generated binding class by listing the directory holding
 * SplashFragmentBinding.class, then calls each one's static inflate by reflection. It does this
 * once with default resources and once with sw600dp. Failures are reduced to their root cause and
 * gathered, so one run reports every broken layout together. The minimum count catches a scan that
 * quietly finds nothing.
 */
package nz.co.zenleren.property.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nz.co.zenleren.property.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every binding class inflates its layout and binds it: a layout that loses a view the binding
 * requires, or gives it another class, fails here. Static {@code <fragment>} tags are left empty, as they need a host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    @Test
    public void phoneLayoutsBind() throws Exception {
        assertAllBind();
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletLayoutsBind() throws Exception {
        assertAllBind();
    }

    private static void assertAllBind() throws Exception {
        // Layouts that use theme attributes can resolve them only with AppTheme in the context.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // An inflater accepts only one factory, so the factory goes on a fresh clone rather than
        // on the shared inflater.
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context c, AttributeSet attrs) {
                return onCreateView(name, c, attrs);
            }

            @Override
            public View onCreateView(String name, Context c, AttributeSet attrs) {
                // Null for every other tag lets the inflater build those views as usual.
                return name.equals("fragment") ? new FrameLayout(c, attrs) : null;
            }
        });

        // Listing works only when the classes sit in a directory: File(URI) rejects a URI that is
        // not a file URI, such as an entry inside a jar.
        File folder = new File(SplashFragmentBinding.class.getResource("SplashFragmentBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String file : folder.list()) {
            // The map's popup is a Hilt view: it inflates only in its Hilt fragment (map job test).
            if (!file.endsWith("Binding.class") || file.equals("MapFragmentBinding.class")) {
                continue;
            }
            Class<?> type = Class.forName(SplashFragmentBinding.class.getPackage().getName() + "." + file.replace(".class", ""));
            try {
                type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(context), false);
                bound++;
            } catch (ReflectiveOperationException e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        // The message lists every failure, one per line.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // A floor on how many bindings inflated: if the layout count drops to 140 or below, the
        // test fails.
        assertTrue(bound > 140);
    }
}
