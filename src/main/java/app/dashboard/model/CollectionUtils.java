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

    /**
     * Shows the message in a snackbar on the view's screen; the call with defaults (bit 2 of mask:
     * the long duration, bit 4: no action).
     */
    public static void showSnackbar$default(View view, int messageResId, int duration, Object action, int mask) {
        com.google.android.material.snackbar.Snackbar.make(view, messageResId,
                (mask & 2) != 0 ? com.google.android.material.snackbar.Snackbar.LENGTH_LONG : duration).show();
    }

    /**
     * The colour of a transaction amount on a bank account: money in (above zero) is green, money
     * out and zero are black.
     */
    public static int getAmountColor(java.math.BigDecimal amount) {
        return amount != null && amount.signum() > 0 ? ca.pcfinancial.bank.R.color.all_good_green : ca.pcfinancial.bank.R.color.black;
    }

    /**
     * A transaction amount as dollars with its direction: on a bank account "+$25.00" in and
     * "-$25.00" out; on a credit card a charge shows as "$25.00" and a payment or refund as
     * "-$25.00".
     */
    public static String formatAmount(java.math.BigDecimal amount, boolean isCredit) {
        java.math.BigDecimal value = amount != null ? amount : java.math.BigDecimal.ZERO;
        String dollars = java.text.NumberFormat.getCurrencyInstance(java.util.Locale.CANADA).format(value.abs());
        if (value.signum() < 0) {
            return "-" + dollars;
        }
        return value.signum() > 0 && !isCredit ? "+" + dollars : dollars;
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
}
