package app.phoenix.core.common.util;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Maps built from key-value pairs, as the analytics calls pass their context data.
 */
public final class MapUtils {

    private MapUtils() {
    }

    /**
     * A map holding the one given entry.
     */
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
