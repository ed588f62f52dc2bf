package app.di.module;

import app.api.service.EftApi;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import app.util.AppUtils;

public final class MovementApiProvider implements dagger.internal.Factory {
  public final NetworkModule module;

  public final javax.inject.Provider<ApiClient> apiClientProvider;

  public MovementApiProvider(NetworkModule module, javax.inject.Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Object get() {
    ApiClient apiClient = apiClientProvider.get();
    // The cast to EftApi fails with ClassCastException for any other returned type, ahead of the
    // null check.
    EftApi movementApi = (EftApi) AppUtils.createService(apiClient, "apiClient", EftApi.class,
        "apiClient.createService(\u2026sMovementApi::class.java)");
    CollectionUtils.requireNonNull(movementApi, "Cannot return null from a non-@Nullable @Provides method");
    return movementApi;
  }
}
