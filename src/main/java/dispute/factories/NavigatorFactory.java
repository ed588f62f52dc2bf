/*
 * Dagger factory that returns a new SortAndFiltersCoordinator, built with no arguments, on each
 * get call.
 */
package dispute.factories;

import app.dashboard.model.CollectionUtils;
import app.sortfilter.nav.SortAndFiltersCoordinator;

import dagger.internal.Factory;

public final class NavigatorFactory implements Factory<SortAndFiltersCoordinator> {
  public final DisputeModuleProvider module;

  public NavigatorFactory(DisputeModuleProvider module) {
    this.module = module;
  }

  @Override
  public SortAndFiltersCoordinator get() {
    // The module is only null-checked: a null module makes get throw NullPointerException before
    // anything is built.
    if (module == null) {
      throw new NullPointerException();
    }
    SortAndFiltersCoordinator navigator = new SortAndFiltersCoordinator();
    CollectionUtils.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
