package app.di.module;

import android.app.Application;

import ca.pcfinancial.bank.R;

import com.talradex.APIGuard;

public final class ApiGuardProvider implements dagger.internal.Factory {
  public final NetworkModule module;

  public final javax.inject.Provider<Application> applicationProvider;

  public ApiGuardProvider(NetworkModule module, javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    Application app = applicationProvider.get();
    APIGuard guard;
    try {
      ApiGuardCallback callback = new ApiGuardCallback();
      guard = new APIGuard();
      guard.initialize(app, callback, R.raw.api_guard, 2, "prod");
    } catch (Exception e) {
      // fall back to an uninitialized guard when setup fails
      guard = new APIGuard();
    }
    // No null check is needed because both branches assign a newly constructed guard.
    return guard;
  }
}
