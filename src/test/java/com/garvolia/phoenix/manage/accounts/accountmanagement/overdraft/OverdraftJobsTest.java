package com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.ids.ViewIds;
import app.jobs.SignedInApp;
import bankserver.Bank;
import ca.lormelix.ui_components.hintspinner.HintSpinner;
import ca.lormelix.ui_components.hintspinner.LabeledHintSpinner;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.JobSession;
import com.garvolia.phoenix.api.swagger.models.OverdraftAppropriatenessAssessmentJO;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsActivity;
import com.garvolia.phoenix.ui.TermsAndConditionsView;
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.change.ChangeOverdraftActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.info.OverdraftInfoActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.info.appropriatenessassessment.OverdraftInfoAppropriatenessAssessmentActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.remove.RemoveOverdraftConfirmationActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.manage.ManageOverdraftActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.chequing.ChequingAccountManagementActivity;
import com.google.gson.JsonObject;
import jobs.JobRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The chequing account's overdraft, added, changed and removed on the server. */
@RunWith(RobolectricTestRunner.class)
public class OverdraftJobsTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    private static JsonObject seedChequing;

    /** Chequing as the seed has it (no overdraft) again, for the other job tests: the bank counts the overdraft in its available balance. */
    @org.junit.Before
    public void save() {
        seedChequing = SignedInApp.saved("ACC-CHQ-1");
    }

    @org.junit.After
    public void putBack() {
        SignedInApp.restore(seedChequing);
    }

    private static JsonObject chequing(int overdraft) {
        JsonObject account = JobRun.server().bank().account("ACC-CHQ-1");
        account.addProperty("overdraftLimit", overdraft);
        account.remove("overdraftRequest");
        return account;
    }

    private static Intent next(Activity screen) {
        Intent next = JobRun.poll(() -> shadowOf(screen).getNextStartedActivity());
        assertNotNull("no next screen", next);
        return next;
    }

    // The Overdraft row of an account without one opens its information and leaves no
    // spinner over the account's screen; the amount typed, the income form filled, the
    // confirmation tapped and the terms agreed add the overdraft, and the success page follows.
    @Test
    public void addOverdraftProtection() {
        JsonObject account = chequing(0);
        Activity menu = accountRow("Everyday chequing");
        SignedInApp.tap(menu, menu.getString(R.string.overdraft_cta));
        Activity info = jobs.SignedIn.start(SignedInApp.nextStarted(menu));
        assertEquals(OverdraftInfoActivity.class, info.getClass());
        assertFalse("the spinner stays over the account's screen", menu.findViewById(ViewIds.account_manage_loading_spinner).isShown());
        SignedInApp.tap(info, info.getString(R.string.overdraft_info_cta));
        Activity change = jobs.SignedIn.start(SignedInApp.nextStarted(info));
        Activity confirm = enterLimit(change, "500");
        // no current limit yet: its row is not shown empty
        assertEquals(false, confirm.findViewById(ViewIds.change_limit_current_limit_value).isShown());
        JobSession.tap(confirm.findViewById(ViewIds.change_limit_cta_button));

        agreeToTerms(confirm);

        Intent toPage = next(confirm);
        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), toPage.getComponent().getClassName());
        // Done closes the page, the confirmation, the income form and the overdraft screens: the account's screen is left
        done(toPage, confirm, incomeForm, change, info, menu);
        assertEquals(500, Bank.dec(account, "overdraftLimit").intValue());
    }

    // With the balance below zero: the Overdraft row opens the page that says why an
    // overdraft can't be added (the bank denies its ADD), not the flow the bank refuses at its end;
    // closed, it leaves the account's screen without the spinner the row put over it.
    @Test
    public void aNegativeBalanceCannotAddAnOverdraft() {
        chequing(0).addProperty("balance", -50);
        Activity menu = accountRow("Everyday chequing");
        SignedInApp.tap(menu, menu.getString(R.string.overdraft_cta));
        Activity page = jobs.SignedIn.start(SignedInApp.nextStarted(menu));

        assertEquals(page.getString(R.string.er_44_01_005_title), SignedInApp.usable((TextView) page.findViewById(ViewIds.user_account_error_title)).getText().toString());
        assertTrue(((TextView) page.findViewById(ViewIds.user_account_error_subtitle)).getText().toString().startsWith(page.getString(R.string.er_44_01_005_body)));
        JobSession.tap(page.findViewById(ViewIds.user_account_error_cta_button));
        assertTrue(page.isFinishing());
        assertFalse("the spinner stays over the account's screen", menu.findViewById(ViewIds.account_manage_loading_spinner).isShown());
    }

    // On the chequing account's management screen, the Overdraft row of an account with an
    // overdraft opens its management; a lower limit typed, the income form filled and the terms
    // agreed make it the account's new limit.
    @Test
    public void changeTheOverdraftLimit() {
        JsonObject account = chequing(1000);
        Activity menu = accountRow("Everyday chequing");
        SignedInApp.tap(menu, menu.getString(R.string.overdraft_cta));
        Activity manage = jobs.SignedIn.start(SignedInApp.nextStarted(menu));
        assertEquals(ManageOverdraftActivity.class, manage.getClass());
        SignedInApp.tap(manage, manage.getString(R.string.edit_overdraft_button));
        Activity change = jobs.SignedIn.start(SignedInApp.nextStarted(manage));
        Activity confirm = enterLimit(change, "400");
        // a balance below zero: the bank refuses the change, the screen says so and the limit stays
        com.google.gson.JsonElement balance = account.get("balance");
        account.addProperty("balance", -50);
        JobSession.tap(confirm.findViewById(ViewIds.change_limit_cta_button));
        agreeToTerms(confirm);
        android.app.Dialog refused = SignedInApp.poll(() -> ShadowDialog.getLatestDialog());
        assertTrue(refused.isShowing());
        assertEquals(1000, Bank.dec(account, "overdraftLimit").intValue());
        refused.dismiss();
        // the balance back above zero, a new try is not refused as already open
        account.add("balance", balance);
        JobSession.tap(confirm.findViewById(ViewIds.change_limit_cta_button));
        agreeToTerms(confirm);

        Intent toPage = next(confirm);
        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), toPage.getComponent().getClassName());
        // Done closes the page, the confirmation, the income form and the overdraft screens: the account's screen is left
        done(toPage, confirm, incomeForm, change, manage, menu);
        assertEquals(400, Bank.dec(account, "overdraftLimit").intValue());
    }

    /** The income form under the confirmation that enterLimit returned. */
    private static Activity incomeForm;

    /**
     * Done tapped on the success page, and each closing screen's answer handed to the screen under
     * it as the phone does: every screen but the last closes, and the last (where the user started) stays.
     */
    private static void done(Intent toPage, Activity... under) {
        Activity top = jobs.SignedIn.start(toPage);
        SignedInApp.usable(top.findViewById(ViewIds.textViewTitle));
        JobSession.tap(top.findViewById(ViewIds.cta_button));
        Intent toTop = toPage;
        for (Activity screen : under) {
            Activity closing = top;
            assertNotNull(closing.getClass().getSimpleName() + " still open", SignedInApp.poll(() -> closing.isFinishing() ? true : null));
            shadowOf(screen).receiveResult(toTop, shadowOf(closing).getResultCode(), shadowOf(closing).getResultIntent());
            top = screen;
            toTop = screen.getIntent();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(top.getClass().getSimpleName() + " closed", top.isFinishing());
    }

    /** The terms the confirmation opens, agreed as a user does (the box ticked, continue tapped), and their answer handed back. */
    public static void agreeToTerms(Activity confirm) {
        Intent toTerms = next(confirm);
        TermsAndConditionsActivity terms = JobSession.open(TermsAndConditionsActivity.class, toTerms);
        TermsAndConditionsView view = SignedInApp.poll(() -> terms.terms != null ? (TermsAndConditionsView) terms.findViewById(ViewIds.terms_view) : null);
        // the terms' header and their download label, as the caller gave them
        SignedInApp.usable(view.header);
        SignedInApp.usable(view.downloadLabel);
        // the terms are read in a drawn scroll view (with the box at their end)
        SignedInApp.usable(terms.findViewById(ViewIds.terms_scroll_view));
        SignedInApp.usable(view.checkBox).performClick();
        JobSession.tap(view.ctaButton);
        shadowOf(confirm).receiveResult(toTerms, shadowOf(terms).getResultCode(), shadowOf(terms).getResultIntent());
    }

    /** Signed in, Accounts & Cards, the account's row tapped: its management screen. */
    public static Activity accountRow(String name) {
        JobRun.signIn();
        com.garvolia.phoenix.main.MainActivity main = jobs.SignedIn.start(com.garvolia.phoenix.main.MainActivity.factory.createIntent(
                RuntimeEnvironment.getApplication(), app.ui.common.NavigationTab.ACCOUNTS_AND_CARDS));
        // its row on the accounts page (the cards page beside it may name a card alike)
        SignedInApp.tapIn(main, ViewIds.manage_account_list_view, name);
        return jobs.SignedIn.start(SignedInApp.nextStarted(main));
    }

    /** The chequing account's management screen (from its row) with its Overdraft row tapped: the screen the row opens. */
    private static Activity overdraftRow() {
        Activity menu = accountRow("Everyday chequing");
        SignedInApp.tap(menu, menu.getString(R.string.overdraft_cta));
        return jobs.SignedIn.start(SignedInApp.nextStarted(menu));
    }

    /** The amount typed on the amount screen and the income form filled: the confirmation screen that follows. */
    private static Activity enterLimit(Activity change, String amount) {
        SignedInApp.type(change.findViewById(R.id.change_overdraft_amount_input), amount);
        SignedInApp.tap(change, change.getString(R.string.change_overdraft_cta));
        Activity info = jobs.SignedIn.start(SignedInApp.nextStarted(change));
        incomeForm = info;
        android.view.View form = info.findViewById(ViewIds.change_limit_new_limit_form);
        SignedInApp.poll(() -> form.isShown() ? form : null);
        // the incomes come filled from the profile; the monthly rent is the last field
        java.util.List<EditText> fields = SignedInApp.poll(() -> {
            java.util.List<EditText> shown = editTexts(form, new java.util.ArrayList<>());
            return shown.size() >= 3 ? shown : null;
        });
        SignedInApp.type(fields.get(fields.size() - 1), "1200");
        org.junit.Assert.assertNull("a retry on the working form", SignedInApp.withText(info.getWindow().getDecorView(), info.getString(R.string.try_again)));
        assertTrue(jobs.SignedIn.under(info.findViewById(ViewIds.change_limit_cta_button), form)); // the button follows the form
        JobSession.tap(info.findViewById(ViewIds.change_limit_cta_button));
        Activity confirm = jobs.SignedIn.start(SignedInApp.nextStarted(info));
        // a profile that fails to load (the presenter's calls for it) leaves Try again, with no Continue beside it
        ((app.overdraft.personal.OverdraftPersonalInfoView) info).hideContent();
        ((app.overdraft.personal.OverdraftPersonalInfoView) info).showError();
        assertFalse(info.findViewById(ViewIds.change_limit_cta_button).isShown());
        // the confirmation reads from its header down to its button
        assertTrue(jobs.SignedIn.under(confirm.findViewById(ViewIds.change_limit_cta_button), confirm.findViewById(ViewIds.change_limit_header)));
        return confirm;
    }

    private static java.util.List<EditText> editTexts(android.view.View view, java.util.List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                editTexts(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    // From the overdraft's management, confirming the removal takes the overdraft off the account.
    @Test
    public void removeTheOverdraft() {
        JsonObject account = chequing(1000);
        Activity manage = overdraftRow();
        SignedInApp.tap(manage, manage.getString(R.string.remove_overdraft_cta));
        Activity screen = jobs.SignedIn.start(SignedInApp.nextStarted(manage));
        assertEquals(RemoveOverdraftConfirmationActivity.class, screen.getClass());
        SignedInApp.tap(screen, screen.getString(R.string.confirm_button));

        Intent done = next(screen);
        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(0, Bank.dec(account, "overdraftLimit").signum());
        // the acknowledgement page shows its message; its button closes it
        Activity page = jobs.SignedIn.start(done);
        SignedInApp.usable(page.findViewById(ViewIds.textViewTitle));
        JobSession.tap(page.findViewById(ViewIds.cta_button));
        assertEquals(true, page.isFinishing());
    }

    // An answer that does not fit an overdraft gets the alternate modal; the first answer
    // shows its recommendation, and continuing opens the overdraft amount with the assessment.
    @Test
    public void answerTheAppropriatenessAssessment() {
        JobRun.signIn();
        OverdraftInfoAppropriatenessAssessmentActivity screen = JobSession.open(OverdraftInfoAppropriatenessAssessmentActivity.class,
                new Intent().putExtra("intent_extra_account_id", "ACC-CHQ-1"));
        HintSpinner question = JobRun.poll(() -> (LabeledHintSpinner) screen.findViewById(ViewIds.labeled_spinner_input_item)).spinner;
        TextView recommendation = screen.findViewById(R.id.odAssessmentRecommendationTextView);

        pick(question, screen.getString(R.string.od_assessment_option2));
        assertEquals(screen.getString(R.string.od_recommendation2), recommendation.getText().toString());
        JobSession.tap(screen.findViewById(R.id.odEnrollCtaButton));
        assertNotNull("no alternate modal", SignedInApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                screen.getString(R.string.alternate_modal_title)));
        ShadowDialog.getLatestDialog().dismiss();

        pick(question, screen.getString(R.string.od_assessment_option1));
        assertEquals(screen.getString(R.string.od_recommendation1), recommendation.getText().toString());
        JobSession.tap(screen.findViewById(R.id.odEnrollCtaButton));
        Intent toChange = next(screen);
        assertEquals(ChangeOverdraftActivity.class.getName(), toChange.getComponent().getClassName());
        assertEquals("ACC-CHQ-1", toChange.getStringExtra("intent_extra_account_id"));
        assertEquals(true, ((OverdraftAppropriatenessAssessmentJO) toChange.getSerializableExtra("APPROPRIATENESS_ASSESSMENT_JO")).isSuitableInd());
    }

    /** Opens the drawn spinner and taps the item in the list it shows, as a user picks an answer. */
    private static void pick(HintSpinner spinner, String item) {
        SignedInApp.usable(spinner).performClick();
        com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.tapPopupEntry(item);
    }
}
