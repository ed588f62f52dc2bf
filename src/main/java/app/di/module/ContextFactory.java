/*
 * Exposes AppModule's Application as a Context; get() delegates to the static helper, which also
 * works without a factory instance.
 */
package app.di.module;

import android.app.Application;
import android.content.Context;
import app.dashboard.model.CollectionUtils;
import dagger.internal.Factory;

public final class ContextFactory implements Factory<Context> {
  public final AppModule appModule;

  public ContextFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Context get() {
    return provideContext(appModule);
  }

  public static Context provideContext(AppModule appModule) {
    // This is the same object ApplicationFactory returns, just typed as Context.
    Application application = appModule.application;
    CollectionUtils.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
