/*
 * Provides an AuthService created by the injected ApiClient for the AuthService interface.
 */
package app.di.module;

import app.api.service.AuthService;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginApiFactory implements Factory<AuthService> {
  public final NetworkModule module;

  public final Provider<ApiClient> apiClientProvider;

  public LoginApiFactory(NetworkModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AuthService get() {
    // Identical in construction to OtpApiFactory, which also asks the client for an AuthService;
    // each get() looks up the client and null-checks the result.
    AuthService api = apiClientProvider.get().createService(AuthService.class);
    CollectionUtils.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
