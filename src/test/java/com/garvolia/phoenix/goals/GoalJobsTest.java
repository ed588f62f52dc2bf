package com.garvolia.phoenix.goals;

import static com.garvolia.phoenix.JobSession.await;
import static com.garvolia.phoenix.JobSession.open;
import static com.garvolia.phoenix.JobSession.signIn;
import static com.garvolia.phoenix.JobSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.jobs.SignedInApp;
import com.garvolia.phoenix.JobSession;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

import app.dashboard.model.GoalCategory;
import app.ids.ViewIds;
import app.profile.AccountAction;
import com.garvolia.phoenix.movemoney.home.MoveMoneyHomeActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.goals.close.CloseGoalActivity;
import com.garvolia.phoenix.goals.create.CreateGoalActivity;
import com.garvolia.phoenix.goals.detail.GoalDetailsActivity;
import com.garvolia.phoenix.goals.edit.EditGoalActivity;
import com.garvolia.phoenix.goals.overview.GoalsOverviewActivity;
import com.google.gson.JsonObject;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import app.goal.edit.GoalDetailPresenter;
import app.goal.edit.GoalImageType;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import ca.lormelix.ui_components.hintspinner.HintSpinner;
import ca.lormelix.ui_components.hintspinner.LabeledHintSpinner;
import ca.pcfinancial.bank.R;
import app.ui.common.NavigationTab;
import com.garvolia.phoenix.main.MainActivity;
import com.garvolia.phoenix.goals.create.success.CreateGoalSuccessActivity;
import jobs.SignedIn;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Savings goals: each from its screen, reached from the More tab's goals row, signed in through the app's own login request,
 * against the bank server's replacement (the seed's goal G-1 "Trip to Lisbon" under ACC-CHQ-1).
 */
@RunWith(RobolectricTestRunner.class)
public class GoalJobsTest {
    private static JsonObject goal(String goalId) {
        return SignedInApp.SERVER.bank().findOrNull("accounts", "goalId", goalId);
    }

    /** A goal account of the bank's, as the goal screens pass it on. */
    private static String newGoal(String name) {
        JsonObject g = goal("G-1").deepCopy();
        String goalId = SignedInApp.SERVER.bank().newId("G-");
        g.addProperty("goalId", goalId);
        g.addProperty("accountId", "ACC-" + goalId);
        g.addProperty("goalName", name);
        SignedInApp.SERVER.bank().list("accounts").add(g);
        return goalId;
    }

    /** From the More tab's goals row: the goals overview, once its rows are drawn. */
    private static GoalsOverviewActivity overview() {
        signIn();
        MainActivity main = open(MainActivity.class, MainActivity.factory.createIntent(RuntimeEnvironment.getApplication(), NavigationTab.MORE));
        SignedInApp.tap(main, main.getString(R.string.goal_label_nav));
        GoalsOverviewActivity overview = SignedIn.start(SignedInApp.nextStarted(main));
        SignedInApp.poll(() -> SignedInApp.withText(overview.getWindow().getDecorView(), "Trip to Lisbon"));
        // each goal's picture comes on its own and redraws the goal's row (the row drawn before is
        // taken off the list): the rows as they stay, once every goal has had its answer
        app.goal.overview.GoalsOverviewPresenter presenter = (app.goal.overview.GoalsOverviewPresenter) overview.presenterHost.presenter;
        androidx.recyclerview.widget.RecyclerView rows = overview.findViewById(ViewIds.goals_overview_rv);
        SignedInApp.poll(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return !rows.isAnimating() && overview.adapter.goals.stream().noneMatch(g -> presenter.goalIdToOverviewItem.get(g.goalId) == g) ? true : null;
        });
        return overview;
    }

    /** The goal's row tapped on the overview: its goal screen. */
    private static GoalDetailsActivity goalScreen(GoalsOverviewActivity overview, String name) {
        SignedInApp.tap(overview, name);
        return SignedIn.start(SignedInApp.nextStarted(overview));
    }

    /** The item picked from the form's spinner, as a user picks it from the list it opens. */
    private static void pick(View form, String item) {
        HintSpinner spinner = SignedInApp.poll(() -> (LabeledHintSpinner) form.findViewById(ViewIds.labeled_spinner_input_item)).spinner;
        SignedInApp.usable(spinner).performClick();
        com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.tapPopupEntry(item);
    }

    // From the overview's "Create a goal", a goal named and given a category but no target
    // (the form marks it optional) is opened under the chosen account; the success screen follows.
    // Its "Move money" opens move money with the new goal's account; once the user leaves it, the
    // goal page and the form close and the overview, reloaded, lists the new goal.
    @Test
    public void creatingAGoalOpensAGoalAccount() {
        try {
            createAGoalAndMoveMoney();
        } finally {
            JsonObject created = SignedInApp.SERVER.bank().findOrNull("accounts", "goalName", "New roof");
            if (created != null) {
                SignedInApp.SERVER.bank().list("accounts").remove(created);
            }
        }
    }

    private void createAGoalAndMoveMoney() {
        GoalsOverviewActivity overview = overview();
        SignedInApp.tap(overview, overview.getString(R.string.create_a_goal_label));
        com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.from(overview);
        CreateGoalActivity screen = (CreateGoalActivity) com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.open(SignedInApp.nextStarted(overview));
        View form = screen.findViewById(ViewIds.create_goal_edit_info_view);
        JobSession.type(form, "New roof");
        SignedInApp.usable(SignedInApp.withText(form, screen.getString(R.string.goal_category_label))); // the category field says what it asks
        pick(form, screen.getString(GoalCategory.HOME.labelRes));
        // the account's info icon tells which account the goal is kept in
        SignedInApp.usable(screen.findViewById(ViewIds.create_goal_account_icon)).performClick();
        DialogFragment tooltip = SignedInApp.poll(() -> (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("tooltip_bottom_sheet"));
        assertNotNull(SignedInApp.poll(() -> SignedInApp.withText(tooltip.getDialog().getWindow().getDecorView(), screen.getString(R.string.create_goal_choose_an_account_tooltip))));
        tooltip.dismiss();

        tap(screen.findViewById(ViewIds.create_goal_cta));
        Intent next = SignedInApp.nextStarted(screen);
        android.app.Activity success = com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.open(next); // its button follows its header, its "later" link under it
        assertTrue(SignedInApp.below(success.findViewById(ViewIds.create_goal_success_header), SignedInApp.usable(success.findViewById(ViewIds.create_goal_success_cta))));
        assertTrue(SignedInApp.below(success.findViewById(ViewIds.create_goal_success_cta), SignedInApp.usable(success.findViewById(ViewIds.create_goal_success_secondary_cta))));

        JsonObject created = SignedInApp.SERVER.bank().find("accounts", "goalName", "New roof");
        assertEquals(CreateGoalSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HOME", created.get("goalCategoryCode").getAsString());
        assertFalse(created.has("targetAmount") && !created.get("targetAmount").isJsonNull());

        // "Move money": move money opens with the new goal's account, once the app's account list (refreshed as the
        // goal was created, first commit) holds it, as while a user reads the page
        app.account.cache.AccountSummary accounts = (app.account.cache.AccountSummary) ((goal.create.presenter.GoalCreationPresenter)
                ((CreateGoalSuccessActivity) success).presenterHolder.presenter).accountSummaryRepository;
        SignedInApp.poll(() -> accounts.accountSummaryList.stream().anyMatch(a -> created.get("accountId").getAsString().equals(a.getAccountId())) ? true : null);
        tap(SignedInApp.usable(success.findViewById(ViewIds.create_goal_success_cta)));
        Intent move = SignedInApp.nextStarted(success);
        assertEquals(MoveMoneyHomeActivity.class.getName(), move.getComponent().getClassName());
        assertEquals(created.get("goalId").getAsString(), ((AccountImageAndDataView.AccountData) move.getParcelableExtra("ACCOUNT_DATA_BUNDLE_KEY")).goalData.goalId);
        android.app.Activity moveMoney = com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.open(move);
        SignedInApp.usable(SignedInApp.poll(() -> SignedInApp.withText(moveMoney.getWindow().getDecorView(), moveMoney.getString(R.string.move_money_home_header))));
        assertEquals(created.get("goalId").getAsString(), ((e.a.a.moveMoney.home.MoveMoneyHomePresenter) ((MoveMoneyHomeActivity) moveMoney).presenterDelegate.presenter).selectedAccountData.goalData.goalId);

        // back from move money: the goal page and the form close, the overview lists the new goal
        moveMoney.onBackPressed();
        assertEquals(overview, com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.settle());
        assertTrue(success.isFinishing());
        assertTrue(screen.isFinishing());
        assertFalse(overview.isFinishing());
        SignedInApp.usable(SignedInApp.poll(() -> SignedInApp.withText(overview.getWindow().getDecorView(), "New roof")));
    }

    /** A row of the bottom list the screen shows under this tag, tapped through its drawn view. */
    private static void tapRow(AppCompatActivity screen, String tag, String text) {
        DialogFragment list = SignedInApp.poll(() -> (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag));
        View row = SignedInApp.poll(() -> SignedInApp.withText(list.getDialog().getWindow().getDecorView(), text));
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        SignedInApp.usable(row).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The goal's options menu (once its details have loaded, drawn at the next frame), and the option's row. */
    private static void option(GoalDetailsActivity details, int label) {
        SignedInApp.poll(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return SignedInApp.withText(details.getWindow().getDecorView(), "Options");
        });
        SignedInApp.tap(details, "Options");
        tapRow(details, "GOAL_MENU_BOTTOM_LIST", details.getString(label));
    }

    // From the goal's options, Edit: the form opens with the target as a user reads it; the name
    // and a target with cents typed anew are saved on the goal, and the goal's screen then bears the new
    // name in its title bar, its balance line as before.
    @Test
    public void editingAGoalSavesIt() {
        String goalId = newGoal("Bike");
        goal(goalId).addProperty("targetAmount", new BigDecimal("5000.0"));
        GoalDetailsActivity details = goalScreen(overview(), "Bike");
        option(details, R.string.edit_goal_label);
        Intent edit = SignedInApp.nextStarted(details);
        EditGoalActivity screen = SignedIn.start(edit);
        View form = screen.findViewById(ViewIds.edit_goal_edit_view);
        assertNotNull(SignedInApp.poll(() -> SignedInApp.withText(form, "5000.00")));
        JobSession.type(form, "Road bike", "7200.50");

        tap(screen.findViewById(ViewIds.edit_goal_edit_cta));
        await(screen::isFinishing);
        shadowOf(details).receiveResult(edit, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        assertEquals("Road bike", goal(goalId).get("goalName").getAsString());
        assertEquals(0, new BigDecimal("7200.50").compareTo(goal(goalId).get("targetAmount").getAsBigDecimal()));
        assertNotNull(SignedIn.poll(() -> "Road bike".contentEquals(details.getSupportActionBar().getTitle()) ? true : null));
        assertEquals("$850.00", ((TextView) details.findViewById(ViewIds.goal_detail_balance)).getText().toString());

        assertNotNull(SignedIn.poll(() -> details.findViewById(ViewIds.goal_detail_target).isShown() ? true : null));

        // the optional target cleared and saved: the goal has none at the bank, and its screen shows none
        option(details, R.string.edit_goal_label);
        Intent again = SignedInApp.nextStarted(details);
        EditGoalActivity cleared = SignedIn.start(again);
        JobSession.type(cleared.findViewById(ViewIds.edit_goal_edit_view), "Road bike", "");
        tap(cleared.findViewById(ViewIds.edit_goal_edit_cta));
        await(cleared::isFinishing);
        assertEquals(cleared.getString(R.string.edit_goals_success_toast), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        shadowOf(details).receiveResult(again, shadowOf(cleared).getResultCode(), shadowOf(cleared).getResultIntent());
        assertFalse(goal(goalId).has("targetAmount"));
        assertEquals("Road bike", goal(goalId).get("goalName").getAsString());
        assertNotNull(SignedIn.poll(() -> details.findViewById(ViewIds.goal_detail_target).isShown() ? null : true));
        SignedInApp.SERVER.bank().list("accounts").remove(goal(goalId));
    }

    // From the goal's options, Close: once confirmed, the goal ends at the bank, its funds
    // back in the parent account, and the close screen ends, then the closed goal's details.
    @Test
    public void closingAGoalEndsIt() {
        String goalId = newGoal("Concert");
        BigDecimal before = SignedInApp.SERVER.bank().find("accounts", "accountId", "ACC-CHQ-1").get("balance").getAsBigDecimal();
        JsonObject chequing = SignedInApp.saved("ACC-CHQ-1");
        int transactions = SignedInApp.SERVER.bank().list("transactions").size();
        GoalDetailsActivity details = goalScreen(overview(), "Concert");
        option(details, R.string.close_goal_label);
        Intent toClose = SignedInApp.nextStarted(details);
        CloseGoalActivity screen = SignedIn.start(toClose);

        tap(screen.findViewById(ca.pcfinancial.bank.R.id.close_goal_button));
        await(screen::isFinishing);

        assertNull(goal(goalId));
        assertEquals(before.add(new BigDecimal("850")), SignedInApp.SERVER.bank().find("accounts", "accountId", "ACC-CHQ-1").get("balance").getAsBigDecimal());
        assertEquals(3, shadowOf(screen).getResultCode());
        shadowOf(details).receiveResult(toClose, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(details.isFinishing());
        assertEquals(3, shadowOf(details).getResultCode());
        SignedInApp.restore(chequing);
        // the goal's closing transfer goes too: its transactions name an account the bank no longer has
        while (SignedInApp.SERVER.bank().list("transactions").size() > transactions) {
            SignedInApp.SERVER.bank().list("transactions").remove(transactions);
        }
    }

    // A goal's row on the overview opens its screen, which shows its balance and recent activity.
    @Test
    public void goalDetailsShowTheBalance() {
        GoalDetailsActivity screen = goalScreen(overview(), "Trip to Lisbon");
        TextView balance = screen.findViewById(ViewIds.goal_detail_balance);
        await(() -> balance.getText().length() > 0);

        assertEquals("$850.00", balance.getText().toString());
        // its share saved, drawn as a bar filled that far (not a spinner that turns for ever)
        assertFalse(SignedInApp.usable((android.widget.ProgressBar) screen.findViewById(ViewIds.percentage_view_progress_bar)).isIndeterminate());
        // and its recent activity: the seed's transfer of $250.00 into it, a row with its date and amount
        android.view.ViewGroup recent = screen.findViewById(ViewIds.goal_detail_transactions_layout);
        await(() -> recent.getChildCount() > 0 && recent.isShown());
        assertTrue(SignedInApp.texts(recent), SignedInApp.texts(recent).contains("250.00"));
        // the goal, with no photo of its own, shows its category's picture from the bank
        assertEquals("1200x1200", pictureSize(screen.findViewById(ViewIds.goal_detail_image)));
    }

    /** The size of the bitmap the picture shows, once it is the size the app asks of the bank (1200 x 1200). */
    private static String pictureSize(android.widget.ImageView picture) {
        await(() -> picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 1200);
        android.graphics.Bitmap shown = ((android.graphics.drawable.BitmapDrawable) SignedInApp.usable(picture).getDrawable()).getBitmap();
        return shown.getWidth() + "x" + shown.getHeight();
    }

    // From the More tab, the overview draws a row for every goal of the customer's.
    @Test
    public void goalsOverviewListsTheGoals() {
        String goalId = newGoal("Wedding");
        GoalsOverviewActivity screen = overview();
        View wedding = SignedInApp.poll(() -> SignedInApp.withText(screen.getWindow().getDecorView(), "Wedding"));
        SignedInApp.SERVER.bank().list("accounts").remove(goal(goalId));

        SignedInApp.usable(wedding);
        // the goal's name heads its row, its line and progress under it
        assertTrue(SignedInApp.below(wedding, ((View) wedding.getParent()).findViewById(ViewIds.overview_goal_item_subtitle)));
        // and the row shows its category's picture from the bank
        assertEquals("1200x1200", pictureSize(SignedIn.rowOf(screen, "Wedding", com.garvolia.phoenix.ui.goals.GoalsOverviewItemView.class).imageView));
    }

    // On a goal opened from the overview, the fund and withdraw buttons open move money with the goal picked;
    // money withdrawn, once confirmed, Done goes back to the goal, which shows its new balance.
    @Test
    public void fundingAndWithdrawingStartFromTheGoal() {
        JsonObject seedChequing = SignedInApp.saved("ACC-CHQ-1");
        JsonObject seedGoal = SignedInApp.saved("ACC-GOAL-1");
        GoalDetailsActivity screen = goalScreen(overview(), "Trip to Lisbon");
        View withdraw = screen.findViewById(ViewIds.dual_cta_right_button);
        await(() -> withdraw.getVisibility() == View.VISIBLE);

        SignedInApp.usable(screen.findViewById(ViewIds.dual_cta_left_button)).performClick();
        Intent fund = SignedInApp.nextStarted(screen);
        SignedInApp.usable(withdraw).performClick();
        Intent out = SignedInApp.nextStarted(screen);

        assertEquals(MoveMoneyHomeActivity.class.getName(), fund.getComponent().getClassName());
        assertEquals("G-1", ((AccountImageAndDataView.AccountData) fund.getParcelableExtra("ACCOUNT_DATA_BUNDLE_KEY")).goalData.goalId);
        // a goal is funded from the customer's own accounts: the move-money screen offers no link to another bank's
        android.app.Activity funding = SignedIn.start(fund);
        View link = funding.findViewById(ViewIds.ft_link_external_account_parent);
        assertNotNull(SignedIn.poll(() -> link.isShown() ? null : link));
        assertEquals(AccountAction.WITHDRAW_GOAL, out.getSerializableExtra("MONEY_FLOW_MODE_BUNDLE_KEY"));
        assertEquals("G-1", ((AccountImageAndDataView.AccountData) out.getParcelableExtra("FROM_ACCOUNT_DATA_BUNDLE_KEY")).goalData.goalId);
        // the withdrawal's form opens with the goal shown as the account the money leaves
        com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.from(screen);
        android.app.Activity form = com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.open(out);
        assertNotNull(SignedIn.poll(() -> SignedIn.withText(form.getWindow().getDecorView(), "Trip to Lisbon")));
        JobSession.type(form.findViewById(ViewIds.frequencyPaymentFormRv), "20.00");
        tap(form.findViewById(ViewIds.submitButton));
        android.app.Activity confirm = com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.follow(form);
        tap(confirm.findViewById(ViewIds.move_money_confirm_cta));
        com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.follow(confirm);
        assertEquals(screen, com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.done());
        TextView balance = screen.findViewById(ViewIds.goal_detail_balance);
        await(() -> "$830.00".contentEquals(balance.getText()));
        assertEquals("$830.00", balance.getText().toString());
        SignedInApp.restore(seedChequing);
        SignedInApp.restore(seedGoal);
    }

    // A goal's "View all transactions" lists its rows; Filters with another goal and the highest
    // amount first lists that goal's rows so; Clear lists every goal's rows, newest first; a keyword keeps
    // the transaction that matches it.
    @Test
    public void goalTransactionsAreListed() {
        String weddingId = newGoal("Wedding fund");
        JsonObject gift = goalDeposit("T-388", "ACC-GOAL-1", "Birthday money", "2025-02-05", 120.0);
        JsonObject cake = goalDeposit("T-389", "ACC-" + weddingId, "Cake deposit", "2025-02-03", 60.0);
        try {
            GoalDetailsActivity details = goalScreen(overview(), "Wedding fund");
            SignedInApp.tap(details, details.getString(R.string.goal_detail_view_transactions_label));
            AppCompatActivity host = SignedIn.start(SignedInApp.nextStarted(details));
            View decor = host.getWindow().getDecorView();
            SignedInApp.usable(SignedInApp.poll(() -> SignedInApp.withText(decor, "Cake deposit")));

            filters(host, "Trip to Lisbon", host.getString(R.string.highest_amount_label));
            await(() -> SignedInApp.withText(decor, "Cake deposit") == null && top(decor, "Birthday money") >= 0);
            assertNull(SignedInApp.withText(decor, "Cake deposit"));
            assertTrue(top(decor, "Transfer from Everyday chequing") >= 0 && top(decor, "Transfer from Everyday chequing") < top(decor, "Birthday money"));

            filters(host, host.getString(R.string.date_picker_clear));
            await(() -> top(decor, "Cake deposit") >= 0 && top(decor, "Birthday money") < top(decor, "Transfer from Everyday chequing"));
            assertTrue(top(decor, "Birthday money") < top(decor, "Cake deposit") && top(decor, "Cake deposit") < top(decor, "Transfer from Everyday chequing"));

            android.widget.EditText field = host.findViewById(ViewIds.search_field);
            assertEquals(host.getString(R.string.transactions_search_label), field.getHint().toString());
            SignedInApp.type(field, "Birthday");
            field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
            await(() -> SignedInApp.withText(decor, "Transfer from Everyday chequing") == null);
            SignedInApp.usable(SignedInApp.poll(() -> SignedInApp.withText(decor, "Birthday money")));
            assertNull(SignedInApp.withText(decor, "Transfer from Everyday chequing"));
            // the header's back arrow leaves the list
            SignedInApp.usable(host.findViewById(ViewIds.back)).performClick();
            assertTrue(host.isFinishing());
        } finally {
            SignedInApp.SERVER.bank().list("transactions").remove(gift);
            SignedInApp.SERVER.bank().list("transactions").remove(cake);
            SignedInApp.SERVER.bank().list("accounts").remove(goal(weddingId));
        }
    }

    /** A deposit into the goal account on that day, at the bank. */
    private static JsonObject goalDeposit(String id, String accountId, String description, String day, double amount) {
        JsonObject t = SignedInApp.SERVER.bank().find("transactions", "transactionId", "T-301").deepCopy();
        t.addProperty("transactionId", id);
        t.addProperty("accountId", accountId);
        t.addProperty("description", description);
        t.addProperty("transactionDate", day);
        t.addProperty("postedDate", day);
        t.addProperty("transactionTimestamp", day + "T08:00:00-05:00");
        t.addProperty("signedFinalAmount", amount);
        SignedInApp.SERVER.bank().list("transactions").add(t);
        return t;
    }

    /** Filters, from the transactions screen's filter button: the options tapped in turn, then Apply. */
    private static void filters(AppCompatActivity host, String... options) {
        SignedInApp.usable(host.findViewById(ViewIds.filter_button)).performClick();
        Intent toFilters = SignedInApp.nextStarted(host);
        AppCompatActivity filters = SignedIn.start(toFilters);
        for (String option : options) {
            SignedInApp.tap(filters, option);
        }
        assertTrue(SignedInApp.below(filters.findViewById(ViewIds.goal_sort_filter_sort_group), filters.findViewById(ViewIds.goal_sort_filter_cta_button))); // Apply under the options
        SignedInApp.tap(filters, filters.getString(R.string.apply_cta));
        shadowOf(host).receiveResult(toFilters, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
    }

    /** Where the shown text's row starts on the screen (its list is drawn top down), or -1 without it. */
    private static int top(View screen, String text) {
        View row = SignedInApp.withText(screen, text);
        int[] at = new int[2];
        if (row != null) {
            row.getLocationInWindow(at);
        }
        return row == null ? -1 : at[1];
    }

    // On a goal with no photo of its own, a photo picked from the phone's gallery asks for the photo
    // terms first, then is the goal's photo at the bank with the consent given; removed from the photo
    // options once confirmed, it is deleted at the bank.
    @Test
    public void changingAndRemovingAGoalPhoto() {
        String goalId = newGoal("Piano");
        GoalDetailsActivity screen = goalScreen(overview(), "Piano");
        android.net.Uri photo = android.net.Uri.parse("content://media/external/images/media/85");
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new java.io.ByteArrayInputStream(java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=")));
        SignedInApp.usable(screen.findViewById(ViewIds.goal_detail_update_image_button)).performClick();
        tapRow(screen, "GOAL_IMAGE_EDIT_BOTTOM_LIST", screen.getString(R.string.goal_photo_change_label));
        Intent pick = SignedInApp.nextStarted(screen);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(photo));
        com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.OverdraftJobsTest.agreeToTerms(screen);
        await(() -> goal(goalId).has("imageConsent"));
        assertEquals("ADD_PROFILE_IMG", goal(goalId).getAsJsonObject("imageConsent").getAsJsonObject("consent").get("code").getAsString());
        await(() -> ((GoalDetailPresenter) screen.presenterHolder.value).imageType == GoalImageType.CUSTOM);

        SignedInApp.usable(screen.findViewById(ViewIds.goal_detail_update_image_button)).performClick();
        tapRow(screen, "GOAL_IMAGE_EDIT_BOTTOM_LIST", screen.getString(R.string.goal_photo_default_label));
        JobSession.confirmDialog();
        await(() -> !goal(goalId).has("imageDocumentId"));
        // the app's answer to the removal handled: the goal's picture is its category's again
        await(() -> ((GoalDetailPresenter) screen.presenterHolder.value).imageType == GoalImageType.DEFAULT);

        assertFalse(goal(goalId).has("imageDocumentId"));
        SignedInApp.SERVER.bank().list("accounts").remove(goal(goalId));
    }
}
