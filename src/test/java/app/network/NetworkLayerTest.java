/*
 * Each test gets a fresh BankServer and a NetworkStack built for it, and drives requests through
 * NetworkStack.await, which idles the Robolectric main looper until the call's Single yields its
 * ApiResult. The order in setUp matters because the stack's constructor reads the server's URL and
 * writes it into bank.server.url. Teardown cancels the session timers, stops the server and puts
 * back whatever bank.server.url held before the test instance was made. Tests that need a session
 * sign in through NetworkStack.signIn first. The timer test moves time forward by idling the main
 * looper instead of waiting.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.network.error.ApiError;
import app.network.error.AuthError;
import app.network.error.AuthErrorKind;
import app.network.request.AccountDetailsRequest;
import app.network.request.AccountsCall;
import app.network.request.RefreshCall;
import app.network.result.ApiResult;
import bankserver.BankServer;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAccountDetailsJO;

import io.reactivex.observers.TestObserver;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules the jobs' requests rest on, through the app's own network layer against the bank
 * server's replacement: the error kinds ApiCall and the mappers make of the server's answers, the
 * session headers the interceptors add, the refresh of an expired token, and the session timers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the network layer reads nothing of the app's component
public class NetworkLayerTest {
    private BankServer server;
    private NetworkStack stack;
    /**
     * This is read when JUnit constructs the test instance, before setUp's NetworkStack overwrites
     * the property. JUnit 4 builds a new instance for each test, so the value saved is the one
     * from before that test.
     */
    private final String jobsServerUrl = System.getProperty("bank.server.url");

    @Before
    public void setUp() throws Exception {
        // The server has to exist first because the NetworkStack constructor asks it for its URL.
        server = BankServer.start(0);
        stack = new NetworkStack(server);
    }

    @After
    public void tearDown() {
        // The timers scheduled by a test are cancelled before the server goes away.
        stack.session.cancelTimeouts();
        server.stop();
        // The property is cleared and only set again when an earlier value existed. Without an
        // earlier value it stays unset, so it does not keep pointing at a stopped server.
        System.clearProperty("bank.server.url");
        if (jobsServerUrl != null) { // the job tests' App reads it
            System.setProperty("bank.server.url", jobsServerUrl);
        }
    }

    /**
     * A new AccountsCall is built for every request, but it takes the stack's shared interceptors,
     * session and params. Each request therefore sees the session as it stands at that moment.
     */
    private AccountsCall accounts() {
        return new AccountsCall(stack.dashboardApi, stack.gson, stack.headers, stack.session, stack.commonParams);
    }

    @Test
    public void signedInRequestsCarryTheSessionAndWithoutItTheServerRefuses() {
        // Without a session the server answers 401, which ApiCall keeps as the error text.
        ApiResult refused = NetworkStack.await(accounts().toSingle());
        // This cast chain assumes a Failure. If a Success comes back, the cast throws and the test
        // fails.
        ApiError error = (ApiError) ((ApiResult.Failure) refused).error;
        assertTrue(error instanceof ApiError.ApiErrorMessage);
        assertTrue(((ApiError.ApiErrorMessage) error).body.contains("GTW_AUTH_UNAUTHORIZED"));

        // signIn hands the tokens to the session only on Success, so the second accounts request
        // carries them and is accepted.
        assertTrue(stack.signIn("jordan.lee", "Maple-2024") instanceof ApiResult.Success);
        ApiResult listed = NetworkStack.await(accounts().toSingle());
        ListEnvelopeAccountDetailsJO envelope = (ListEnvelopeAccountDetailsJO) ((ApiResult.Success) listed).value;
        assertFalse(envelope.getData().isEmpty());
    }

    @Test
    public void unknownAccountIsANetworkError() {
        stack.signIn("jordan.lee", "Maple-2024");
        AccountDetailsRequest details = new AccountDetailsRequest(stack.dashboardApi, stack.gson, stack.headers, stack.session, stack.commonParams);
        details.setAccountId("NO-SUCH-ACCOUNT");
        // The same layer that kept a 401's body as ApiErrorMessage classes the answer for an
        // unknown account id as NetworkError.
        Object notFound = ((ApiResult.Failure) NetworkStack.await(details.toSingle())).error;
        assertTrue(notFound instanceof ApiError.NetworkError);
    }

    @Test
    public void wrongPasswordIsBadCredentials() {
        ApiResult result = stack.signIn("jordan.lee", "not-the-password");
        assertTrue(((ApiResult.Failure) result).error instanceof AuthErrorKind.BadCredentialsKind);
        // The session stays invalid because signIn calls handleLoginResponse only when the result
        // is a Success.
        assertFalse(stack.session.isSessionValid());
    }

    @Test
    public void refreshReplacesTheTokensAndAGoneSessionCannotRefresh() {
        stack.signIn("jordan.lee", "Maple-2024");
        // The token before the refresh is kept so it can be compared with the token after it.
        String oldToken = stack.session.getChannelToken();
        // The refresh works on the stack's own session, so clearing that session below affects
        // this same call object.
        RefreshCall refresh = new RefreshCall(stack.authApi, stack.gson, stack.commonParams, stack.headers, stack.unauthorized, stack.session);
        assertTrue(NetworkStack.await(refresh.execute()) instanceof ApiResult.Success);
        assertNotEquals(oldToken, stack.session.getChannelToken());
        // The new token is the one the server now accepts.
        assertTrue(NetworkStack.await(accounts().toSingle()) instanceof ApiResult.Success);

        // This clears the client's session only. The same RefreshCall then has nothing to refresh
        // and fails as UnableToRefresh.
        stack.session.clearSession();
        ApiResult refused = NetworkStack.await(refresh.execute());
        assertTrue(((ApiResult.Failure) refused).error instanceof AuthError.UnableToRefresh);
    }

    @Test
    public void aRefusedSignedInRequestAsksForAuthorizationUnlessTheCallerHandlesIt() {
        stack.signIn("jordan.lee", "Maple-2024");
        // The subscription is made before the refused request so that the event it raises is
        // recorded.
        TestObserver<Object> needed = stack.module.eventSubject.test();
        // Emptying the server's session store makes it refuse the token the client still holds,
        // while the client's session is left as it is.
        server.bank().sessions.clear();

        NetworkStack.await(accounts().toSingle());
        needed.assertValueCount(1);

        // A response whose 401 the caller handles itself (the flag set for it) raises nothing.
        stack.unauthorized.setAuthorizationRequested(true);
        // With the flag set, the second refused request adds no event, so the count stays at 1.
        NetworkStack.await(accounts().toSingle());
        needed.assertValueCount(1);
    }

    @Test
    public void signInStoresTheCustomerAndSchedulesTheWarningAndTheLogout() {
        // With a 300-second timeout and a 60-second offset, the assertions below expect the
        // warning and the logout together at 240 seconds (300 less 60). There are none after 239
        // seconds, and one of each after one more second.
        stack.session.setTimeoutSeconds(300);
        stack.session.setTimeoutOffset(60);
        // Both streams are subscribed before sign-in and before the timer starts, so no event is
        // missed.
        TestObserver<Object> warnings = stack.session.getWarningEvents().test();
        TestObserver<Object> logouts = stack.session.getLogoutEvents().test();
        // The session is marked active first, so that the final assertion can see the logout turn
        // it off.
        stack.session.setSessionActive(true);

        stack.signIn("jordan.lee", "Maple-2024");
        assertEquals("C100200300", stack.session.getCustomerId());
        stack.session.startTimeoutTimer();
        assertNotNull(stack.session.getTimeoutStart());

        // idleFor advances the main looper's clock by 239 seconds and runs every task that falls
        // due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(239));
        warnings.assertValueCount(0);
        logouts.assertValueCount(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        warnings.assertValueCount(1);
        logouts.assertValueCount(1);
        assertFalse(stack.session.isSessionActive());
    }
}
