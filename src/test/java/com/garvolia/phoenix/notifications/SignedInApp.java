package com.garvolia.phoenix.notifications;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import app.di.markers.AppComponent;
import app.login.LoginUseCases;
import app.login.startup.ChannelConfigConsumer;
import app.login.startup.ChannelPresenter;
import bankserver.BankServer;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.splash.SplashActivity;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

/**
 * The seed user signed in to App's own graph against the bank server's replacement: the splash
 * screen's channel configuration, then the login screen's login and post-login calls.
 */
public final class SignedInApp {
    private SignedInApp() {
    }

    /** Starts the server and points the app's base URLs at it (before Robolectric creates App). */
    public static BankServer startServer() throws Exception {
        BankServer server = BankServer.start(0);
        System.setProperty("bank.server.url", server.url());
        return server;
    }

    public static AppComponent signIn() {
        // The splash screen reads the channel's configuration (its encryption flag) first, as it
        // does when no session is live (the session manager starts out marked active).
        AppComponent c = (AppComponent) App.component;
        ChannelPresenter channel = (ChannelPresenter) Robolectric.buildActivity(SplashActivity.class).setup().get().presenterHolder.presenter;
        channel.startupInteractor.configurationCommand.execute().subscribe(new ChannelConfigConsumer(channel));
        waitFor(() -> !c.deviceInfoProvider.get().secondaryFlag);
        LoginUseCases login = c.createSessionFlow();
        await(login.login("jordan.lee", "Maple-2024".toCharArray(), false, false));
        await(login.postLoginInfoCommand.execute());
        return c;
    }

    public static Object await(Single<?> single) {
        TestObserver<Object> observer = new TestObserver<>();
        ((Single<Object>) single).subscribe(observer);
        waitFor(() -> observer.valueCount() + observer.errorCount() > 0);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /** Runs the main looper until the condition holds (or 15 seconds pass). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
