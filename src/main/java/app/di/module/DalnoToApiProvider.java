package app.di.module;

import app.api.service.BillPayApi;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import app.util.AppUtils;

/**
 * Supplies a DalnoToApi created from the ApiClient that the provider returns.
 */
public final class DalnoToApiProvider implements dagger.internal.Factory {
  public final NetworkModule module;

  public final javax.inject.Provider<ApiClient> apiClientProvider;

  public DalnoToApiProvider(NetworkModule module, javax.inject.Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Object get() {
    ApiClient apiClient = apiClientProvider.get();
    // The cast assumes a DalnoToApi comes back. Any other type throws ClassCastException before
    // the null check.
    BillPayApi dalnoToApi = AppUtils.createService(apiClient, "apiClient", BillPayApi.class,
        "apiClient.createService(DalnoToApi::class.java)");
    CollectionUtils.requireNonNull(dalnoToApi, "Cannot return null from a non-@Nullable @Provides method");
    return dalnoToApi;
  }
}
