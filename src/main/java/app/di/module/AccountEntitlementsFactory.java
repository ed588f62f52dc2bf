/*
 * Builds an EntitlementsStore for dependency injection by wrapping a GetEntitlementsCall taken
 * from its provider, then null-checking the result before handing it back.
 */
package app.di.module;

import app.account.cache.EntitlementsStore;
import app.api.entitlements.GetEntitlementsCall;
import app.dashboard.model.CollectionUtils;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountEntitlementsFactory implements Factory<EntitlementsStore> {
  public final NetworkModule module;

  public final Provider<GetEntitlementsCall> commandProvider;

  public AccountEntitlementsFactory(NetworkModule module,
      Provider<GetEntitlementsCall> commandProvider) {
    this.module = module;
    this.commandProvider = commandProvider;
  }

  @Override
  public EntitlementsStore get() {
    // Each call constructs a new store around whatever GetEntitlementsCall the provider yields at
    // that moment.
    EntitlementsStore store = new EntitlementsStore(commandProvider.get());
    CollectionUtils.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
