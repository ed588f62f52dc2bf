/*
 * Supplies an AllEnabledFlags object to the graph.
 */
package app.di.module;

import app.dashboard.model.CollectionUtils;
import app.flags.AllEnabledFlags;
import dagger.internal.Factory;

public final class DefaultStoreFactory implements Factory<AllEnabledFlags> {
  public final AppModule appModule;

  public DefaultStoreFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public AllEnabledFlags get() {
    // Built with no arguments on every call, so each injection receives a distinct instance rather
    // than one shared through this factory.
    AllEnabledFlags flags = new AllEnabledFlags();
    CollectionUtils.checkNotNull(flags, "Cannot return null from a non-@Nullable @Provides method");
    return flags;
  }
}
