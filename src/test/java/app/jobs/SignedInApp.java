package app.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.di.markers.AppComponent;
import app.login.LoginUseCases;
import app.login.startup.ChannelConfigConsumer;
import app.login.startup.ChannelPresenter;
import app.login.startup.StartupInteractor;
import app.network.features.ChannelConfigurationRequest;
import app.network.result.ApiResult;
import bankserver.BankServer;
import com.garvolia.phoenix.App;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.util.function.Supplier;

/**
 * The job tests' way in: the bank server's replacement (started before Robolectric creates App,
 * whose component reads bank.server.url), a session signed in through the login screen's own
 * requests, and waits for what arrives on the main looper from Rx io threads.
 */
public final class SignedInApp {
    public static final BankServer SERVER;

    static {
        try {
            SERVER = BankServer.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("bank.server.url", SERVER.url());
    }

    private SignedInApp() {
    }

    /**
     * Points the app at the server (again: other tests clear the property); a test class calls
     * this before Robolectric creates App for its first test.
     */
    public static void serve() {
        System.setProperty("bank.server.url", SERVER.url());
    }

    /**
     * Applies the server's channel configuration as the splash does at every start, then signs the
     * seed user in as the login screen does: the login call, then the post-login call, whose
     * result it gives back.
     */
    public static Object signIn() {
        // FileProvider keeps the files folder of the first test that handed it a file for the whole
        // run, but each test's app has a folder of its own: each sign-in starts with none kept
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppComponent c = App.component;
        ChannelPresenter channel = new ChannelPresenter(new StartupInteractor(new ChannelConfigurationRequest(c.accountRepository.get(),
                c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get())),
                c.clockProvider.get(), c.deviceInfoProvider.get(), c.networkConfig.get(), c.sessionStore.get());
        new ChannelConfigConsumer(channel).accept(await(channel.startupInteractor.configurationCommand.execute()));
        LoginUseCases flow = App.component.createSessionFlow();
        Object login = await(flow.login("jordan.lee", "Maple-2024".toCharArray(), false, false));
        Object postLogin = login instanceof ApiResult.Success ? await(flow.postLoginInfoCommand.execute()) : null;
        if (!(postLogin instanceof ApiResult.Success)) {
            throw new AssertionError("sign-in failed: " + login + " / " + postLogin);
        }
        return postLogin;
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

    /** The next screen the activity starts. */
    public static Intent nextStarted(Activity activity) {
        Intent next = poll(() -> shadowOf(activity).getNextStartedActivity());
        if (next == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " started no screen");
        }
        return next;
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
                // an interrupt left on this (the main) thread by a task the app disposed: the wait
                // goes on, rather than giving up at once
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

    /** Taps the view with this text (or the nearest parent that takes taps: a button, a row with a listener). */
    public static void tap(Activity activity, CharSequence text) {
        View view = poll(() -> withText(activity.getWindow().getDecorView(), text));
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // looked up again at each frame until a user can reach it: a list that redraws its rows
        // meanwhile (a later answer, a changed row) takes the row first found off the screen for good
        View reachable = poll(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            View found = withText(activity.getWindow().getDecorView(), text);
            while (found != null && !found.isClickable() && found.getParent() instanceof View) {
                found = (View) found.getParent();
            }
            return found != null && found.isShown() && found.getWidth() > 0 && found.getHeight() > 0 && found.isEnabled() ? found : null;
        });
        (reachable != null ? reachable : usable(view)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether lower is drawn under upper on the screen (a button under the fields it sends). */
    public static boolean below(View upper, View lower) {
        int[] top = new int[2];
        int[] bottom = new int[2];
        upper.getLocationOnScreen(top);
        lower.getLocationOnScreen(bottom);
        return bottom[1] >= top[1] + upper.getHeight();
    }

    /**
     * Taps the view with this text inside the view with this id (a page of a pager, where the page
     * beside it may show the same words), as tap does.
     */
    public static void tapIn(Activity activity, int within, CharSequence text) {
        View view = poll(() -> {
            View container = activity.findViewById(within);
            return container == null ? null : withText(container, text);
        });
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        usable(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view, once a user can reach it: shown, laid out (non-zero size) and enabled; fails
     * otherwise, since performClick and setText act on any view.
     */
    public static <V extends View> V usable(V view) {
        if (view == null) {
            throw new AssertionError("no such view on screen");
        }
        if (poll(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); // the next frame lays it out
            return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.isEnabled() ? view : null;
        }) == null) {
            throw new AssertionError(view + " is not one a user can reach: shown " + view.isShown() + ", size "
                    + view.getWidth() + "x" + view.getHeight() + ", enabled " + view.isEnabled() + chain(view));
        }
        return view;
    }

    /** The view and its parents, a line each, with their bounds. */
    static String chain(View view) {
        StringBuilder out = new StringBuilder();
        for (Object parent = view; parent instanceof View; parent = ((View) parent).getParent()) {
            out.append("\n  ").append(parent);
        }
        return out.toString();
    }

    /**
     * Taps the positive button of a dialog as a user does, who reads its buttons first: where it
     * asks a question, its answers read differently.
     */
    public static void confirm(androidx.appcompat.app.AlertDialog dialog) {
        android.widget.Button yes = dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE);
        android.widget.Button no = dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE);
        if (no != null && no.getVisibility() == View.VISIBLE && yes.getText().toString().contentEquals(no.getText())) {
            throw new AssertionError("the dialog's answers both read \"" + yes.getText() + "\"");
        }
        usable(yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the field as a user does: it is shown, laid out and enabled. */
    public static void type(TextView field, CharSequence text) {
        usable(field).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts the view and its children show, a line each. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** A copy of the server's account, to put back with restore once a job moved money on it. */
    public static com.google.gson.JsonObject saved(String accountId) {
        com.google.gson.JsonObject saved = SERVER.bank().account(accountId).deepCopy();
        POSTED.put(saved, SERVER.bank().list("transactions").size());
        return saved;
    }

    private static final java.util.Map<com.google.gson.JsonObject, Integer> POSTED = new java.util.IdentityHashMap<>();

    /** Puts the account back as saved (its balances), for the other job tests. */
    public static void restore(com.google.gson.JsonObject saved) {
        com.google.gson.JsonObject account = SERVER.bank().account(saved.get("accountId").getAsString());
        account.keySet().retainAll(saved.keySet());
        saved.keySet().forEach(k -> account.add(k, saved.get(k)));
        // and the transactions the job posted since (the Home tab's cards load no further with them)
        com.google.gson.JsonArray transactions = SERVER.bank().list("transactions");
        for (int posted = POSTED.remove(saved); transactions.size() > posted; ) {
            transactions.remove(posted);
        }
    }

    /** The screens a test opened (add), finished after it once their work has run out: a late fragment commit would reach the next test. */
    public static final class Opened extends org.junit.rules.ExternalResource {
        private final java.util.List<Activity> screens = new java.util.ArrayList<>();

        public void add(Activity screen) {
            screens.add(screen);
        }

        @Override
        protected void after() {
            shadowOf(Looper.getMainLooper()).idle();
            screens.forEach(Activity::finish);
        }
    }
}
