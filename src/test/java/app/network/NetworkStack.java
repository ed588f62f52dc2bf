/*
 * Assembles one network layer from the app's DI providers in the order they depend on each other.
 * The session comes first, as a field initializer. Then come the settings, the two interceptors
 * and Gson, then an ApiClient holding the interceptors, then the Retrofit builder and the two
 * service interfaces, and last the device fingerprint and CommonParams. Every call a test builds
 * takes these same objects, so the session that signIn fills is the one the interceptors and later
 * requests read. signIn and await run a call to its end on the test thread by idling the
 * Robolectric main looper.
 */
package app.network;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.api.service.AuthService;
import app.core.api.network.service.ApiService;
import app.di.module.AccountApiRepositoryProvider;
import app.di.module.ApiSessionProvider;
import app.di.module.BankingRetrofitProvider;
import app.di.module.DashboardApiProvider;
import app.di.module.DeviceFingerprintProvider;
import app.di.module.DeviceGroupIdProvider;
import app.di.module.GsonFactory;
import app.di.module.LocalStoreFactory;
import app.di.module.LoginApiFactory;
import app.di.module.NetworkModule;
import app.di.module.RecoveryHandlerProvider;
import app.di.module.ServiceModule;
import app.di.module.StaticDataProvider;
import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.LoginCall;
import app.network.result.ApiResult;
import app.secure.prefs.SettingsStore;
import app.secure.prefs.SettingsStoreFactory;
import app.session.SessionManagerImpl;
import app.session2.LocalStore;
import bankserver.BankServer;
import com.garvolia.phoenix.api.swagger.models.DeviceFingerprint;
import com.garvolia.phoenix.api.swagger.models.DeviceFingerprintUserData;
import com.garvolia.phoenix.api.swagger.models.LoginResponse;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The network layer as AppComponent wires it (module, providers, interceptors, ApiClient,
 * services, CommonParams), pointed at the bank server's replacement through bank.server.url.
 */
final class NetworkStack {
    /**
     * Every provider below shares this one module. The tests also subscribe to its eventSubject.
     */
    final NetworkModule module = new NetworkModule();
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * As a field initializer this runs before the constructor body, so the () -> session suppliers
     * below already have a session to return.
     */
    final SessionManagerImpl session = (SessionManagerImpl) new StaticDataProvider(module).get();
    final SettingsStore settings;
    final SessionHeaderInterceptor headers;
    final AuthorizationInterceptor unauthorized;
    final Gson gson;
    final AuthService authApi;
    final ApiService dashboardApi;
    final CommonParams commonParams;

    NetworkStack(BankServer server) {
        // The property is set before any provider is asked for a client part, so whichever of them
        // reads bank.server.url sees this test's server.
        System.setProperty("bank.server.url", server.url());
        // The recovery handler comes from a new ServiceModule and is handed to the settings
        // factory under the cast that factory's second supplier takes.
        Object recovery = new RecoveryHandlerProvider(new ServiceModule()).get();
        settings = (SettingsStore) new SettingsStoreFactory(() -> context, () -> (z0.a.a.c) recovery).get();
        headers = (SessionHeaderInterceptor) new ApiSessionProvider(module, () -> session).get();
        unauthorized = (AuthorizationInterceptor) new AccountApiRepositoryProvider(module, () -> session).get();
        gson = new GsonFactory(module).get();
        // The client as ApiClientProvider assembles it. Its payload-encryption and two-factor
        // interceptors hand these requests on unchanged (the server's channel turns encryption
        // off, and no challenge is raised), so they stay out: they need the whole application
        // component.
        ApiClient apiClient = new ApiClient();
        // OkHttp runs application interceptors in the order they are added, so the session headers
        // go on before the authorization interceptor sees the request. The module's own client
        // configuration is applied after both.
        apiClient.clientBuilder.addInterceptor(headers);
        apiClient.clientBuilder.addInterceptor(unauthorized);
        module.configureClient(apiClient.clientBuilder);
        // The Retrofit builder is built around this stack's Gson, so the services and the calls
        // parse with the same instance.
        apiClient.retrofitBuilder = (retrofit2.Retrofit.Builder) new BankingRetrofitProvider(module, () -> gson).get();
        // Both service interfaces come from the one ApiClient and so share its interceptors.
        authApi = new LoginApiFactory(module, () -> apiClient).get();
        dashboardApi = (ApiService) new DashboardApiProvider(module, () -> apiClient).get();
        DeviceFingerprintUserData.GroupIdEnum groupId = (DeviceFingerprintUserData.GroupIdEnum) new DeviceGroupIdProvider(module).get();
        // The fingerprint is built from the settings and the group id made just above, and the
        // same group id's value goes into CommonParams.
        DeviceFingerprint fingerprint = (DeviceFingerprint) new DeviceFingerprintProvider(module, () -> settings, () -> groupId).get();
        LocalStore localStore = (LocalStore) new app.di.module.SettingsFactory(module).get();
        // The values AnalyticsTrackerProvider gives the app's requests.
        commonParams = new CommonParams(session, settings, localStore, () -> "en", "America/Toronto", "1.0", "MOBILE_ANDROID",
                "2.40.0", "", "robolectric", "35", "Android", settings.getOrCreateUuid(), groupId.getValue(), fingerprint, true,
                null, null, null, null, null, 2031616);
    }

    /** Signs in as the login screen does: LoginCall, then the session takes the answer's tokens. */
    ApiResult signIn(String username, String password) {
        // LoginCall gets the same header and authorization interceptors and the same session that
        // the client uses.
        LoginCall login = new LoginCall(authApi, gson, commonParams, null, headers, settings, session, null, null, unauthorized);
        login.authentication.setUsername(username);
        login.setPassword(password.toCharArray());
        ApiResult result = await(login.toSingle());
        if (result instanceof ApiResult.Success) {
            // The session takes the answer only on Success. A failed sign-in leaves it untouched.
            session.handleLoginResponse((LoginResponse) ((ApiResult.Success) result).value);
        }
        return result;
    }

    /** Runs a request to its end; its result is delivered on the main looper. */
    static ApiResult await(Single<?> single) {
        // The observer subscribes and the loop alternates between idling the main looper and
        // waiting 20 ms. It stops once a value or an error arrives, or once 15 seconds have
        // passed.
        TestObserver<Object> observer = new TestObserver<>();
        ((Single<Object>) single).subscribe(observer);
        long end = System.currentTimeMillis() + 15000;
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                observer.await(20, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // An interrupt is turned into an AssertionError so that the test fails instead of
                // continuing.
                throw new AssertionError(e);
            }
        }
        // One more idle runs whatever was posted to the main looper after the value arrived.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // An error, a timeout with no value, or more than one value fails here. Only a single
        // value gets past these checks.
        observer.assertNoErrors();
        observer.assertValueCount(1);
        // The cast assumes the Single emits an ApiResult.
        return (ApiResult) observer.values().get(0);
    }
}
