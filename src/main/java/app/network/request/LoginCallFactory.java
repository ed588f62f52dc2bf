/*
 * Builds a fresh LoginCall on every get() by asking each of ten providers for its value and
 * passing the results, in LoginCall's constructor order, to that constructor. The providers are
 * stored unread at construction, so nothing is resolved until get() runs, and whether two calls
 * share a dependency rests on each provider's own scope.
 */
package app.network.request;

import app.api.service.AuthService;
import app.common.ui.Cipher2;
import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.interceptor.TwoFactorInterceptor;
import app.secure.prefs.SettingsStore;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.DeviceFingerprint;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class LoginCallFactory implements Factory<LoginCall> {
    public final Provider<AuthService> authServiceProvider;
    public final Provider<com.google.gson.Gson> gsonProvider;
    public final Provider<CommonParams> commonParamsProvider;
    /**
     * If this provider yields null, LoginCall falls back to the fingerprint held in CommonParams.
     */
    public final Provider<DeviceFingerprint> deviceFingerprintProvider;
    public final Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider;
    public final Provider<SettingsStore> settingsStoreProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    /**
     * Supplies the Cipher2 that LoginCall keeps as clientInfo.
     */
    public final Provider<Cipher2> encryptionHelperProvider;
    /**
     * Its value becomes LoginCall's loginState.
     */
    public final Provider<TwoFactorInterceptor> twoFactorInterceptorProvider;
    /**
     * Its value becomes unauthorizedInterceptor, the interceptor that each LoginCall.createCall
     * flags before building the login request.
     */
    public final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

    public LoginCallFactory(Provider<AuthService> authServiceProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<CommonParams> commonParamsProvider, Provider<DeviceFingerprint> deviceFingerprintProvider, Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider, Provider<SettingsStore> settingsStoreProvider, Provider<SessionManager> sessionManagerProvider, Provider<Cipher2> encryptionHelperProvider, Provider<TwoFactorInterceptor> twoFactorInterceptorProvider, Provider<AuthorizationInterceptor> authorizationInterceptorProvider) {
        this.authServiceProvider = authServiceProvider;
        this.gsonProvider = gsonProvider;
        this.commonParamsProvider = commonParamsProvider;
        this.deviceFingerprintProvider = deviceFingerprintProvider;
        this.sessionHeaderInterceptorProvider = sessionHeaderInterceptorProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.encryptionHelperProvider = encryptionHelperProvider;
        this.twoFactorInterceptorProvider = twoFactorInterceptorProvider;
        this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    }

    @Override
    public LoginCall get() {
        // Each provider is called exactly once per get(). The argument order matches the LoginCall
        // constructor, which takes the SessionHeaderInterceptor fifth and hands it, with Gson and
        // SessionManager, to ApiCall. A null from authServiceProvider or commonParamsProvider
        // makes the LoginCall constructor throw.
        return new LoginCall(authServiceProvider.get(), gsonProvider.get(), commonParamsProvider.get(), deviceFingerprintProvider.get(), sessionHeaderInterceptorProvider.get(), settingsStoreProvider.get(), sessionManagerProvider.get(), encryptionHelperProvider.get(), twoFactorInterceptorProvider.get(), authorizationInterceptorProvider.get());
    }
}
