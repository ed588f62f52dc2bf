/*
 * Sorts DatedTransaction items newest first by comparing their dates with the arguments swapped;
 * elements of other types fail the cast.
 */
package app.dashboard.model;

import app.transactions.model.DatedTransaction;

import java.util.Comparator;

public final class DescendingComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return CollectionUtils.compareValues(((DatedTransaction) second).getDate(), ((DatedTransaction) first).getDate());
    }
}
