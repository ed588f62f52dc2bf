/*
 * Supplies LoginCall instances for dependency injection. Each get reads all ten providers once and
 * builds a new LoginCall from them, so every caller receives its own call object. The factory
 * keeps nothing but the providers.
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
import javax.inject.Provider;
import com.garvolia.phoenix.api.swagger.models.DeviceFingerprint;
import com.google.gson.Gson;
import dagger.internal.Factory;

/**
 * Factory creating {@link LoginCall} instances
 *
 */
public final class LoginTaskFactory implements Factory {

  public final Provider<AuthService> authApiProvider;

  public final Provider<SessionHeaderInterceptor> networkInterceptorProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<CommonParams> commonParamsProvider;

  /**
   * Read on every get, so each LoginCall receives whatever DeviceFingerprint the provider returns
   * at that moment.
   */
  public final Provider<DeviceFingerprint> deviceFingerprintProvider;

  public final Provider<SettingsStore> sessionStoreProvider;

  public final Provider<SessionManager> apiSessionManagerProvider;

  /**
   * Provides the TwoFactorInterceptor, passed ninth to LoginCall, after the Cipher2 value.
   */
  public final Provider<TwoFactorInterceptor> loginStateProvider;

  public final Provider<Cipher2> clientInfoProvider;

  public final Provider<AuthorizationInterceptor> unauthorizedInterceptorProvider;

  /**
   * Parameter order differs from the field order. The SessionHeaderInterceptor provider comes
   * fifth, after the DeviceFingerprint provider, and Cipher2 comes before TwoFactorInterceptor.
   * Positional callers follow this list, not the field order.
   */
  public LoginTaskFactory(
      Provider<AuthService> authApiProvider,
      Provider<Gson> gsonProvider,
      Provider<CommonParams> commonParamsProvider,
      Provider<DeviceFingerprint> deviceFingerprintProvider,
      Provider<SessionHeaderInterceptor> networkInterceptorProvider,
      Provider<SettingsStore> sessionStoreProvider,
      Provider<SessionManager> apiSessionManagerProvider,
      Provider<Cipher2> clientInfoProvider,
      Provider<TwoFactorInterceptor> loginStateProvider,
      Provider<AuthorizationInterceptor> unauthorizedInterceptorProvider

  ) {
    this.authApiProvider = authApiProvider;
    this.gsonProvider = gsonProvider;
    this.commonParamsProvider = commonParamsProvider;
    this.deviceFingerprintProvider = deviceFingerprintProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.apiSessionManagerProvider = apiSessionManagerProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.loginStateProvider = loginStateProvider;
    this.unauthorizedInterceptorProvider = unauthorizedInterceptorProvider;

  }

  @Override public Object get() {
    // Arguments go to LoginCall in the order of this factory's constructor parameters, with the
    // session header interceptor fifth and the AuthorizationInterceptor last.
    return new LoginCall(
        authApiProvider.get(),
        gsonProvider.get(),
        commonParamsProvider.get(),
        deviceFingerprintProvider.get(),
        networkInterceptorProvider.get(),
        sessionStoreProvider.get(),
        apiSessionManagerProvider.get(),
        clientInfoProvider.get(),
        loginStateProvider.get(),
        unauthorizedInterceptorProvider.get()
    );
  }
}
