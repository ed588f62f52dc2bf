package com.garvolia.phoenix.goals;

import static com.garvolia.phoenix.JobSession.await;
import static com.garvolia.phoenix.JobSession.open;
import static com.garvolia.phoenix.JobSession.signIn;
import static com.garvolia.phoenix.JobSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import app.goal.create.CreateGoalPresenter;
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
import e.a.a.f.goal.GoalData;

import androidx.appcompat.app.AppCompatActivity;
import app.goals.list.GoalTransactionsFragment;
import org.robolectric.Robolectric;
import androidx.fragment.app.DialogFragment;
import app.goal.edit.GoalDetailPresenter;
import app.goal.edit.GoalImageType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 81-88 (savings goals): each from its screen, signed in through the app's own login request,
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

    // Job 82: a named goal with a category and target is created under the chosen account.
    @Test
    public void creatingAGoalOpensAGoalAccount() {
        signIn();
        CreateGoalActivity screen = open(CreateGoalActivity.class, null);
        CreateGoalPresenter presenter = (CreateGoalPresenter) screen.presenterHolder.presenter;
        await(() -> presenter.selectedAccount != null);
        ((EditGoalInfoView) screen.findViewById(ViewIds.create_goal_edit_info_view)).updateFields(GoalCategory.HOME, "New roof", new BigDecimal("5000"));

        tap(screen.findViewById(ViewIds.create_goal_cta));
        await(() -> SignedInApp.SERVER.bank().findOrNull("accounts", "goalName", "New roof") != null);

        JsonObject created = SignedInApp.SERVER.bank().find("accounts", "goalName", "New roof");
        assertEquals("HOME", created.get("goalCategoryCode").getAsString());
        assertEquals(0, new BigDecimal("5000").compareTo(created.get("targetAmount").getAsBigDecimal()));
        SignedInApp.SERVER.bank().list("accounts").remove(created);
    }

    // Job 84: the edited name and target are saved on the goal.
    @Test
    public void editingAGoalSavesIt() {
        String goalId = newGoal("Bike");
        signIn();
        Intent extras = new Intent().putExtra("intent_extra_account_id", "ACC-" + goalId).putExtra("INTENT_KEY_GOAL_ID", goalId)
                .putExtra("INTENT_KEY_NAME", "Bike").putExtra("INTENT_KEY_CATEGORY", GoalCategory.TRANSPORTATION.ordinal())
                .putExtra("INTENT_KEY_GOAL_TARGET", "800");
        App.provideDocumentStore(); // the goal screens' graph, which the goal screen sets up before it opens the edit screen
        EditGoalActivity screen = open(EditGoalActivity.class, extras);
        ((EditGoalInfoView) screen.findViewById(ViewIds.edit_goal_edit_view)).updateFields(GoalCategory.TRANSPORTATION, "Road bike", new BigDecimal("1200"));

        tap(screen.findViewById(ViewIds.edit_goal_edit_cta));
        await(() -> "Road bike".equals(goal(goalId).get("goalName").getAsString()));

        assertEquals("Road bike", goal(goalId).get("goalName").getAsString());
        assertEquals(0, new BigDecimal("1200").compareTo(goal(goalId).get("targetAmount").getAsBigDecimal()));
        SignedInApp.SERVER.bank().list("accounts").remove(goal(goalId));
    }

    // Job 87: closing a goal ends it at the bank, its funds back in the parent account, and closes the goal screen.
    @Test
    public void closingAGoalEndsIt() {
        String goalId = newGoal("Concert");
        BigDecimal before = SignedInApp.SERVER.bank().find("accounts", "accountId", "ACC-CHQ-1").get("balance").getAsBigDecimal();
        JsonObject chequing = SignedInApp.saved("ACC-CHQ-1");
        int transactions = SignedInApp.SERVER.bank().list("transactions").size();
        signIn();
        GoalData data = new GoalData("ACC-" + goalId, goalId, "ACC-CHQ-1", GoalCategory.ENTERTAINMENT, "Concert", new BigDecimal("850"));
        CloseGoalActivity screen = open(CloseGoalActivity.class, new Intent().putExtra("intent_extra_key_data", data));

        tap(screen.findViewById(ca.pcfinancial.bank.R.id.close_goal_button));
        await(screen::isFinishing);

        assertNull(goal(goalId));
        assertEquals(before.add(new BigDecimal("850")), SignedInApp.SERVER.bank().find("accounts", "accountId", "ACC-CHQ-1").get("balance").getAsBigDecimal());
        assertEquals(3, shadowOf(screen).getResultCode());
        SignedInApp.restore(chequing);
        // the goal's closing transfer goes too: its transactions name an account the bank no longer has
        while (SignedInApp.SERVER.bank().list("transactions").size() > transactions) {
            SignedInApp.SERVER.bank().list("transactions").remove(transactions);
        }
    }

    // Job 83: a goal's screen shows its balance.
    @Test
    public void goalDetailsShowTheBalance() {
        signIn();
        GoalData data = new GoalData("ACC-GOAL-1", "G-1", "ACC-CHQ-1", GoalCategory.TRAVEL, "Trip to Lisbon", new BigDecimal("850"));
        GoalDetailsActivity screen = open(GoalDetailsActivity.class, new Intent().putExtra("intent_extra_key_data", data));
        TextView balance = screen.findViewById(ViewIds.goal_detail_balance);
        await(() -> balance.getText().length() > 0);

        assertEquals("$850.00", balance.getText().toString());
    }

    // Job 81: the overview lists every goal of the customer's.
    @Test
    public void goalsOverviewListsTheGoals() {
        String goalId = newGoal("Wedding");
        signIn();
        App.provideDocumentStore();
        GoalsOverviewActivity screen = open(GoalsOverviewActivity.class, null);
        await(() -> screen.adapter.goals.size() > 1);

        java.util.Set<String> titles = new java.util.HashSet<>();
        screen.adapter.goals.forEach(g -> titles.add(g.title));
        assertTrue(titles.containsAll(java.util.Arrays.asList("Trip to Lisbon", "Wedding")));
        SignedInApp.SERVER.bank().list("accounts").remove(goal(goalId));
    }

    // Job 86: the goal's fund and withdraw buttons open move money with the goal picked.
    @Test
    public void fundingAndWithdrawingStartFromTheGoal() {
        signIn();
        GoalData data = new GoalData("ACC-GOAL-1", "G-1", "ACC-CHQ-1", GoalCategory.TRAVEL, "Trip to Lisbon", new BigDecimal("850"));
        GoalDetailsActivity screen = open(GoalDetailsActivity.class, new Intent().putExtra("intent_extra_key_data", data));
        View withdraw = screen.findViewById(ViewIds.dual_cta_right_button);
        await(() -> withdraw.getVisibility() == View.VISIBLE);

        screen.findViewById(ViewIds.dual_cta_left_button).performClick();
        Intent fund = SignedInApp.nextStarted(screen);
        withdraw.performClick();
        Intent out = SignedInApp.nextStarted(screen);

        assertEquals(MoveMoneyHomeActivity.class.getName(), fund.getComponent().getClassName());
        assertEquals("G-1", ((AccountImageAndDataView.AccountData) fund.getParcelableExtra("ACCOUNT_DATA_BUNDLE_KEY")).goalData.goalId);
        assertEquals(AccountAction.WITHDRAW_GOAL, out.getSerializableExtra("MONEY_FLOW_MODE_BUNDLE_KEY"));
        assertEquals("G-1", ((AccountImageAndDataView.AccountData) out.getParcelableExtra("FROM_ACCOUNT_DATA_BUNDLE_KEY")).goalData.goalId);
    }

    // Job 88: the goals' transactions are listed together, each goal's deposits among them.
    @Test
    public void goalTransactionsAreListed() {
        JsonObject gift = SignedInApp.SERVER.bank().find("transactions", "transactionId", "T-301").deepCopy();
        gift.addProperty("transactionId", "T-388");
        gift.addProperty("description", "Birthday money");
        gift.addProperty("signedFinalAmount", 120.0);
        SignedInApp.SERVER.bank().list("transactions").add(gift);
        signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GoalTransactionsFragment list = new GoalTransactionsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();

        String shown = SignedInApp.poll(() -> SignedInApp.texts(list.requireView()).contains("Birthday money") ? SignedInApp.texts(list.requireView()) : null);
        SignedInApp.SERVER.bank().list("transactions").remove(gift);

        assertTrue(shown.contains("Transfer from Everyday chequing"));
    }

    // Job 85: the goal's own photo, removed from the photo options once confirmed, is deleted at the bank.
    @Test
    public void removingAGoalPhotoDeletesIt() {
        String goalId = newGoal("Piano");
        goal(goalId).addProperty("imageDocumentId", "DOC-85");
        SignedInApp.SERVER.bank().obj("images").addProperty("DOC-85", "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");
        signIn();
        GoalData data = new GoalData("ACC-" + goalId, goalId, "ACC-CHQ-1", GoalCategory.TRAVEL, "Piano", new BigDecimal("850"));
        GoalDetailsActivity screen = open(GoalDetailsActivity.class, new Intent().putExtra("intent_extra_key_data", data));
        await(() -> ((GoalDetailPresenter) screen.presenterHolder.value).imageType == GoalImageType.CUSTOM);

        screen.findViewById(ViewIds.goal_detail_update_image_button).performClick();
        DialogFragment options = SignedInApp.poll(() -> (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("GOAL_IMAGE_EDIT_BOTTOM_LIST"));
        View row = SignedInApp.poll(() -> SignedInApp.withText(options.getDialog().getWindow().getDecorView(), screen.getString(ca.pcfinancial.bank.R.string.goal_photo_default_label)));
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        JobSession.confirmDialog();
        await(() -> !goal(goalId).has("imageDocumentId"));

        assertFalse(goal(goalId).has("imageDocumentId"));
        SignedInApp.SERVER.bank().list("accounts").remove(goal(goalId));
    }
}
