package app.di.module;

import app.api.service.LoginApi;
import app.dashboard.model.CollectionUtils;
import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginApiFactory implements Factory<LoginApi> {
  public final NetworkModule module;

  public final Provider<ApiClient> apiClientProvider;

  public LoginApiFactory(NetworkModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public LoginApi get() {
    // Builds a new LoginApi per call; the ApiClient is fetched from its provider each time rather
    // than held.
    LoginApi api = apiClientProvider.get().createService(LoginApi.class);
    CollectionUtils.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
