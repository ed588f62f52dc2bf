/*
 * Dagger factory that returns a new SortAndFilterData on each get call, with an empty first
 * argument and null for the five after it.
 */
package dispute.factories;

import app.dashboard.model.CollectionUtils;
import app.sortfilter.options.SortAndFilterData;

import dagger.internal.Factory;

public final class SortAndFilterDataFactory implements Factory<SortAndFilterData> {
  public final DisputeModuleProvider module;

  public SortAndFilterDataFactory(DisputeModuleProvider module) {
    this.module = module;
  }

  @Override
  public SortAndFilterData get() {
    // A null module makes get throw NullPointerException; the module is not used in any other way.
    if (module == null) {
      throw new NullPointerException();
    }
    SortAndFilterData sortAndFilterData = new SortAndFilterData("", null, null, null, null, null, 32);
    CollectionUtils.checkNotNull(sortAndFilterData, "Cannot return null from a non-@Nullable @Provides method");
    return sortAndFilterData;
  }
}
