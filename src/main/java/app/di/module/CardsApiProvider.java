package app.di.module;

import app.api.service.CardApi;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import app.util.AppUtils;

/**
 * Supplies a CardsApi created from the ApiClient that the provider returns.
 */
public final class CardsApiProvider implements y0.a.b {
  public final NetworkModule module;

  public final b1.a.a<ApiClient> apiClientProvider;

  public CardsApiProvider(NetworkModule module, b1.a.a<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Object get() {
    ApiClient apiClient = apiClientProvider.get();
    // The cast assumes a CardsApi comes back. Another type throws ClassCastException before the
    // null check.
    CardApi cardsApi = (CardApi) AppUtils.createService(apiClient, "apiClient", CardApi.class,
        "apiClient.createService(CardsApi::class.java)");
    CollectionUtils.requireNonNull(cardsApi, "Cannot return null from a non-@Nullable @Provides method");
    return cardsApi;
  }
}
