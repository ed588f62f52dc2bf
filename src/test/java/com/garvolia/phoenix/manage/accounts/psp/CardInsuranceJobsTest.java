package com.garvolia.phoenix.manage.accounts.psp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.ids.ViewIds;
import app.jobs.SignedInApp;
import ca.lormelix.ui_components.hintspinner.LabeledHintSpinner;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.JobSession;
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.OverdraftJobsTest;
import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsActivity;
import com.garvolia.phoenix.manage.accounts.psp.appropriatenesssignup.PSPAppropriatenessSignupActivity;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.manage.accounts.accountmanagement.autopay.AutoPayActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.credit.CreditAccountManagementActivity;
import com.garvolia.phoenix.manage.accounts.paymentsupportplan.enabled.PaymentSupportPlanEnabledActivity;
import com.garvolia.phoenix.manage.accounts.paymentsupportplan.ineligible.PaymentSupportPlanIneligibleActivity;
import com.garvolia.phoenix.manage.accounts.balanceprotection.enabled.AccountBalanceProtectionEnabledActivity;
import com.garvolia.phoenix.manage.accounts.psp.signup.PSPSignupActivity;
import com.garvolia.phoenix.manage.accounts.psp.success.PSPSuccessActivity;
import com.google.gson.JsonObject;
import jobs.JobRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The credit card's balance protection and payment support plan on the server. */
@RunWith(RobolectricTestRunner.class)
public class CardInsuranceJobsTest {
    @org.junit.Rule
    public final SignedInApp.Opened opened = new SignedInApp.Opened();

    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    private static JsonObject insurance(String enrolled) {
        JsonObject insurance = JobRun.server().bank().account("ACC-CC-1").getAsJsonObject("cardInsurance");
        insurance.addProperty("enrolled", enrolled);
        return insurance;
    }

    private static String next(Activity screen) {
        Intent next = JobRun.poll(() -> shadowOf(screen).getNextStartedActivity());
        assertNotNull("no next screen", next);
        return next.getComponent().getClassName();
    }

    // The card insurance row of a card enrolled in balance protection opens the enabled
    // details, whose cancel button dials the number the page names.
    @Test
    public void balanceProtectionStatus() {
        insurance("ABP");
        CreditAccountManagementActivity menu = creditMenu();
        SignedInApp.tap(menu, menu.getString(R.string.account_management_creditor_insurance_header));

        Activity enabled = jobs.SignedIn.start(SignedInApp.nextStarted(menu));
        assertEquals(AccountBalanceProtectionEnabledActivity.class, enabled.getClass());
        android.view.View header = SignedInApp.withText(enabled.getWindow().getDecorView(), enabled.getString(R.string.balance_protection_empty_header));
        SignedInApp.usable(header);
        assertTrue(jobs.SignedIn.under(enabled.findViewById(ViewIds.abp_enabled_cta_button), header)); // read from the header down to the button
        // the words on cancelling end with the number to call, which "Cancel coverage" then dials
        assertEquals("Want to cancel? Call us at 1-866-555-0123",
                SignedInApp.usable((android.widget.TextView) enabled.findViewById(ViewIds.abp_enabled_info_label)).getText().toString());
        assertEquals("tel:1-866-555-0123", dialled(enabled, enabled.findViewById(ViewIds.abp_enabled_cta_button)));
    }

    /** The number the dialer opens with once the button is tapped and its dialog's "Call" is. */
    private static String dialled(Activity screen, android.view.View button) {
        JobSession.tap(button);
        jobs.SignedIn.confirmDialog();
        Intent dial = SignedInApp.nextStarted(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getDataString();
    }

    // From the card's management screen, the card insurance row of a card the plan can take
    // opens its sign-up; agreeing to the plan's terms enrolls the card and the success screen follows.
    @Test
    public void enrollInThePaymentSupportPlan() {
        JsonObject insurance = insurance("NONE");
        CreditAccountManagementActivity menu = creditMenu();
        SignedInApp.tap(menu, menu.getString(R.string.account_management_creditor_insurance_header));
        Activity screen = jobs.SignedIn.start(SignedInApp.nextStarted(menu));
        assertEquals(PSPSignupActivity.class, screen.getClass());
        SignedInApp.usable(screen.findViewById(ViewIds.abp_psp_header)); // the page's header is drawn
        JobSession.tap(screen.findViewById(ViewIds.abp_psp_enroll_cta_button));
        OverdraftJobsTest.agreeToTerms(screen);

        Intent success = JobRun.poll(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(PSPSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("PSP", insurance.get("enrolled").getAsString());
        // the success page's button reads its word, under the page's text, and closes the page
        Activity done = jobs.SignedIn.start(success);
        assertTrue(jobs.SignedIn.under(done.findViewById(ViewIds.psp_success_primary_cta_button), done.findViewById(ViewIds.psp_success_text_view_supporting1)));
        SignedInApp.tap(done, done.getString(R.string.psp_success_cta));
        assertTrue(done.isFinishing());
    }

    // On the card's management screen, the card insurance row of a card in the plan opens
    // the plan's "enabled" screen with its details; for a card neither in the plan nor eligible for it,
    // the row opens the not-eligible page, which its button closes.
    @Test
    public void paymentSupportPlanStatus() {
        JsonObject insurance = insurance("PSP");
        CreditAccountManagementActivity screen = creditMenu();
        SignedInApp.tap(screen, screen.getString(R.string.account_management_creditor_insurance_header));
        Activity enabled = jobs.SignedIn.start(SignedInApp.nextStarted(screen));
        assertEquals(PaymentSupportPlanEnabledActivity.class, enabled.getClass());
        android.view.View howTo = SignedInApp.withText(enabled.getWindow().getDecorView(), enabled.getString(R.string.how_to_use_your_psp_body));
        SignedInApp.usable(howTo);
        assertTrue(jobs.SignedIn.under(enabled.findViewById(ViewIds.psp_enabled_cta_button), howTo));
        // "Call us", then the dialog's "Call", opens the dialer on the number to call
        assertEquals("tel:1-866-555-0123", dialled(enabled, enabled.findViewById(ViewIds.psp_enabled_cta_button)));

        com.google.gson.JsonElement eligible = insurance.remove("eligible");
        insurance("NONE").add("eligible", new com.google.gson.JsonArray());
        try {
            SignedInApp.tap(screen, screen.getString(R.string.account_management_creditor_insurance_header));
            Activity ineligible = jobs.SignedIn.start(SignedInApp.nextStarted(screen));
            assertEquals(PaymentSupportPlanIneligibleActivity.class, ineligible.getClass());
            assertTrue(jobs.SignedIn.under(ineligible.findViewById(ViewIds.cta_button), ineligible.findViewById(ViewIds.psp_ineligible_steps)));
            JobSession.tap(ineligible.findViewById(ViewIds.cta_button));
            assertTrue(ineligible.isFinishing());
        } finally {
            insurance.add("eligible", eligible);
        }
    }

    /** The credit card's management screen, from its row on Accounts & Cards. */
    private static CreditAccountManagementActivity creditMenu() {
        return (CreditAccountManagementActivity) OverdraftJobsTest.accountRow("Mastercard");
    }

    // The plan's offer accepted on Home opens the questionnaire; its fitting answer leads to
    // the plan's terms; with their consent the card is enrolled, and the success screen follows.
    @Test
    public void enrollInThePlanThroughTheQuestionnaire() {
        JsonObject insurance = insurance("NONE");
        JsonObject cli = JobRun.server().bank().find("offers", "cmeId", "501");
        JsonObject offer = com.garvolia.phoenix.main.HomeDashboardJobTest.homeOffer(7106, "PSP", "Review my offer");
        try {
            com.garvolia.phoenix.main.MainActivity main = com.garvolia.phoenix.main.HomeDashboardJobTest.signedIn();
            opened.add(main);
            Activity screen = jobs.SignedIn.start(com.garvolia.phoenix.main.HomeDashboardJobTest.reviewTheHomeOffer(main, offer));
            opened.add(screen);
            assertEquals(PSPAppropriatenessSignupActivity.class, screen.getClass());
            LabeledHintSpinner question = JobRun.poll(() -> (LabeledHintSpinner) screen.findViewById(ViewIds.labeled_spinner_input_item));
            SignedInApp.usable(question.spinner).performClick();
            com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.tapPopupEntry(screen.getString(R.string.psp_assessment_option1));
            // the plan is described above its question, and the button follows both
            assertTrue(jobs.SignedIn.under(question, screen.findViewById(R.id.pspEnrollDescriptionSupporting2)));
            assertTrue(jobs.SignedIn.under(screen.findViewById(R.id.pspEnrollCtaButton), question));
            JobSession.tap(screen.findViewById(R.id.pspEnrollCtaButton));
            OverdraftJobsTest.agreeToTerms(screen);

            assertEquals(PSPSuccessActivity.class.getName(), next(screen));
            assertEquals("PSP", insurance.get("enrolled").getAsString());
            assertEquals("Acceptance", offer.get("lastOfferStatus").getAsString());
        } finally {
            JobRun.server().bank().list("offers").remove(offer);
            cli.addProperty("lastOfferStatus", "NEW");
        }
    }

    // On the card's management screen, the autopay row, which the card's entitlements let
    // the customer manage, opens the autopay screen.
    @Test
    public void autopayRow() {
        CreditAccountManagementActivity screen = creditMenu();
        SignedInApp.tap(screen, screen.getString(R.string.autopay_cta));

        Activity autoPay = jobs.SignedIn.start(SignedInApp.nextStarted(screen));
        assertEquals(AutoPayActivity.class, autoPay.getClass());
        assertNotNull(SignedInApp.poll(() -> SignedInApp.withText(autoPay.getWindow().getDecorView(), autoPay.getString(R.string.autopay_cta))));
    }
}
