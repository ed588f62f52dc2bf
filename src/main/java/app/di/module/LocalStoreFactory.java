/*
 * Supplies a FileBackedInsightsStore built around the injected Context.
 */
package app.di.module;

import android.content.Context;
import app.dashboard.model.CollectionUtils;
import app.storage.FileBackedInsightsStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalStoreFactory implements Factory<FileBackedInsightsStore> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public LocalStoreFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileBackedInsightsStore get() {
    // The context provider is consulted on each call and a new store is constructed every time, so
    // two injections through this factory hold separate store objects.
    FileBackedInsightsStore store = new FileBackedInsightsStore(contextProvider.get());
    CollectionUtils.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
