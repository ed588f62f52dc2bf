package app.jobs;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.util.ReflectionHelpers;

/**
 * After every test, a new process's snackbar queue. Material's queue is one per process, while the
 * tests share one: a test that ends with its snackbar still up (its timeout dropped with the main
 * looper's queue) left it current for good, and the next test's first snackbar waited behind it,
 * held only weakly, so a garbage collection during that wait dropped the message unseen.
 * Registered in META-INF/services; it shadows nothing.
 */
public class FreshSnackbarQueue implements ShadowProvider {
    @Override
    public void reset(ClassTracker classTracker) {
        try {
            ReflectionHelpers.setStaticField(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public java.util.Collection<java.util.Map.Entry<String, String>> getShadows() {
        return java.util.Collections.emptyList();
    }
}
