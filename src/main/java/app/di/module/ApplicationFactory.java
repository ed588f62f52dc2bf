/*
 * Exposes the Application stored in AppModule as an injectable binding.
 */
package app.di.module;

import android.app.Application;
import app.dashboard.model.CollectionUtils;
import dagger.internal.Factory;

public final class ApplicationFactory implements Factory<Application> {
  public final AppModule appModule;

  public ApplicationFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Application get() {
    // No new object is made: every call returns the same instance passed to AppModule's
    // constructor.
    Application application = appModule.application;
    CollectionUtils.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
