/*
 * Provides an AuthService created by the injected ApiClient, the same binding type and steps
 * LoginApiFactory uses.
 */
package app.di.module;

import app.api.service.AuthService;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OtpApiFactory implements Factory<AuthService> {
  public final NetworkModule module;

  public final Provider<ApiClient> apiClientProvider;

  public OtpApiFactory(NetworkModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AuthService get() {
    // Each get() looks up the client from its provider and creates the service for
    // AuthService.class before the null check.
    AuthService api = apiClientProvider.get().createService(AuthService.class);
    CollectionUtils.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
