/*
 * Supplies a FlagSet to the dependency graph.
 */
package app.di.module;

import app.dashboard.model.CollectionUtils;
import app.flags.FlagSet;
import dagger.internal.Factory;

public final class CacheFactory implements Factory<FlagSet> {
  public final AppModule appModule;

  public CacheFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public FlagSet get() {
    // A fresh FlagSet is built on each call, so two gets through this factory never share an
    // instance.
    FlagSet flagSet = new FlagSet();
    CollectionUtils.checkNotNull(flagSet, "Cannot return null from a non-@Nullable @Provides method");
    return flagSet;
  }
}
