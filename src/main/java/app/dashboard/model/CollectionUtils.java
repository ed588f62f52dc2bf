package app.dashboard.model;

import android.view.View;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Shared static helpers: null checks of the dependency factories, small collection builders,
 * view visibility, and the app-wide handler of errors that RxJava could not deliver.
 */
public final class CollectionUtils {

    /**
     * The handler App sets for errors no subscriber took. Until it is set, such errors go to the
     * thread's uncaught-exception handler.
     */
    public static volatile Consumer<Throwable> errorHandler;

    static {
        RxJavaPlugins.setErrorHandler(error -> {
            Consumer<Throwable> handler = errorHandler;
            if (handler != null) {
                handler.accept(error);
            } else {
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
            }
        });
    }

    private CollectionUtils() {
    }

    /**
     * A component builder was given no instance of a module it needs.
     */
    public static <T> T checkBuilderRequirement(T requirement, Class<T> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
        return requirement;
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static <T> T requireNonNull(T reference, String message) {
        return checkNotNull(reference, message);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    /** The pairs as a list, in their order (analytics state data). */
    public static List toPairList(Pair... pairs) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(pairs));
    }

    /** The pairs as a hash map (analytics context data); a later pair replaces an earlier key. */
    public static java.util.HashMap toMap(Pair... pairs) {
        java.util.HashMap map = new java.util.HashMap();
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    /**
     * The size of a collection, or the default for any other iterable.
     */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /**
     * Name shown for a dashboard transaction: the merchant when known, else the bank's description.
     */
    public static String getDisplayName(android.content.Context context, boolean pending, Object type, String merchantName, String description) {
        return merchantName != null && !merchantName.trim().isEmpty() ? merchantName : description;
    }

    /**
     * Empties a text view before new text is bound to it.
     */
    public static void resetText(android.widget.TextView textView) {
        textView.setText("");
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static <T> boolean removeAll(List<T> list, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    public static <T> boolean contains(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
