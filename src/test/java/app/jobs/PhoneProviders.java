package app.jobs;

import android.app.Application;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

/**
 * The tests' phone creates the manifest's Picasso provider before Application.onCreate goes on, as
 * the platform does at process start (Robolectric creates a manifest's providers only when asked):
 * Picasso.get() takes its context from it. Set for every test in robolectric.properties.
 */
@Implements(Application.class)
public class PhoneProviders extends ShadowApplication {
    @Implementation
    protected void onCreate() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "ca.pcfinancial.bank.com.squareup.picasso");
    }
}
