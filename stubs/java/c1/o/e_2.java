/*
 * Stand-in for the app's R8-merged holder of Kotlin collection helpers (kotlin.collections.CollectionsKt /
 * MapsKt), kept under the name its callers use. Each method hands on to the Kotlin standard library;
 * only the overloads the app calls are here.
 */
package c1.o;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class e_2 {
    private e_2() {
    }

    /** firstOrNull */
    public static <T> T a(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** toMutableList */
    public static <T> List<T> a(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** toList */
    public static <T> List<T> a(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** getOrNull */
    public static <T> T a(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** take */
    public static <T> List<T> a(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    /** indexOf */
    public static <T> int a(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.indexOf(iterable, element);
    }

    /** toMutableMap */
    public static <K, V> Map<K, V> a(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }

    /** joinToString with defaults for the arguments left out */
    public static <T> String a(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                               int limit, CharSequence truncated, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        // each set bit of mask leaves that argument at its default
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    /** firstOrNull (each caller checks the result for null: an empty list gives null) */
    public static <T> T b(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** filterNotNull */
    public static <T> List<T> b(Iterable<? extends T> iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /** toMutableMap */
    public static <K, V> Map<K, V> b(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }

    /** mapOf */
    @SafeVarargs
    public static <K, V> Map<K, V> b(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** last */
    public static <T> T c(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** toList */
    public static <T> List<T> d(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMap */
    public static <K, V> Map<K, V> e(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    /** toMutableSet */
    public static <T> Set<T> g(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }
}
