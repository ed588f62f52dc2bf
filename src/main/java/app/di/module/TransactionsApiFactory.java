/*
 * Provides a TransactionApi by passing TransactionApi.class to the injected ApiClient's
 * createService.
 */
package app.di.module;

import app.api.service.TransactionApi;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransactionsApiFactory implements Factory<TransactionApi> {
  public final NetworkModule module;

  public final Provider<ApiClient> apiClientProvider;

  public TransactionsApiFactory(NetworkModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public TransactionApi get() {
    // The ApiClient is requested from its provider on every call, and the resulting service is
    // null-checked with the shared non-@Nullable message before being returned.
    TransactionApi api = apiClientProvider.get().createService(TransactionApi.class);
    CollectionUtils.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
