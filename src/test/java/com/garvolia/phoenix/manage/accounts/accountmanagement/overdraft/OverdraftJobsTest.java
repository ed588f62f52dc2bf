package com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.change.ChangeOverdraftActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.confirm.OverdraftConfirmActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.info.appropriatenessassessment.OverdraftInfoAppropriatenessAssessmentActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.remove.RemoveOverdraftConfirmationActivity;
import com.google.gson.JsonObject;
import jobs.JobRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 98-101: the chequing account's overdraft, added, changed and removed on the server. */
@RunWith(RobolectricTestRunner.class)
public class OverdraftJobsTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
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

    // Job 98: confirming the amount opens the terms; their consent sends the request and adds the
    // overdraft, and the success page follows.
    @Test
    public void addOverdraftProtection() {
        JsonObject account = chequing(0);
        JobRun.signIn();
        OverdraftConfirmActivity screen = Robolectric.buildActivity(OverdraftConfirmActivity.class,
                OverdraftConfirmActivity.companion.createAddIntent(RuntimeEnvironment.getApplication(), "ACC-CHQ-1", 500, 500, null)).setup().get();
        screen.findViewById(ViewIds.change_limit_cta_button).findViewById(ViewIds.button_cta).performClick();

        // The terms screen's answer: result 3 with the consent.
        Intent toTerms = next(screen);
        assertEquals(TermsAndConditionsActivity.class.getName(), toTerms.getComponent().getClassName());
        shadowOf(screen).receiveResult(toTerms, 3, new Intent().putExtra("intent_extra_key_consent", new ConsentJO()));

        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), next(screen).getComponent().getClassName());
        assertEquals(500, Bank.dec(account, "overdraftLimit").intValue());
    }

    // Job 99: a lower overdraft limit, once the terms are agreed, is the account's new limit.
    @Test
    public void changeTheOverdraftLimit() {
        JsonObject account = chequing(1000);
        JobRun.signIn();
        OverdraftConfirmActivity screen = Robolectric.buildActivity(OverdraftConfirmActivity.class,
                OverdraftConfirmActivity.companion.createEditIntent(RuntimeEnvironment.getApplication(), "ACC-CHQ-1", 1000, 400, 1000, null)).setup().get();
        screen.findViewById(ViewIds.change_limit_cta_button).findViewById(ViewIds.button_cta).performClick();
        shadowOf(screen).receiveResult(next(screen), 3, new Intent().putExtra("intent_extra_key_consent", new ConsentJO()));

        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), next(screen).getComponent().getClassName());
        assertEquals(400, Bank.dec(account, "overdraftLimit").intValue());
    }

    // Job 100: confirming the removal takes the overdraft off the account.
    @Test
    public void removeTheOverdraft() {
        JsonObject account = chequing(1000);
        JobRun.signIn();
        RemoveOverdraftConfirmationActivity screen = Robolectric.buildActivity(RemoveOverdraftConfirmationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RemoveOverdraftConfirmationActivity.class).putExtra("intent_extra_account_id", "ACC-CHQ-1")).setup().get();
        screen.findViewById(ViewIds.remove_overdraft_confirmation_cta).findViewById(ViewIds.button_cta).performClick();

        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), next(screen).getComponent().getClassName());
        assertEquals(0, Bank.dec(account, "overdraftLimit").signum());
    }

    // Job 101: an answer that does not fit an overdraft gets the alternate modal; the first answer
    // shows its recommendation, and continuing opens the overdraft amount with the assessment.
    @Test
    public void answerTheAppropriatenessAssessment() {
        JobRun.signIn();
        OverdraftInfoAppropriatenessAssessmentActivity screen = JobSession.open(OverdraftInfoAppropriatenessAssessmentActivity.class,
                new Intent().putExtra("intent_extra_account_id", "ACC-CHQ-1"));
        HintSpinner question = JobRun.poll(() -> (LabeledHintSpinner) screen.findViewById(ViewIds.labeled_spinner_input_item)).spinner;
        TextView recommendation = screen.findViewById(R.id.odAssessmentRecommendationTextView);

        question.setSelection(screen.getString(R.string.od_assessment_option2));
        JobRun.idle();
        assertEquals(screen.getString(R.string.od_recommendation2), recommendation.getText().toString());
        JobSession.tap(screen.findViewById(R.id.odEnrollCtaButton));
        assertNotNull("no alternate modal", SignedInApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                screen.getString(R.string.alternate_modal_title)));
        ShadowDialog.getLatestDialog().dismiss();

        question.setSelection(screen.getString(R.string.od_assessment_option1));
        JobRun.idle();
        assertEquals(screen.getString(R.string.od_recommendation1), recommendation.getText().toString());
        JobSession.tap(screen.findViewById(R.id.odEnrollCtaButton));
        Intent toChange = next(screen);
        assertEquals(ChangeOverdraftActivity.class.getName(), toChange.getComponent().getClassName());
        assertEquals("ACC-CHQ-1", toChange.getStringExtra("intent_extra_account_id"));
        assertEquals(true, ((OverdraftAppropriatenessAssessmentJO) toChange.getSerializableExtra("APPROPRIATENESS_ASSESSMENT_JO")).isSuitableInd());
    }
}
