package com.garvolia.phoenix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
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
        cta.findViewById(ViewIds.button_cta).performClick();
    }

    public static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
