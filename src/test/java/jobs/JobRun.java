package jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.Supplier;

import app.di.markers.AppComponent;
import app.network.result.ApiResult;
import bankserver.BankServer;
import com.garvolia.phoenix.App;

/**
 * What the job tests share: the bank server's replacement (started before Robolectric creates App,
 * whose component reads bank.server.url), signing in through the program's own login request, and
 * waiting on the main looper for a result.
 */
public final class JobRun {
    public static final BankServer SERVER;

    static {
        try {
            SERVER = BankServer.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("bank.server.url", SERVER.url());
    }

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
     * Signs in as the app does: the channel configuration is loaded and applied as the launcher
     * screen does it (its flags turn payload encryption off for this server), then, as the login
     * screen's presenter does,
     * the login use case (the session takes the tokens) and the post-login request, after which
     * the user name is kept and a tax self-certification still to do is noted.
     */
    public static void signIn() {
        AppComponent c = app();
        app.login.startup.ChannelPresenter channel = new app.login.startup.ChannelPresenter(
                new app.login.startup.StartupInteractor(new app.network.features.ChannelConfigurationRequest(c.accountRepository.get(),
                        c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get())),
                c.clockProvider.get(), c.deviceInfoProvider.get(), c.networkConfig.get(), c.sessionStore.get());
        new app.login.startup.ChannelConfigConsumer(channel).accept(await(channel.startupInteractor.configurationCommand.execute()));
        assertTrue("no channel configuration", !c.deviceInfoProvider.get().secondaryFlag);
        app.login.LoginUseCases flow = app().createSessionFlow();
        assertTrue("sign-in failed", await(flow.login("jordan.lee", "Maple-2024".toCharArray(), false, false)) instanceof ApiResult.Success);
        Object posted = await(flow.postLoginInfoCommand.execute());
        assertTrue("post-login failed: " + posted, posted instanceof ApiResult.Success);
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
        for (int i = 0; i < 400; i++) {
            idle();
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

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
