package com.garvolia.phoenix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.function.BooleanSupplier;

import app.ids.ViewIds;
import app.login.startup.ChannelConfigConsumer;
import app.login.startup.ChannelPresenter;
import app.network.result.ApiResult;
import com.garvolia.phoenix.splash.SplashActivity;
import io.reactivex.observers.TestObserver;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The job tests' way into a signed-in app: the splash's channel settings, then the app's own
 * login request for the seed user and its accounts; screens opened with their extras; waits on the main looper.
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
        ChannelPresenter channel = (ChannelPresenter) Robolectric.buildActivity(SplashActivity.class).setup().get().presenterHolder.presenter;
        // the channel settings request the splash sends while no session is live (they switch payload encryption off)
        channel.startupInteractor.configurationCommand.execute().subscribe(new ChannelConfigConsumer(channel));
        await(() -> !App.component.deviceInfoProvider.get().secondaryFlag);
        TestObserver<Object> login = new TestObserver<>();
        App.component.createSessionFlow().login("jordan.lee", "Maple-2024".toCharArray(), false, false).subscribe(login);
        await(() -> login.valueCount() > 0);
        login.assertValue(result -> result instanceof ApiResult.Success);
        // the accounts the app keeps once signed in (the screens pick and show them from there)
        TestObserver<Object> accounts = new TestObserver<>();
        App.component.sessionManager.get().fetchAccountSummaries().subscribe(accounts);
        await(() -> accounts.valueCount() > 0);
        accounts.assertValue(result -> result instanceof ApiResult.Success);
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
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Taps a CTAButton: its listener sits on the inner button. */
    public static void tap(View cta) {
        cta.findViewById(ViewIds.button_cta).performClick();
    }

    public static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
