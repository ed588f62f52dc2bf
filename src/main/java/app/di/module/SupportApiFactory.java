/*
 * Provides a CustomerMessageApi created by the injected ApiClient for that interface class.
 */
package app.di.module;

import app.api.service.CustomerMessageApi;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportApiFactory implements Factory<CustomerMessageApi> {
  public final NetworkModule module;

  public final Provider<ApiClient> apiClientProvider;

  public SupportApiFactory(NetworkModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CustomerMessageApi get() {
    // The client is looked up from its provider on every call; the service it creates then passes
    // the shared null check before it is returned to the graph.
    CustomerMessageApi api = apiClientProvider.get().createService(CustomerMessageApi.class);
    CollectionUtils.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
