/*
 * Provides a ChannelConfigurationApi by asking the injected ApiClient to create a service for that
 * interface, then null-checking it.
 */
package app.di.module;

import app.api.service.ChannelConfigurationApi;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizationApiFactory implements Factory<ChannelConfigurationApi> {
  public final NetworkModule module;

  public final Provider<ApiClient> apiClientProvider;

  public AuthorizationApiFactory(NetworkModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ChannelConfigurationApi get() {
    // The ApiClient is fetched from its provider on every call, so the service comes from
    // whichever client the binding supplies then.
    ChannelConfigurationApi api = apiClientProvider.get().createService(ChannelConfigurationApi.class);
    CollectionUtils.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
