package app.di.module;

import app.api.service.GoalsApi;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoalsApiFactory implements Factory<GoalsApi> {
  public final NetworkModule module;

  public final Provider<ApiClient> apiClientProvider;

  public GoalsApiFactory(NetworkModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GoalsApi get() {
    // Asks the provider for an ApiClient on each call, so whether clients are shared depends on
    // how that provider is scoped.
    GoalsApi api = apiClientProvider.get().createService(GoalsApi.class);
    CollectionUtils.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
