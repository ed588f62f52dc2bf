package jobs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.Supplier;

import app.di.markers.AppComponent;
import app.network.result.ApiResult;
import app.jobs.SignedInApp;
import bankserver.BankServer;
import com.garvolia.phoenix.App;

/**
 * What the job tests share: the bank server's replacement (started before Robolectric creates App,
 * whose component reads bank.server.url), signing in through the program's own login request, and
 * waiting on the main looper for a result.
 */
public final class JobRun {
    public static final BankServer SERVER = SignedInApp.SERVER;

    private JobRun() {
    }

    /** Call in @BeforeClass: the server runs, and the app's base URLs point at it. */
    public static BankServer server() {
        return SERVER;
    }

    public static AppComponent app() {
        return (AppComponent) App.component;
    }

    /**
     * Signs in as SignedInApp does, after which, as the login screen's presenter does, the user
     * name is kept and a tax self-certification still to do is noted.
     */
    public static void signIn() {
        AppComponent c = app();
        Object posted = SignedInApp.signIn();
        app().sessionStore.get().setUsername("jordan.lee");
        com.garvolia.phoenix.api.swagger.models.PostLoginResponseJOCustomer customer =
                ((com.garvolia.phoenix.api.swagger.models.PostLoginResponseJO) ((ApiResult.Success) posted).value).getCustomer();
        if (customer.getTaxStatus() == com.garvolia.phoenix.api.swagger.models.PostLoginResponseJOCustomer.TaxStatusEnum.INCOMPLETE) {
            c.networkConfig.get().setTaxStatusShown(true);
        }
    }

    /** Runs a request to its end (its result comes on the main looper). */
    public static Object await(io.reactivex.Single<?> single) {
        Object[] result = new Object[1];
        single.subscribe(value -> result[0] = value, error -> result[0] = error);
        return poll(() -> result[0]);
    }

    public static <T> T poll(Supplier<T> check) {
        return SignedInApp.poll(check);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
