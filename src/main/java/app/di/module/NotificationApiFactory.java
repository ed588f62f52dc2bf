/*
 * Provides a NotificationApi by passing its interface class to the injected ApiClient's
 * createService.
 */
package app.di.module;

import app.api.service.NotificationApi;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationApiFactory implements Factory<NotificationApi> {
  public final NetworkModule module;

  public final Provider<ApiClient> apiClientProvider;

  public NotificationApiFactory(NetworkModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public NotificationApi get() {
    // The ApiClient is obtained from its provider on every call, so the service is created through
    // whichever client that binding returns at the time.
    NotificationApi api = apiClientProvider.get().createService(NotificationApi.class);
    CollectionUtils.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
