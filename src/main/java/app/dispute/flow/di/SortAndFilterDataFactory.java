/*
 * Supplies a new default SortAndFilterData on every get() call, after throwing
 * NullPointerException when the module is null, so no instance is shared through this class.
 */
package app.dispute.flow.di;

import dagger.internal.Factory;

import app.dashboard.model.CollectionUtils;
import app.sortfilter.options.SortAndFilterData;

public final class SortAndFilterDataFactory implements Factory {
    public final DisputeModule module;

    public SortAndFilterDataFactory(DisputeModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (this.module == null) {
            throw null;
        }
        // Default sort and filter data: empty query, no other criteria.
        SortAndFilterData sortAndFilterData = new SortAndFilterData("", null, null, null, null, null, 32);
        CollectionUtils.checkNotNull(sortAndFilterData, "Cannot return null from a non-@Nullable @Provides method");
        return sortAndFilterData;
    }
}
