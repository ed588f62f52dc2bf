package app.insights.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

import app.ids.ViewIds;
import app.jobs.SignedInApp;
import app.ui.common.NavigationTab;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.JobSession;
import com.garvolia.phoenix.main.MainActivity;
import com.google.gson.JsonObject;
import jobs.JobRun;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Spending by category, computed from card purchases of the test's own on the
 * server, shown on the Insights tab (and on the Insights screen of its own).
 */
@RunWith(RobolectricTestRunner.class)
public class InsightsJobTest {
    @org.junit.Rule
    public final SignedInApp.Opened opened = new SignedInApp.Opened();

    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    private static JsonObject saved;

    /** The account's purchases are dropped again, for the other job tests. */
    @After
    public void putBack() {
        if (saved != null) {
            SignedInApp.restore(saved);
            saved = null;
        }
    }

    /** Purchases on the account today: $100.00 of groceries (two) and $30.00 at a restaurant. */
    private static void spendOn(String accountId) {
        saved = SignedInApp.saved(accountId);
        purchase(accountId, "84.20", "FOOD-GROCERIES", "Fresh Market");
        purchase(accountId, "15.80", "FOOD-GROCERIES", "Corner Store");
        purchase(accountId, "30.00", "RESTAURANTS-BARS", "Trattoria Roma");
        JobSession.signIn();
    }

    private static JsonObject purchase(String accountId, String amount, String category, String merchant) {
        JsonObject spent = JobRun.server().bank().post(JobRun.server().bank().account(accountId), new BigDecimal(amount).negate(),
                "PURCHASE", merchant, merchant);
        spent.addProperty("merchantCategoryGroupCode", category);
        return spent;
    }

    /** A purchase booked the given number of months ago. */
    private static void purchasedMonthsAgo(int months, String accountId, String amount, String category, String merchant) {
        JsonObject spent = purchase(accountId, amount, category, merchant);
        java.time.OffsetDateTime when = java.time.OffsetDateTime.now().minusMonths(months).truncatedTo(java.time.temporal.ChronoUnit.SECONDS);
        spent.addProperty("transactionDate", when.toLocalDate().toString());
        spent.addProperty("postedDate", when.toLocalDate().toString());
        spent.addProperty("transactionTimestamp", when.toString());
    }

    /** The main screen on its Home tab, once the accounts have loaded. */
    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.factory.createIntent(RuntimeEnvironment.getApplication(), NavigationTab.HOME)).setup().get();
        String chequing = JobRun.server().bank().account("ACC-CHQ-1").get("accountNickname").getAsString();
        assertNotNull(JobRun.poll(() -> SignedInApp.withText(main.getWindow().getDecorView(), chequing)));
        return main;
    }

    /** The amount the category's drawn row shows. */
    private static String amountOf(android.app.Activity main, String category) {
        View name = JobRun.poll(() -> SignedInApp.withText(main.getWindow().getDecorView(), category));
        assertNotNull("no category " + category, name);
        return ((TextView) ((View) SignedInApp.usable(name).getParent()).findViewById(ViewIds.category_amount)).getText().toString();
    }

    private static void assertSpending(android.app.Activity main, String account) {
        assertNotNull("not " + account, JobRun.poll(() -> SignedInApp.withText(main.findViewById(ViewIds.insights_account_selection), account)));
        assertEquals("$100.00", amountOf(main, main.getString(R.string.food_label)));
        assertEquals("$30.00", amountOf(main, main.getString(R.string.restaurant_label)));
        String total = SignedInApp.texts(main.findViewById(ViewIds.recycler_view));
        assertTrue(total, total.contains(", total spent: $130.00\n"));
        // the spending's info button is drawn, to be tapped
        SignedInApp.usable(main.findViewById(ViewIds.recycler_view).findViewById(ViewIds.info));
    }

    // The Insights tab, tapped once Home has loaded, lists the spending on the first
    // account (chequing) by category, with its total; its refer-a-friend tile opens refer a friend.
    @Test
    public void analyseSpending() {
        spendOn("ACC-CHQ-1");
        MainActivity main = home();
        SignedInApp.usable(main.findViewById(R.id.insight)).performClick();
        assertSpending(main, JobRun.server().bank().account("ACC-CHQ-1").get("accountNickname").getAsString());

        // the average's switch says what it shows; the refer-a-friend tile is named above its link
        assertTrue(SignedInApp.usable((TextView) main.findViewById(ViewIds.insights_average_toggle)).getText().length() > 0);
        assertNotNull(SignedInApp.withText(main.findViewById(ViewIds.raf_tile), main.getString(R.string.raf_mobile_label)));
        // the refer-a-friend tile's "learn more" opens refer a friend
        SignedInApp.tap(main, main.getString(R.string.learn_more_label));
        assertEquals(com.garvolia.phoenix.profile.referral.ReferAFriendActivity.class.getName(),
                SignedInApp.nextStarted(main).getComponent().getClassName());
    }

    // The account picker: the card picked with chequing shows both accounts' spending under the
    // multiple-accounts header with their count (not 0).
    @Test
    public void pickingTwoAccountsShowsTheirCount() {
        spendOn("ACC-CC-1");
        MainActivity main = home();
        SignedInApp.usable(main.findViewById(R.id.insight)).performClick();
        assertNotNull(JobRun.poll(() -> SignedInApp.withText(main.findViewById(ViewIds.insights_account_selection),
                JobRun.server().bank().account("ACC-CHQ-1").get("accountNickname").getAsString())));
        // the chequing account spent nothing: the graph says so
        assertNotNull(JobRun.poll(() -> SignedInApp.withText(main.getWindow().getDecorView(), main.getString(R.string.insights_graph_no_data))));
        SignedInApp.usable(main.findViewById(ViewIds.insights_account_selection)).performClick();
        android.app.Dialog sheet = JobRun.poll(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertNotNull("no account picker", sheet);
        String card = JobRun.server().bank().account("ACC-CC-1").get("accountNickname").getAsString();
        View row = JobRun.poll(() -> SignedInApp.withText(sheet.getWindow().getDecorView(), card));
        assertNotNull("no card in the picker: " + SignedInApp.texts(sheet.getWindow().getDecorView()), row);
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        SignedInApp.usable(row).performClick();
        JobRun.idle();
        // the sheet reads from its title to its accounts to Apply
        View apply = SignedInApp.usable(sheet.findViewById(ViewIds.account_bottomsheet_cta_button));
        assertTrue(sheet.findViewById(ViewIds.account_bottomsheet_title).getTop() < sheet.findViewById(ViewIds.account_bottomsheet_list).getTop()
                && sheet.findViewById(ViewIds.account_bottomsheet_list).getTop() < apply.getTop());
        apply.performClick();
        JobRun.idle();
        String header = SignedInApp.texts(main.findViewById(ViewIds.insights_account_selection));
        assertTrue(header, header.contains(main.getString(R.string.multiple_account_label) + "\n"
                + main.getString(R.string.showing_accounts_number).replace("{0}", "2") + "\n"));
        assertEquals("$100.00", amountOf(main, main.getString(R.string.food_label)));
    }

    // The card's transactions (its Home card tapped) offer its insights: the Insights tab
    // opens on the card's spending. Nothing in the app starts the Insights screen of its own: opened
    // by its createIntent for the card, with the spending the tab has just loaded kept, it shows the
    // card's spending too.
    @Test
    public void openInsightsForOneAccount() {
        spendOn("ACC-CC-1");
        MainActivity main = home();
        opened.add(main);
        String card = JobRun.server().bank().account("ACC-CC-1").get("accountNickname").getAsString();
        SignedInApp.tap(main, card);
        SignedInApp.tap(main, main.getString(R.string.show_insights_cta));
        assertSpending(main, card);

        android.app.Activity insights = jobs.SignedIn.start(com.garvolia.phoenix.insights.home.InsightsActivity.Companion.createIntent(main, "ACC-CC-1"));
        opened.add(insights);
        assertSpending(insights, card);
        assertTrue(!insights.findViewById(ViewIds.buttonTryAgain).isShown());
    }

    // A date range: the date control opens the date selection; its "Periods" tab's
    // three-months preset, applied, shows the spending of those three months (two months back
    // counted, five not).
    @Test
    public void pickingThreeMonthsShowsTheirSpending() {
        saved = SignedInApp.saved("ACC-CHQ-1");
        purchase("ACC-CHQ-1", "30.00", "RESTAURANTS-BARS", "Trattoria Roma");
        purchasedMonthsAgo(2, "ACC-CHQ-1", "45.00", "FOOD-GROCERIES", "Fresh Market");
        purchasedMonthsAgo(5, "ACC-CHQ-1", "70.00", "FOOD-GROCERIES", "Corner Store");
        JobSession.signIn();
        MainActivity main = home();
        SignedInApp.usable(main.findViewById(R.id.insight)).performClick();
        assertEquals("$115.00", amountOf(main, main.getString(R.string.food_label)));

        SignedInApp.usable(main.findViewById(ViewIds.insights_date_range_selection)).performClick();
        android.content.Intent pick = SignedInApp.nextStarted(main);
        com.garvolia.phoenix.insights.InsightsDateSelectionActivity dates = Robolectric
                .buildActivity(com.garvolia.phoenix.insights.InsightsDateSelectionActivity.class, pick).setup().get();
        // the custom dates tab, first shown, gives the calendar room for its weeks and no period choices
        assertNotNull(JobRun.poll(() -> ((android.view.ViewGroup) dates.findViewById(ViewIds.monthContainer)).getChildAt(1).getHeight() > 0 ? true : null));
        assertTrue(!dates.findViewById(ViewIds.radio_button_group).isShown());
        SignedInApp.tap(dates, dates.getString(R.string.insights_periods_tab));
        SignedInApp.tap(dates, "Three months");
        JobSession.tap(dates.findViewById(ViewIds.apply_button));
        assertTrue(dates.isFinishing());
        org.robolectric.Shadows.shadowOf(main).receiveResult(pick, org.robolectric.Shadows.shadowOf(dates).getResultCode(),
                org.robolectric.Shadows.shadowOf(dates).getResultIntent());
        JobRun.idle();
        assertEquals("$45.00", amountOf(main, main.getString(R.string.food_label)));
        String total = SignedInApp.texts(main.findViewById(ViewIds.recycler_view));
        assertTrue(total, total.contains(", total spent: $75.00\n"));
    }

    // Six months applied, the date selection opened again shows six months picked.
    @Test
    public void sixMonthsShowsPickedAgain() {
        JobSession.signIn();
        MainActivity main = home();
        SignedInApp.usable(main.findViewById(R.id.insight)).performClick();
        SignedInApp.usable(JobRun.poll(() -> main.findViewById(ViewIds.insights_date_range_selection))).performClick();
        android.content.Intent pick = SignedInApp.nextStarted(main);
        com.garvolia.phoenix.insights.InsightsDateSelectionActivity dates = Robolectric
                .buildActivity(com.garvolia.phoenix.insights.InsightsDateSelectionActivity.class, pick).setup().get();
        SignedInApp.tap(dates, dates.getString(R.string.insights_periods_tab));
        SignedInApp.tap(dates, "Six months");
        JobSession.tap(dates.findViewById(ViewIds.apply_button));
        org.robolectric.Shadows.shadowOf(main).receiveResult(pick, org.robolectric.Shadows.shadowOf(dates).getResultCode(),
                org.robolectric.Shadows.shadowOf(dates).getResultIntent());
        JobRun.idle();
        SignedInApp.usable(main.findViewById(ViewIds.insights_date_range_selection)).performClick();
        com.garvolia.phoenix.insights.InsightsDateSelectionActivity again = Robolectric
                .buildActivity(com.garvolia.phoenix.insights.InsightsDateSelectionActivity.class, SignedInApp.nextStarted(main)).setup().get();
        assertTrue(((android.widget.RadioButton) SignedInApp.usable(again.findViewById(ViewIds.six_months))).isChecked());
    }

    // The account header shows the customer's profile photo, fetched by the customer's id on the
    // account (here the customer's own id).
    @Test
    public void headerShowsTheProfilePhoto() {
        JsonObject customer = JobRun.server().bank().obj("customer");
        saved = SignedInApp.saved("ACC-CHQ-1");
        JobRun.server().bank().account("ACC-CHQ-1").addProperty("currentUserAccountCustomerId", customer.get("customerId").getAsString());
        customer.addProperty("profileImageId", "DOC-9");
        JobRun.server().bank().obj("images").addProperty("DOC-9", "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");
        try {
            JobSession.signIn();
            MainActivity main = home();
            SignedInApp.usable(main.findViewById(R.id.insight)).performClick();
            assertNotNull("no photo in the header", JobRun.poll(() -> {
                View header = main.findViewById(ViewIds.insights_account_selection);
                View single = header == null ? null : header.findViewById(ViewIds.profile_image_single_view);
                android.widget.ImageView photo = single == null ? null : single.findViewById(ViewIds.profile_with_image_view);
                return photo != null && photo.isShown() && photo.getDrawable() != null ? true : null;
            }));
        } finally {
            customer.remove("profileImageId");
            JobRun.server().bank().obj("images").remove("DOC-9");
        }
    }

    // Signs in and opens the date range screen from the Insights tab.
    private static com.garvolia.phoenix.insights.InsightsDateSelectionActivity openDates() {
        JobSession.signIn();
        MainActivity main = home();
        SignedInApp.usable(main.findViewById(R.id.insight)).performClick();
        SignedInApp.usable(JobRun.poll(() -> main.findViewById(ViewIds.insights_date_range_selection))).performClick();
        return Robolectric
                .buildActivity(com.garvolia.phoenix.insights.InsightsDateSelectionActivity.class, SignedInApp.nextStarted(main)).setup().get();
    }

    // Going back to the custom dates tab a second time keeps the last date that can be picked
    // where the first visit put it.
    @Test
    public void customDatesAgainKeepTheLastPickableDate() {
        com.garvolia.phoenix.insights.InsightsDateSelectionActivity dates = openDates();
        com.garvolia.phoenix.ui.customcalendar.CustomScrollCalendar calendar = dates.findViewById(ViewIds.calendar_view);
        SignedInApp.tap(dates, dates.getString(R.string.insights_periods_tab));
        SignedInApp.tap(dates, dates.getString(R.string.insights_custom_dates_tab));
        long last = calendar.getMaxDate().getTimeInMillis();
        SignedInApp.tap(dates, dates.getString(R.string.insights_periods_tab));
        SignedInApp.tap(dates, dates.getString(R.string.insights_custom_dates_tab));
        assertEquals(last, calendar.getMaxDate().getTimeInMillis());
    }

    // "This month" picked on the first day of a month runs from the day before (the last of the
    // month before) up to that day.
    @Test
    public void thisMonthOnTheFirstOfAMonth() throws Exception {
        com.garvolia.phoenix.insights.InsightsDateSelectionActivity dates = openDates();
        // the screen was opened on the first of March
        org.threeten.bp.OffsetDateTime first = org.threeten.bp.OffsetDateTime.of(2026, 3, 1, 9, 0, 0, 0, org.threeten.bp.ZoneOffset.UTC);
        java.lang.reflect.Field today = InsightsDatePresenter.class.getField("todayDate");
        today.setAccessible(true);
        today.set(dates.presenterHost.presenter, first);
        SignedInApp.tap(dates, dates.getString(R.string.insights_periods_tab));
        SignedInApp.tap(dates, "This month");
        JobSession.tap(dates.findViewById(ViewIds.apply_button));
        assertEquals(first.minusDays(1), org.robolectric.Shadows.shadowOf(dates).getResultIntent().getSerializableExtra("selected_start_date"));
        assertEquals(first, org.robolectric.Shadows.shadowOf(dates).getResultIntent().getSerializableExtra("selected_end_date"));
    }
}
