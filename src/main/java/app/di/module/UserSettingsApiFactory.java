/*
 * Provides an InsightsView service created by the injected ApiClient's createService for that
 * interface.
 */
package app.di.module;

import app.api.service.InsightsView;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserSettingsApiFactory implements Factory<InsightsView> {
  public final NetworkModule module;

  public final Provider<ApiClient> apiClientProvider;

  public UserSettingsApiFactory(NetworkModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public InsightsView get() {
    // The client provider is consulted on each get(), and the service it creates passes the shared
    // null check before being returned.
    InsightsView api = apiClientProvider.get().createService(InsightsView.class);
    CollectionUtils.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
