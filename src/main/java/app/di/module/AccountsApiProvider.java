package app.di.module;

import app.api.service.AccountApi;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import app.util.AppUtils;

public final class AccountsApiProvider implements dagger.internal.Factory {
  public final NetworkModule module;

  public final javax.inject.Provider<ApiClient> apiClientProvider;

  public AccountsApiProvider(NetworkModule module, javax.inject.Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Object get() {
    ApiClient apiClient = apiClientProvider.get();
    // The service is created from whichever ApiClient the provider hands back, so it shares that
    // client's HTTP and Retrofit configuration.
    AccountApi accountsApi = AppUtils.createService(apiClient, "apiClient", AccountApi.class,
        "apiClient.createService(AccountsApi::class.java)");
    CollectionUtils.requireNonNull(accountsApi, "Cannot return null from a non-@Nullable @Provides method");
    return accountsApi;
  }
}
