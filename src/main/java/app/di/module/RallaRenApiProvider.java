package app.di.module;

import app.api.service.BalanceTransferApi;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import app.util.AppUtils;

public final class RallaRenApiProvider implements dagger.internal.Factory {
  public final NetworkModule module;

  public final javax.inject.Provider<ApiClient> apiClientProvider;

  public RallaRenApiProvider(NetworkModule module, javax.inject.Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Object get() {
    ApiClient apiClient = apiClientProvider.get();
    // The cast makes a wrongly typed service fail here with ClassCastException, while a null
    // result passes the cast and reaches the check below.
    BalanceTransferApi transferApi = (BalanceTransferApi) AppUtils.createService(apiClient, "apiClient",
        BalanceTransferApi.class, "apiClient.createService(\u2026eTransferApi::class.java)");
    CollectionUtils.requireNonNull(transferApi, "Cannot return null from a non-@Nullable @Provides method");
    return transferApi;
  }
}
