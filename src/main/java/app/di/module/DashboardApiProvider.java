package app.di.module;

import app.core.api.network.service.ApiService;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import app.util.AppUtils;

public final class DashboardApiProvider implements dagger.internal.Factory {
  public final NetworkModule module;

  public final javax.inject.Provider<ApiClient> apiClientProvider;

  public DashboardApiProvider(NetworkModule module, javax.inject.Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Object get() {
    ApiClient apiClient = apiClientProvider.get();
    // The result is typed as ApiService, so callers of this binding receive that interface backed
    // by the provided ApiClient.
    ApiService dashboardApi = AppUtils.createService(apiClient, "apiClient", ApiService.class,
        "apiClient.createService(DashboardApi::class.java)");
    CollectionUtils.requireNonNull(dashboardApi, "Cannot return null from a non-@Nullable @Provides method");
    return dashboardApi;
  }
}
