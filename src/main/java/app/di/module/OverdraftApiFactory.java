/*
 * Provides an OverdraftLimitApi by asking the injected ApiClient to create a service for that
 * interface class.
 */
package app.di.module;

import app.api.service.OverdraftLimitApi;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OverdraftApiFactory implements Factory<OverdraftLimitApi> {
  public final NetworkModule module;

  public final Provider<ApiClient> apiClientProvider;

  public OverdraftApiFactory(NetworkModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public OverdraftLimitApi get() {
    // The client provider is queried on each call, and the created service passes the shared
    // non-@Nullable check before being returned.
    OverdraftLimitApi api = apiClientProvider.get().createService(OverdraftLimitApi.class);
    CollectionUtils.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
