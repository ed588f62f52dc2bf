package jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.login.LoginUseCases;
import app.network.result.ApiResult;
import bankserver.BankServer;
import com.garvolia.phoenix.App;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.util.function.Supplier;

/**
 * The money jobs' way in: the bank server's replacement (started before Robolectric creates App,
 * whose component reads bank.server.url), the seed user signed in through the login screen's own
 * requests, and the screens each screen starts, followed as the phone would.
 */
public final class SignedIn {
    public static final BankServer SERVER;

    static {
        try {
            SERVER = BankServer.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("bank.server.url", SERVER.url());
    }

    private SignedIn() {
    }

    /**
     * Applies the channel configuration as the splash does on launch (its own request and
     * consumer), then signs the seed user in through the login screen's own login request.
     */
    public static void signIn() {
        app.di.markers.AppComponent c = App.component;
        app.login.startup.ChannelPresenter channel = new app.login.startup.ChannelPresenter(
                new app.login.startup.StartupInteractor(new app.network.features.ChannelConfigurationRequest(c.accountRepository.get(),
                        c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get())),
                c.clockProvider.get(), c.deviceInfoProvider.get(), c.networkConfig.get(), c.sessionStore.get());
        try {
            new app.login.startup.ChannelConfigConsumer(channel).accept(await(channel.startupInteractor.configurationCommand.execute()));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        LoginUseCases flow = App.component.createSessionFlow();
        Object login = await(flow.login("jordan.lee", "Maple-2024".toCharArray(), false, false));
        if (!(login instanceof ApiResult.Success)) {
            throw new AssertionError("sign-in failed: " + ((ApiResult.Failure) login).error);
        }
    }

    /** Runs a request to its end; its result is delivered on the main looper. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Single<?> single) {
        TestObserver<Object> observer = new TestObserver<>();
        ((Single<Object>) single).subscribe(observer);
        poll(() -> observer.valueCount() + observer.errorCount() > 0 ? observer : null);
        observer.assertNoErrors();
        observer.assertValueCount(1);
        return (T) observer.values().get(0);
    }

    /** Starts the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A start(Intent intent) {
        try {
            return (A) Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the activity starts. */
    public static Intent nextStarted(Activity activity) {
        Intent next = poll(() -> shadowOf(activity).getNextStartedActivity());
        if (next == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " started no screen");
        }
        return next;
    }

    /** The dialog on show (waiting for it). */
    public static Dialog dialog() {
        return poll(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d : null;
        });
    }

    /** Idles the main looper until check gives a value (at most ten seconds). */
    public static <T> T poll(Supplier<T> check) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = check.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    /** The shown view with this text, or null. */
    public static View withText(View view, CharSequence text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.toString().contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with this text (or the nearest parent that takes taps). */
    public static void tap(Activity activity, CharSequence text) {
        View view = poll(() -> withText(activity.getWindow().getDecorView(), text));
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName());
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the positive button of the dialog on show. */
    public static void confirmDialog() {
        Dialog d = dialog();
        if (d == null) {
            throw new AssertionError("no dialog");
        }
        ((androidx.appcompat.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with this text on the screen, or the nearest parent of the given type. */
    public static <V extends View> V rowOf(Activity activity, CharSequence text, Class<V> type) {
        View view = poll(() -> withText(activity.getWindow().getDecorView(), text));
        while (view != null && !type.isInstance(view)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("no " + type.getSimpleName() + " with \"" + text + "\"");
        }
        return type.cast(view);
    }

    /** An account's balance on the bank server. */
    public static java.math.BigDecimal balance(String accountId) {
        return bankserver.Bank.dec(SERVER.bank().account(accountId), "balance");
    }
}
