package app.di.module;

import app.api.service.CardApi;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import app.util.AppUtils;

public final class CardsApiProvider implements dagger.internal.Factory {
  public final NetworkModule module;

  public final javax.inject.Provider<ApiClient> apiClientProvider;

  public CardsApiProvider(NetworkModule module, javax.inject.Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Object get() {
    ApiClient apiClient = apiClientProvider.get();
    // The service inherits the ApiClient's setup, so client-level changes reach card requests too.
    CardApi cardsApi = AppUtils.createService(apiClient, "apiClient", CardApi.class,
        "apiClient.createService(CardsApi::class.java)");
    CollectionUtils.requireNonNull(cardsApi, "Cannot return null from a non-@Nullable @Provides method");
    return cardsApi;
  }
}
