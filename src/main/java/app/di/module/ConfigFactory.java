/*
 * Supplies an AppResourceProvider to the graph, constructed with no arguments.
 */
package app.di.module;

import app.common.ui.AppResourceProvider;
import app.dashboard.model.CollectionUtils;
import dagger.internal.Factory;

public final class ConfigFactory implements Factory<AppResourceProvider> {
  public final AppModule appModule;

  public ConfigFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public AppResourceProvider get() {
    // Each call creates a separate AppResourceProvider through its no-argument constructor, then
    // routes it through the shared null check.
    AppResourceProvider resourceProvider = new AppResourceProvider();
    CollectionUtils.checkNotNull(resourceProvider, "Cannot return null from a non-@Nullable @Provides method");
    return resourceProvider;
  }
}
