package com.garvolia.phoenix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.function.BooleanSupplier;

import app.ids.ViewIds;
import app.jobs.SignedInApp;
import app.network.result.ApiResult;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The job tests' screens opened with their extras, CTA taps and dialog confirmations; the
 * signed-in app and the waits are SignedInApp's.
 */
public final class JobSession {
    private JobSession() {
    }

    public static void signIn() {
        // a new process: no screen graph of an earlier App is kept
        App.documentStore = null;
        App.fingerprintSensor = null;
        App.configProvider = null;
        App.viewRouter = null;
        SignedInApp.signIn();
        // the accounts the app keeps once signed in (the screens pick and show them from there)
        if (!(SignedInApp.await(App.component.sessionManager.get().fetchAccountSummaries()) instanceof ApiResult.Success)) {
            throw new AssertionError("no account summaries");
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static void await(BooleanSupplier done) {
        SignedInApp.poll(() -> done.getAsBoolean() ? true : null);
    }

    /** Taps a CTAButton: its listener sits on the inner button. */
    public static void tap(View cta) {
        SignedInApp.usable(cta.findViewById(ViewIds.button_cta)).performClick();
    }

    public static void confirmDialog() {
        SignedInApp.confirm((AlertDialog) ShadowDialog.getLatestDialog());
    }

    /** A later launch as a phone runs it: the splash (which applies the server's channel settings), then the login screen. */
    public static com.garvolia.phoenix.login.LoginActivity loginScreen() {
        ((app.di.markers.AppComponent) App.component).sessionStore.get().setFirstLaunchDone();
        Intent toLogin = SignedInApp.nextStarted(Robolectric.buildActivity(com.garvolia.phoenix.splash.SplashActivity.class).setup().get());
        return Robolectric.buildActivity(com.garvolia.phoenix.login.LoginActivity.class, toLogin).setup().get();
    }

    /** Types the texts into a form list's fields in order, once the list shows that many. */
    public static void type(View form, String... texts) {
        java.util.List<android.widget.EditText> fields = new java.util.ArrayList<>();
        SignedInApp.poll(() -> {
            // a list filled after an answer is laid out at the next frame
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            fields.clear();
            collect(form, fields);
            return fields.size() >= texts.length ? fields : null;
        });
        for (int i = 0; i < texts.length; i++) {
            SignedInApp.usable(fields.get(i)).setText(texts[i]);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The form's text fields, in the order they are drawn. */
    public static void collect(View view, java.util.List<android.widget.EditText> fields) {
        if (view instanceof android.widget.EditText) {
            fields.add((android.widget.EditText) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), fields);
            }
        }
    }
}
