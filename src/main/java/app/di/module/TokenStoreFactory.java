/*
 * Supplies a MainNavigator built around a FlagSource taken from the injected provider.
 */
package app.di.module;

import app.dashboard.model.CollectionUtils;
import app.flags.FlagSource;
import app.home.MainNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TokenStoreFactory implements Factory<MainNavigator> {
  public final AppModule module;

  public final Provider<FlagSource> sessionProvider;

  public TokenStoreFactory(AppModule module, Provider<FlagSource> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MainNavigator get() {
    // The FlagSource is fetched at call time and a new navigator is constructed per call; separate
    // gets yield separate navigators.
    MainNavigator navigator = new MainNavigator(sessionProvider.get());
    CollectionUtils.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
