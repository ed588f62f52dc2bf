package app.network;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.api.service.AuthService;
import app.api.service.InsightsView;
import app.core.api.network.service.ApiService;
import app.di.module.AccountApiRepositoryProvider;
import app.di.module.AnalyticsTrackerProvider;
import app.di.module.ApiClientProvider;
import app.di.module.ApiSessionProvider;
import app.di.module.BankingRetrofitProvider;
import app.di.module.DashboardApiProvider;
import app.di.module.DeviceFingerprintProvider;
import app.di.module.DeviceGroupIdProvider;
import app.di.module.FeatureToggleConfigProvider;
import app.di.module.GsonFactory;
import app.di.module.LocalStoreFactory;
import app.di.module.LoginApiFactory;
import app.di.module.NetworkModule;
import app.di.module.RecoveryHandlerProvider;
import app.di.module.ServiceModule;
import app.di.module.SessionRepositoryProvider;
import app.di.module.StaticDataProvider;
import app.di.module.UserSettingsApiFactory;
import app.flags.FlagSet;
import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionEncryptionInterceptor;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.interceptor.TwoFactorInterceptor;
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
    final NetworkModule module = new NetworkModule();
    final Context context = RuntimeEnvironment.getApplication();
    final SessionManagerImpl session = (SessionManagerImpl) new StaticDataProvider(module).get();
    final SettingsStore settings;
    final SessionHeaderInterceptor headers;
    final AuthorizationInterceptor unauthorized;
    final Gson gson;
    final AuthService authApi;
    final ApiService dashboardApi;
    final InsightsView userSettingsApi;
    final CommonParams commonParams;

    NetworkStack(BankServer server) {
        System.setProperty("bank.server.url", server.url());
        Object recovery = new RecoveryHandlerProvider(new ServiceModule()).get();
        settings = (SettingsStore) new SettingsStoreFactory(() -> context, () -> (z0.a.a.c) recovery).get();
        headers = (SessionHeaderInterceptor) new ApiSessionProvider(module, () -> session).get();
        unauthorized = (AuthorizationInterceptor) new AccountApiRepositoryProvider(module, () -> session).get();
        TwoFactorInterceptor twoFactor = (TwoFactorInterceptor) new SessionRepositoryProvider(module, () -> session, () -> settings).get();
        // The channel configuration of the server turns payload encryption off (ENABLE_ENCRYPTION).
        FlagSet flags = new FlagSet();
        flags.secondaryFlag = false;
        SessionEncryptionInterceptor encryption = (SessionEncryptionInterceptor) new FeatureToggleConfigProvider(module, () -> flags).get();
        gson = new GsonFactory(module).get();
        retrofit2.Retrofit.Builder retrofit = (retrofit2.Retrofit.Builder) new BankingRetrofitProvider(module, () -> gson).get();
        ApiClient apiClient = (ApiClient) new ApiClientProvider(module, () -> encryption, () -> headers, () -> twoFactor,
                () -> unauthorized, () -> null, () -> retrofit, () -> context).get();
        authApi = new LoginApiFactory(module, () -> apiClient).get();
        dashboardApi = (ApiService) new DashboardApiProvider(module, () -> apiClient).get();
        userSettingsApi = new UserSettingsApiFactory(module, () -> apiClient).get();
        DeviceFingerprintUserData.GroupIdEnum groupId = (DeviceFingerprintUserData.GroupIdEnum) new DeviceGroupIdProvider(module).get();
        DeviceFingerprint fingerprint = (DeviceFingerprint) new DeviceFingerprintProvider(module, () -> settings, () -> groupId).get();
        LocalStore localStore = (LocalStore) new LocalStoreFactory(module, () -> context).get();
        commonParams = (CommonParams) new AnalyticsTrackerProvider(module, () -> session, () -> settings, () -> localStore,
                () -> groupId, () -> fingerprint, () -> context).get();
    }

    /** Signs in as the login screen does: LoginCall, then the session takes the answer's tokens. */
    ApiResult signIn(String username, String password) {
        LoginCall login = new LoginCall(authApi, gson, commonParams, null, headers, settings, session, null, null, unauthorized);
        login.authentication.setUsername(username);
        login.setPassword(password.toCharArray());
        ApiResult result = await(login.toSingle());
        if (result instanceof ApiResult.Success) {
            session.handleLoginResponse((LoginResponse) ((ApiResult.Success) result).value);
        }
        return result;
    }

    /** Runs a request to its end; its result is delivered on the main looper. */
    static ApiResult await(Single<?> single) {
        TestObserver<Object> observer = new TestObserver<>();
        ((Single<Object>) single).subscribe(observer);
        long end = System.currentTimeMillis() + 15000;
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                observer.await(20, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        observer.assertNoErrors();
        observer.assertValueCount(1);
        return (ApiResult) observer.values().get(0);
    }
}
