/*
 * Orders elements by AccountKind ordinal(); an element that is not an AccountKind throws
 * ClassCastException.
 */
package app.dashboard.model;

import java.util.Comparator;

public final class EnumOrdinalComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T accountKind, T otherAccountKind) {
        return CollectionUtils.compareValues(Integer.valueOf(((AccountKind) accountKind).ordinal()), Integer.valueOf(((AccountKind) otherAccountKind).ordinal()));
    }
}
