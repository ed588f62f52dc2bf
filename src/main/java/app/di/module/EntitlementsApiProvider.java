package app.di.module;

import app.api.service.EntitlementsApi;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import app.util.AppUtils;

public final class EntitlementsApiProvider implements dagger.internal.Factory {
  public final NetworkModule module;

  public final javax.inject.Provider<ApiClient> apiClientProvider;

  public EntitlementsApiProvider(NetworkModule module, javax.inject.Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Object get() {
    ApiClient apiClient = apiClientProvider.get();
    // The explicit cast throws ClassCastException if createService hands back another type, so a
    // type mismatch fails before the null check.
    EntitlementsApi entitlementsApi = (EntitlementsApi) AppUtils.createService(apiClient, "apiClient",
        EntitlementsApi.class, "apiClient.createService(\u2026itlementsApi::class.java)");
    CollectionUtils.requireNonNull(entitlementsApi, "Cannot return null from a non-@Nullable @Provides method");
    return entitlementsApi;
  }
}
