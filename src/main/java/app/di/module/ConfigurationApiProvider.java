package app.di.module;

import app.api.service.ConfigurationApi;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import app.util.AppUtils;

public final class ConfigurationApiProvider implements dagger.internal.Factory {
  public final NetworkModule module;

  public final javax.inject.Provider<ApiClient> apiClientProvider;

  public ConfigurationApiProvider(NetworkModule module, javax.inject.Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Object get() {
    ApiClient apiClient = apiClientProvider.get();
    // The cast narrows the returned service to ConfigurationApi; a service of any other runtime
    // type throws ClassCastException here, before the null check runs.
    ConfigurationApi configurationApi = (ConfigurationApi) AppUtils.createService(apiClient, "apiClient",
        ConfigurationApi.class, "apiClient.createService(\u2026igurationApi::class.java)");
    CollectionUtils.requireNonNull(configurationApi, "Cannot return null from a non-@Nullable @Provides method");
    return configurationApi;
  }
}
