/*
 * Provides a RallarenApi by having the injected ApiClient create a service for that interface.
 */
package app.di.module;

import app.api.service.RallarenApi;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InteracApiFactory implements Factory<RallarenApi> {
  public final NetworkModule module;

  public final Provider<ApiClient> apiClientProvider;

  public InteracApiFactory(NetworkModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public RallarenApi get() {
    // createService receives the interface class, and the client is looked up from its provider on
    // each get(); the result passes the shared null check.
    RallarenApi api = apiClientProvider.get().createService(RallarenApi.class);
    CollectionUtils.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
