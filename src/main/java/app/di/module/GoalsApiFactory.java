/*
 * Provides a GoalApi created from the injected ApiClient through createService(GoalApi.class).
 */
package app.di.module;

import app.api.service.GoalApi;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoalsApiFactory implements Factory<GoalApi> {
  public final NetworkModule module;

  public final Provider<ApiClient> apiClientProvider;

  public GoalsApiFactory(NetworkModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GoalApi get() {
    // The client is requested from its provider at each call, and the resulting service goes
    // through the shared null check before being returned.
    GoalApi api = apiClientProvider.get().createService(GoalApi.class);
    CollectionUtils.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
