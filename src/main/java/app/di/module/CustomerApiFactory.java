package app.di.module;

import app.api.service.CustomerApi;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomerApiFactory implements Factory<CustomerApi> {
  public final NetworkModule module;

  public final Provider<ApiClient> apiClientProvider;

  public CustomerApiFactory(NetworkModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CustomerApi get() {
    // Each call creates a new CustomerApi service from the current ApiClient; callers wanting one
    // shared instance must scope this binding.
    CustomerApi api = apiClientProvider.get().createService(CustomerApi.class);
    CollectionUtils.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
