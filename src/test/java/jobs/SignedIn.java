package jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.jobs.SignedInApp;
import bankserver.BankServer;
import com.garvolia.phoenix.App;

import io.reactivex.Single;

import java.util.function.Supplier;

/**
 * The money jobs' way in: SignedInApp's server, sign-in and waits, with the account list the home
 * screen loads, and the screens each screen starts, followed as the phone would.
 */
public final class SignedIn {
    public static final BankServer SERVER = SignedInApp.SERVER;

    private SignedIn() {
    }

    /** Signs the seed user in as SignedInApp does. */
    public static void signIn() {
        SignedInApp.signIn();
    }

    /** Runs a request to its end; its result is delivered on the main looper. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Single<?> single) {
        return SignedInApp.await(single);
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

    /** Whether the first view is drawn under the second, as a user reads the screen top down (both usable). */
    public static boolean under(View lower, View upper) {
        int[] low = new int[2];
        int[] up = new int[2];
        SignedInApp.usable(lower).getLocationInWindow(low);
        SignedInApp.usable(upper).getLocationInWindow(up);
        return low[1] > up[1];
    }

    /** The next screen the activity starts. */
    public static Intent nextStarted(Activity activity) {
        return SignedInApp.nextStarted(activity);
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
        return SignedInApp.poll(check);
    }

    /** The shown view with this text, or null. */
    public static View withText(View view, CharSequence text) {
        return SignedInApp.withText(view, text);
    }

    /** Taps the view with this text (or the nearest parent that takes taps). */
    public static void tap(Activity activity, CharSequence text) {
        SignedInApp.tap(activity, text);
    }

    /** Taps the positive button of the dialog on show. */
    public static void confirmDialog() {
        Dialog d = dialog();
        if (d == null) {
            throw new AssertionError("no dialog");
        }
        SignedInApp.confirm((androidx.appcompat.app.AlertDialog) d);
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
