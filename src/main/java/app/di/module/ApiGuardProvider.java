package app.di.module;

import android.app.Application;

import ca.pcfinancial.bank.R;

import com.talradex.APIGuard;

public final class ApiGuardProvider implements y0.a.b {
  public final NetworkModule module;

  public final b1.a.a<Application> applicationProvider;

  public ApiGuardProvider(NetworkModule module, b1.a.a<Application> applicationProvider) {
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
      // Any exception from construction or initialize is caught, so get() returns a guard either
      // way. An exception thrown by the fallback constructor would still propagate.
      guard.initialize(app, callback, R.raw.api_guard, 2, "prod");
    } catch (Exception e) {
      // fall back to an uninitialized guard when setup fails
      guard = new APIGuard();
    }
    return guard;
  }
}
