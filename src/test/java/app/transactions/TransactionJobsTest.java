package app.transactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import app.ids.ViewIds;
import app.jobs.SignedInApp;
import ca.pcfinancial.bank.R;
import app.ui.common.NavigationTab;
import com.garvolia.phoenix.dashboard.transaction.list.optimum.search.PcoTransactionsSearchSortAndFilterActivity;
import com.garvolia.phoenix.dashboard.transaction.list.optimum.search.host.SearchPcoTransactionsHostActivity;
import com.garvolia.phoenix.dashboard.transaction.search.searchactivity.TransactionsSearchActivity;
import com.garvolia.phoenix.main.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The transaction lists that a card tapped on the main screen's Home tab
 * opens there, against the bank server's replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionJobsTest {
    @BeforeClass
    public static void serve() {
        SignedInApp.serve();
    }

    private MainActivity main;

    @Before
    public void signIn() {
        SignedInApp.signIn();
        main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.factory.createIntent(RuntimeEnvironment.getApplication(), NavigationTab.HOME)).setup().get();
    }

    /** Scrolls the Home tab's grid to the card, as a user does, and taps it once it has loaded. */
    private void tapCard(int position) {
        androidx.recyclerview.widget.RecyclerView grid = main.findViewById(R.id.recyclerView);
        android.view.View card = SignedInApp.poll(() -> {
            grid.scrollToPosition(position);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            android.view.View item = grid.getLayoutManager().findViewByPosition(position);
            android.view.View large = item != null ? item.findViewById(R.id.large_card) : null;
            return large != null && large.isShown() && !large.findViewById(R.id.db_card_large_loading).isShown() ? item.findViewById(R.id.dashboard_card_view) : null;
        });
        assertNotNull("card " + position + " not drawn", card);
        SignedInApp.usable(card).performClick();
        assertNotNull("the Home tab stayed", SignedInApp.poll(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame)
                instanceof app.dashboard.DashboardFragment ? null : main));
    }

    private void assertShown(String text) {
        assertShown(main, text);
    }

    private static void assertShown(Activity screen, String text) {
        assertNotNull("no \"" + text + "\"", scrolledTo(screen, text));
    }

    /** The shown view with this text, its list scrolled down to it as a user scrolls (null if none). */
    public static android.view.View scrolledTo(android.app.Activity screen, String text) {
        return SignedInApp.poll(() -> {
            android.view.View found = SignedInApp.withText(screen.getWindow().getDecorView(), text);
            if (found == null) {
                scrollLists(screen.getWindow().getDecorView());
            }
            return found;
        });
    }

    private static void scrollLists(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()) {
            view.scrollBy(0, view.getHeight() / 2);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                scrollLists(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Taps the row with this text once scrolled to (or its nearest parent that takes taps). */
    public static void tapScrolled(android.app.Activity screen, String text) {
        android.view.View view = scrolledTo(screen, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + screen.getClass().getSimpleName());
        }
        while (!view.isClickable() && view.getParent() instanceof android.view.View) {
            view = (android.view.View) view.getParent();
        }
        SignedInApp.usable(view).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    // The chequing card opens its balances and its posted and pending transactions.
    @Test
    public void chequingCardOpensItsTransactions() {
        tapCard(0);
        assertShown("$2,450.75");
        // the list is titled with the account's name, not its balance, drawn above the list; its back button has an image
        SignedInApp.usable(scrolledTo(main, "Everyday chequing"));
        SignedInApp.usable(main.findViewById(ViewIds.back));
        assertShown("Bean There");
        assertShown("Northwind Software");
    }

    // The credit card opens its posted and pending transactions.
    @Test
    public void creditCardOpensItsTransactions() {
        tapCard(1);
        assertShown("City Gas");
        assertShown("Trattoria Roma");
    }

    // The PC Optimum card opens the points activity.
    @Test
    public void pointsCardOpensThePointsActivity() {
        tapCard(3);
        assertShown("Groceries");
    }

    // The chequing list's search sends the typed words and lists only the matching
    // transactions; the Withdrawal type filter then keeps the withdrawal it found; with the words
    // cleared, the Food category picked in its place lists the groceries alone.
    @Test
    public void searchListsTheMatchingTransactions() {
        tapCard(0);
        assertShown("Northwind Software");
        android.widget.ImageView searchIcon = SignedInApp.usable(main.findViewById(ViewIds.search_field));
        assertNotNull(searchIcon.getDrawable()); // the search icon shows an image
        searchIcon.performClick();
        TransactionsSearchActivity search = Robolectric.buildActivity(TransactionsSearchActivity.class, SignedInApp.nextStarted(main)).setup().get();
        EditText field = SignedInApp.poll(() -> search.findViewById(ViewIds.search_field));
        // the list the screen opens with has come before the words are sent, as a user sees it (an
        // answer to it that lands after the search's would list every transaction again)
        assertShown(search, "Northwind Software");
        SignedInApp.usable(search.findViewById(ViewIds.back)); // its back button has an image
        SignedInApp.type(field, "groceries");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // that list shows the groceries too: the search's answer is the list without the rest
        assertNotNull("still listed: Northwind Software", SignedInApp.poll(() -> SignedInApp.withText(search.getWindow().getDecorView(), "Northwind Software") == null ? search : null));
        assertShown(search, "Fresh Market");
        assertNull(SignedInApp.withText(search.getWindow().getDecorView(), "Northwind Software"));
        SignedInApp.type(field, "withdrawal");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertShown(search, "ATM withdrawal");
        SignedInApp.usable(search.findViewById(ViewIds.filter_button)).performClick();
        SignedInApp.tap(search, search.getString(R.string.withdrawal_label));
        SignedInApp.tap(search, search.getString(R.string.apply_cta));
        assertShown(search, "ATM withdrawal");
        SignedInApp.type(field, "");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // the search without words lists the same row: a second lets its answer land before the filter's
        int[] waited = {0};
        SignedInApp.poll(() -> ++waited[0] > 40 ? search : null);
        SignedInApp.usable(search.findViewById(ViewIds.filter_button)).performClick();
        SignedInApp.tap(search, search.getString(R.string.food_label));
        com.garvolia.phoenix.JobSession.tap(SignedInApp.poll(() -> search.findViewById(ViewIds.ctaButton)));
        assertNotNull("still listed: ATM withdrawal", SignedInApp.poll(() -> SignedInApp.withText(search.getWindow().getDecorView(), "ATM withdrawal") == null ? search : null));
        assertShown(search, "Fresh Market");
    }

    // The points search lists only the points transactions of the picked category.
    @Test
    public void pointsSearchListsThePickedCategory() {
        tapCard(3);
        assertShown("Groceries");
        SignedInApp.usable(main.findViewById(ViewIds.search_field)).performClick();
        SearchPcoTransactionsHostActivity search = Robolectric.buildActivity(SearchPcoTransactionsHostActivity.class, SignedInApp.nextStarted(main)).setup().get();
        SignedInApp.usable(SignedInApp.<android.view.View>poll(() -> search.findViewById(ViewIds.filter_button))).performClick();
        Intent pick = SignedInApp.nextStarted(search);
        PcoTransactionsSearchSortAndFilterActivity filter = Robolectric.buildActivity(PcoTransactionsSearchSortAndFilterActivity.class, pick).setup().get();
        SignedInApp.usable(filter.findViewById(R.id.pco_sort_filter_close_button)); // its close button has an image
        SignedInApp.tap(filter, filter.getString(R.string.category_selection_esso_and_mobil_label));
        com.garvolia.phoenix.JobSession.tap(filter.findViewById(R.id.pco_sort_filter_cta_button));
        shadowOf(search).receiveResult(pick, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        assertNotNull("still listed: Groceries", SignedInApp.poll(() -> SignedInApp.withText(search.getWindow().getDecorView(), "Groceries") == null ? search : null));
        assertShown(search, "Fuel");
    }
}
