package app.dashboard.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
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

    // Helpers that the transaction, scheduled/pending and messaging screens call.

    public static void showView(View view) {
        show(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    /**
     * A text row that shows nothing is taken out of the layout; one with text is shown.
     */
    public static void hideWhenEmpty(android.widget.TextView textView) {
        CharSequence text = textView.getText();
        textView.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public static void hideKeyboard(View view) {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static android.content.Context getHolderContext(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        return holder.itemView.getContext();
    }

    public static int initialCapacity(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /**
     * The capacity of a hash map that holds the expected number of entries without rehashing.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? expectedSize + expectedSize / 3 : Integer.MAX_VALUE;
    }

    public static <T> boolean contains(T[] array, Object element) {
        return Arrays.asList(array).contains(element);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... elements) {
        return arrayListOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> toList(T... elements) {
        return arrayListOf(elements);
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        boolean changed = false;
        for (T element : elements) {
            changed |= collection.add(element);
        }
        return changed;
    }

    public static <T> void sortWith(List<T> list, java.util.Comparator<? super T> comparator) {
        if (list.size() > 1) {
            java.util.Collections.sort(list, comparator);
        }
    }

    /**
     * Compares two values in their natural order; null comes before any value.
     */
    public static <T extends Comparable<? super T>> int compareValues(T a, T b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    public static <T extends Comparable<? super T>> int compareTimestamps(T a, T b) {
        return compareValues(a, b);
    }

    /**
     * Shows the message at the bottom of the layout (a snackbar). The mask is Kotlin's
     * default-argument mask: bit 2 leaves the duration at its default, long. The callers pass no
     * action.
     */
    public static void showMessage(View layout, int messageRes, int duration, Object action, int mask) {
        int length = (mask & 2) != 0 ? com.google.android.material.snackbar.Snackbar.LENGTH_LONG : duration;
        com.google.android.material.snackbar.Snackbar.make(layout, messageRes, length).show();
    }

    public static void showMessageWithDefaults(View layout, int messageRes, int duration, Object action, int mask) {
        showMessage(layout, messageRes, duration, action, mask);
    }

    /**
     * A signed amount as Canadian dollars: "$25.00", or "-$25.00" below zero. The sign follows the
     * amount for every account kind (a credit card's charges come signed positive).
     */
    public static String formatAmount(java.math.BigDecimal amount, boolean isCredit) {
        String text = java.text.NumberFormat.getCurrencyInstance(java.util.Locale.CANADA).format(amount.abs());
        return amount.signum() < 0 ? "-" + text : text;
    }

    /**
     * formatAmount with Kotlin's default-argument mask: bit 2 leaves isCredit at false.
     */
    public static String formatAmount(java.math.BigDecimal amount, boolean isCredit, int mask) {
        return formatAmount(amount, (mask & 2) != 0 ? false : isCredit);
    }

    /**
     * Money in (above zero) is green; money out and zero are black.
     */
    public static int getAmountColor(java.math.BigDecimal amount) {
        return amount.signum() > 0 ? ca.pcfinancial.bank.R.color.all_good_green : ca.pcfinancial.bank.R.color.black;
    }

    /**
     * The shown amount and its colour for a funds movement: an EFT push leaves the account
     * (always negative), an EFT pull comes in (always positive); other kinds keep their sign.
     */
    public static Pair<String, Integer> getFundsMoveTextAndColor(com.garvolia.phoenix.api.swagger.models.FundsMoveType fundsMoveType, java.math.BigDecimal amount) {
        java.math.BigDecimal shown = amount;
        if (fundsMoveType == com.garvolia.phoenix.api.swagger.models.FundsMoveType.EPSH) {
            shown = amount.abs().negate();
        } else if (fundsMoveType == com.garvolia.phoenix.api.swagger.models.FundsMoveType.EPUL) {
            shown = amount.abs();
        }
        return new Pair<>(formatAmount(shown, false), getAmountColor(shown));
    }

    public static Pair<String, Integer> transferAmountWithColor(com.garvolia.phoenix.api.swagger.models.FundsMoveType fundsMoveType, java.math.BigDecimal amount) {
        return getFundsMoveTextAndColor(fundsMoveType, amount);
    }

    /**
     * A transaction without a posted date is still pending; a posted one has the type the server
     * gives it.
     */
    public static TransactionType getTransactionType(com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO transaction) {
        if (transaction.getPostedDate() == null) {
            return TransactionType.PENDING;
        }
        return TransactionType.TransactionTypeMapper.fromChequingCreditType(transaction.getType());
    }

    /**
     * The line a transaction row shows: the merchant's name when the transaction has one, else its
     * description.
     */
    public static String buildDescription(android.content.Context context, boolean isPending, TransactionType type, String merchantName, String description) {
        return merchantName != null && !merchantName.isEmpty() ? merchantName : description;
    }

    /**
     * Shows the message in a snackbar on the view's screen; the call with defaults (bit 2 of mask:
     * the long duration, bit 4: no action).
     */
    public static void showSnackbar$default(View view, int messageResId, int duration, Object action, int mask) {
        com.google.android.material.snackbar.Snackbar.make(view, messageResId,
                (mask & 2) != 0 ? com.google.android.material.snackbar.Snackbar.LENGTH_LONG : duration).show();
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

    /** The picture as a round drawable (the profile photo). */
    public static Drawable toDrawable(Bitmap bitmap) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(Resources.getSystem(), bitmap);
        drawable.setCircular(true);
        return drawable;
    }

    /** The text as a decimal, or null where it is no number (amount rules and income fields). */
    public static java.math.BigDecimal parseDecimal(String text) {
        return kotlin.text.StringsKt.toBigDecimalOrNull(text);
    }

    public static java.math.BigDecimal toAmount(String text) {
        return parseDecimal(text);
    }

    public static <T> boolean removeAll(List<T> list, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    /**
     * A click listener on the view that runs the action and ignores further taps for delayMillis;
     * bit 1 of mask takes the default delay of one second.
     */
    public static void setDebouncedClickListener$default(View view, long delayMillis, Function0 action, int mask) {
        view.setOnClickListener(new DebouncedClickListener(view, (mask & 1) != 0 ? 1000L : delayMillis, action));
    }

    /**
     * Shows the text at the bottom of the layout (a snackbar). The mask is Kotlin's default-argument
     * mask: bit 2 leaves the duration at its default, long.
     */
    public static void showMessage(View layout, String message, int duration, int mask) {
        int length = (mask & 2) != 0 ? com.google.android.material.snackbar.Snackbar.LENGTH_LONG : duration;
        com.google.android.material.snackbar.Snackbar.make(layout, message, length).show();
    }

    /** Disables the button so that further taps do nothing until it is enabled again. */
    public static void disableButton(View button) {
        button.setEnabled(false);
    }

    /**
     * The activation call's authentication type for a unique-id response: none or TWO_FACTOR gives
     * TWO_FACTOR, TRANSUNION gives TRANSUNION (as the change-PIN intent maps the PIN call's type).
     */
    public static com.garvolia.phoenix.api.swagger.models.ActivateCardRequestJO.AuthenticationTypeEnum toActivateAuthType(com.garvolia.phoenix.api.swagger.models.UniqueIdResponseJO response) {
        com.garvolia.phoenix.api.swagger.models.UniqueIdResponseJO.AuthenticationTypeEnum type = response.getAuthenticationType();
        if (type == null || type.ordinal() == 0) {
            return com.garvolia.phoenix.api.swagger.models.ActivateCardRequestJO.AuthenticationTypeEnum.TWO_FACTOR;
        }
        if (type.ordinal() == 1) {
            return com.garvolia.phoenix.api.swagger.models.ActivateCardRequestJO.AuthenticationTypeEnum.TRANSUNION;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Runs action on the view's next frame (posted to its queue) rather than inline. */
    public static void runDelayed(View view, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        view.post(() -> action.invoke());
    }

    /** A goal transaction without a posted date is still pending; a posted one has the type the server gives it. */
    public static TransactionType getStatus(com.garvolia.phoenix.api.swagger.models.TransactionGoalJO transaction) {
        if (transaction.getPostedDate() == null) {
            return TransactionType.PENDING;
        }
        return TransactionType.TransactionTypeMapper.fromChequingCreditType(transaction.getType());
    }

    /** Enables the view as the flag says, or disables it (the goal list's search field). */
    public static void bindEnabled(View view, Function0<Boolean> enabled) {
        view.setEnabled(enabled.invoke());
    }

    // Transaction details screen: questions about one app.transaction.details.TransactionDetails.

    public static boolean isPending(app.transaction.details.TransactionDetails details) {
        return details.type == TransactionType.PENDING;
    }

    public static boolean isPurchase(app.transaction.details.TransactionDetails details) {
        return details.type == TransactionType.PURCHASE;
    }

    public static boolean isRefund(app.transaction.details.TransactionDetails details) {
        return details.type == TransactionType.REFUND;
    }

    public static boolean isBillPayment(app.transaction.details.TransactionDetails details) {
        return details.type == TransactionType.PAYMENT;
    }

    public static boolean isTransfer(app.transaction.details.TransactionDetails details) {
        return details.type == TransactionType.TRANSFER;
    }

    /** Kinds that bring money in: payments and refunds to a card, deposits, transfers, interest. */
    public static boolean isCredit(app.transaction.details.TransactionDetails details) {
        TransactionType type = details.type;
        return type == TransactionType.PAYMENT || type == TransactionType.REFUND || type == TransactionType.DEPOSIT
                || type == TransactionType.TRANSFER || type == TransactionType.INTEREST;
    }

    /** Kinds that take money out: purchases, withdrawals and fees. */
    public static boolean isDebit(app.transaction.details.TransactionDetails details) {
        TransactionType type = details.type;
        return type == TransactionType.PURCHASE || type == TransactionType.WITHDRAWAL || type == TransactionType.FEES;
    }

    public static Integer getLoyaltyPoints(app.transaction.details.TransactionDetails details) {
        return details.loyaltyPoints;
    }

    /** Converted from another currency: the payload gave an exchange rate. */
    public static boolean hasCurrencyConversion(app.transaction.details.TransactionDetails details) {
        return details.exchangeRate != null;
    }

    /** The original amount is in a currency other than CAD. */
    public static boolean isForeignCurrencyTransaction(app.transaction.details.TransactionDetails details) {
        String currency = details.originalCurrency;
        return currency != null && !currency.isEmpty() && !"CAD".equalsIgnoreCase(currency);
    }

    /** A chequing or goal transaction that runs on a schedule (it has a frequency). */
    public static boolean isScheduled(app.transaction.details.TransactionDetails details) {
        return details.scheduled;
    }

    /** The merchant's address, city, province, postal code and country, the non-blank ones joined by ", ". */
    public static String getLocationString(app.transaction.details.TransactionDetails details) {
        StringBuilder location = new StringBuilder();
        for (String part : new String[]{details.merchantAddress, details.merchantCity, details.merchantProvince,
                details.merchantPostalCode, details.merchantCountry}) {
            if (part != null && !part.trim().isEmpty()) {
                if (location.length() > 0) {
                    location.append(", ");
                }
                location.append(part.trim());
            }
        }
        return location.toString();
    }
}
