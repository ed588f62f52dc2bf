/*
 * Builds an InAppMessageManagerImpl from an InAppMessagingRequest and a SecurePreferencesStore,
 * each taken from its provider when get() is called, and returns it after the null check.
 */
package app.di.module;

import app.dashboard.InAppMessageManagerImpl;
import app.dashboard.model.CollectionUtils;
import app.network.content.requests.InAppMessagingRequest;
import app.secure.prefs.SecurePreferencesStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InAppMessagingFactory implements Factory<InAppMessageManagerImpl> {
  public final NetworkModule module;

  public final Provider<InAppMessagingRequest> inAppMessagingCommandProvider;

  public final Provider<SecurePreferencesStore> sharedPreferencesStoreProvider;

  public InAppMessagingFactory(NetworkModule module,
      Provider<InAppMessagingRequest> inAppMessagingCommandProvider,
      Provider<SecurePreferencesStore> sharedPreferencesStoreProvider) {
    this.module = module;
    this.inAppMessagingCommandProvider = inAppMessagingCommandProvider;
    this.sharedPreferencesStoreProvider = sharedPreferencesStoreProvider;
  }

  @Override
  public InAppMessageManagerImpl get() {
    // The request is the first constructor argument and the preferences store the second; both
    // providers are queried in that order on every call, and each call yields a new manager.
    InAppMessageManagerImpl manager = new InAppMessageManagerImpl(inAppMessagingCommandProvider.get(), sharedPreferencesStoreProvider.get());
    CollectionUtils.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
