package app.di.module;

import app.api.service.EnrollmentApi;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import app.util.AppUtils;

public final class EnrollApiProvider implements dagger.internal.Factory {
  public final NetworkModule module;

  public final javax.inject.Provider<ApiClient> apiClientProvider;

  public EnrollApiProvider(NetworkModule module, javax.inject.Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Object get() {
    ApiClient apiClient = apiClientProvider.get();
    // Timeouts, interceptors and Retrofit settings for this service all come from the ApiClient
    // passed in, not from this factory.
    EnrollmentApi enrollApi = AppUtils.createService(apiClient, "apiClient", EnrollmentApi.class,
        "apiClient.createService(EnrollApi::class.java)");
    CollectionUtils.requireNonNull(enrollApi, "Cannot return null from a non-@Nullable @Provides method");
    return enrollApi;
  }
}
