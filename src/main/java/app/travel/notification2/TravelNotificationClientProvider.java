/*
 * Dagger factory whose get builds a new TravelNotificationNavigator with new on every call.
 */
package app.travel.notification2;

import app.dashboard.model.CollectionUtils;
import app.travel.notification.TravelNotificationNavigator;

import dagger.internal.Factory;

public final class TravelNotificationClientProvider implements Factory {
  public final TravelNotificationModule module;

  public TravelNotificationClientProvider(TravelNotificationModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    TravelNotificationNavigator navigator = new TravelNotificationNavigator();
    // The value was just created with new, so this check cannot fail. It enforces Dagger's rule
    // that @Provides results are non-null.
    CollectionUtils.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
