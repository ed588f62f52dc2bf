/*
 * Robolectric tests that drive the credit card's limit-change screens against the test server's
 * bank data, from the account row through to the page that follows confirmation. Each step takes
 * the intent the previous screen started and launches it as the next activity. Both tests read and
 * change the same ACC-CC-1 account, and each puts that account back to a 5000 limit with no
 * pending request. This matters because the increase test expects the limit to still be 5000 at
 * its end.
 */
package com.garvolia.phoenix.manage.accounts.creditlimit.confirmchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.content.Intent;
import android.widget.EditText;

import app.ids.ViewIds;
import app.jobs.SignedInApp;
import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsActivity;
import com.google.gson.JsonObject;
import com.garvolia.phoenix.ui.TermsAndConditionsView;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.JobSession;
import com.garvolia.phoenix.manage.accounts.accountmanagement.credit.CreditAccountManagementActivity;
import com.garvolia.phoenix.manage.accounts.creditlimit.change.success.CreditLimitChangeSuccessActivity;
import com.garvolia.phoenix.manage.accounts.creditlimit.manage.ManageCreditLimitActivity;
import jobs.JobRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric runs the activities, intents and dialogs on the JVM, so the flow runs without a
 * device.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditLimitJobTest {
    @BeforeClass
    public static void server() {
        // Later calls to JobRun.server() read values that earlier screens changed, so all tests
        // work on one shared bank state.
        JobRun.server();
    }

    // The credit card's Credit limit row opens its management; a lower limit typed and
    // confirmed sends the decrease, the card's limit changes and the success page follows.
    @Test
    public void decreaseTheCreditLimit() {
        // The Mastercard row's screen is reached through the overdraft tests' helper, which signs
        // in and opens the card's management menu.
        Activity menu = com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.OverdraftJobsTest.accountRow("Mastercard");
        SignedInApp.tap(menu, menu.getString(R.string.credit_limit_cta));
        Activity manage = jobs.SignedIn.start(SignedInApp.nextStarted(menu));
        assertEquals(ManageCreditLimitActivity.class, manage.getClass());
        // The button is found through poll rather than directly, so the lookup can repeat until
        // the screen has drawn it.
        JobSession.tap(SignedInApp.poll(() -> manage.findViewById(ViewIds.manage_limit_primary_cta_button)));
        // a credit limit has no second action: no empty link under its button
        assertEquals(false, manage.findViewById(ViewIds.manage_limit_secondary_cta_button).isShown());
        // under(a, b) checks that a sits below b, so the button follows the limit it changes.
        assertTrue(jobs.SignedIn.under(manage.findViewById(ViewIds.manage_limit_primary_cta_button), manage.findViewById(ViewIds.manage_limit_value)));
        Activity change = jobs.SignedIn.start(SignedInApp.nextStarted(manage));
        // the new limit's field spans the screen, its button under it
        View form = change.findViewById(ViewIds.edit_limit_new_limit_form);
        // The form's usable width must match the window's decor view, meaning it fills the screen
        // width.
        assertEquals(change.getWindow().getDecorView().getWidth(), SignedInApp.usable(form).getWidth());
        assertTrue(jobs.SignedIn.under(change.findViewById(ViewIds.edit_limit_cta_button), form));
        // The account is kept at 5000, so typing 3000 makes this a decrease that needs no extra
        // information.
        JobSession.type(form, "3000");
        JobSession.tap(change.findViewById(ViewIds.edit_limit_cta_button));
        Activity confirm = jobs.SignedIn.start(SignedInApp.nextStarted(change));
        assertEquals(ConfirmCreditLimitChangeActivity.class, confirm.getClass());
        assertTrue(jobs.SignedIn.under(confirm.findViewById(ViewIds.change_limit_cta_button), confirm.findViewById(ViewIds.change_limit_header)));
        JobSession.tap(confirm.findViewById(ViewIds.change_limit_cta_button));

        // Sending the change may not start the success page at once, so the next started activity
        // is polled for.
        Intent next = JobRun.poll(() -> shadowOf(confirm).getNextStartedActivity());
        assertNotNull("no success page", next);
        assertEquals(CreditLimitChangeSuccessActivity.class.getName(), next.getComponent().getClassName());
        try {
            assertEquals(3000, JobRun.server().bank().account("ACC-CC-1").get("creditLimit").getAsInt());
        } finally {
            // The limit is put back to 5000 even if an assertion above fails. The increase test
            // asserts that value.
            JobRun.server().bank().account("ACC-CC-1").addProperty("creditLimit", 5000);
        }
    }
    // Above the pre-approved amount: the limit typed opens the income and rent form; filled,
    // it leads to the confirmation and the terms, and once they are agreed the bank keeps the request
    // for review (the limit stays) and the "requested" page follows.
    @Test
    public void increaseAboveThePreApprovedAmount() {
        Activity menu = com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.OverdraftJobsTest.accountRow("Mastercard");
        SignedInApp.tap(menu, menu.getString(R.string.credit_limit_cta));
        Activity manage = jobs.SignedIn.start(SignedInApp.nextStarted(menu));
        JobSession.tap(SignedInApp.poll(() -> manage.findViewById(ViewIds.manage_limit_primary_cta_button)));
        Activity change = jobs.SignedIn.start(SignedInApp.nextStarted(manage));
        // a limit above what the app can give: the page asks the user to call, its reference given once
        JobSession.type(change.findViewById(ViewIds.edit_limit_new_limit_form), "25000");
        JobSession.tap(change.findViewById(ViewIds.edit_limit_cta_button));
        Activity callUs = jobs.SignedIn.start(SignedInApp.nextStarted(change));
        String page = SignedInApp.texts(SignedInApp.usable(callUs.findViewById(ViewIds.user_account_error_subtitle)));
        // split with limit -1 keeps empty trailing parts, so a length of 2 means "10-0003" appears
        // exactly once. For example, "…call 10-0003." splits into 2 parts.
        assertTrue(page, page.startsWith(callUs.getString(R.string.er_10_0003_body_1)) && page.split("10-0003", -1).length == 2);
        // Finishing the call-us page brings the change screen back, so its field can be typed into
        // again.
        callUs.finish();
        JobSession.type(change.findViewById(ViewIds.edit_limit_new_limit_form), "15000");
        JobSession.tap(change.findViewById(ViewIds.edit_limit_cta_button));
        Activity info = jobs.SignedIn.start(SignedInApp.nextStarted(change));
        // The three values fill the form's fields in order and the second is left empty. The
        // third, 1500, is what the server records as monthlyRentMortgage.
        JobSession.type(info.findViewById(ViewIds.change_limit_new_limit_form), "90000", "", "1500");
        assertTrue(jobs.SignedIn.under(info.findViewById(ViewIds.change_limit_cta_button), info.findViewById(ViewIds.change_limit_new_limit_form)));
        // the accept-a-lower-limit box's info icon explains the choice
        SignedInApp.usable(info.findViewById(ViewIds.custom_info_checkbox_info)).performClick();
        androidx.fragment.app.DialogFragment tooltip = SignedInApp.poll(() -> (androidx.fragment.app.DialogFragment)
                ((androidx.appcompat.app.AppCompatActivity) info).getSupportFragmentManager().findFragmentByTag("tooltip_bottom_sheet"));
        assertNotNull(SignedInApp.poll(() -> SignedInApp.withText(tooltip.getDialog().getWindow().getDecorView(), info.getString(R.string.accept_less_credit_limit_tooltip))));
        // The tooltip is dismissed before the form's button is tapped.
        tooltip.dismiss();
        JobSession.tap(info.findViewById(ViewIds.change_limit_cta_button));
        Activity confirm = jobs.SignedIn.start(SignedInApp.nextStarted(info));
        JobSession.tap(confirm.findViewById(ViewIds.change_limit_cta_button));
        Intent toTerms = SignedInApp.nextStarted(confirm);
        // The terms screen is opened by hand from the confirm screen's intent, because Robolectric
        // does not start it.
        TermsAndConditionsActivity terms = JobSession.open(TermsAndConditionsActivity.class, toTerms);
        // The terms view is polled for until the activity's terms are loaded.
        TermsAndConditionsView view = SignedInApp.poll(() -> terms.terms != null ? (TermsAndConditionsView) terms.findViewById(ViewIds.terms_view) : null);
        SignedInApp.usable(view.checkBox).performClick();
        JobSession.tap(view.ctaButton);
        // The terms result is handed back to the confirm screen by hand, which lets it send the
        // request.
        shadowOf(confirm).receiveResult(toTerms, shadowOf(terms).getResultCode(), shadowOf(terms).getResultIntent());

        Intent next = JobRun.poll(() -> shadowOf(confirm).getNextStartedActivity());
        // The request is read and removed in one step, so no pending request is left behind for
        // other tests.
        JsonObject request = (JsonObject) JobRun.server().bank().account("ACC-CC-1").remove("creditLimitRequest");
        assertEquals(CreditLimitChangeSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(15000, request.get("newCreditLimit").getAsInt());
        assertEquals(1500, request.get("monthlyRentMortgage").getAsInt());
        // The limit stays 5000 because the request is kept for review.
        assertEquals(5000, JobRun.server().bank().account("ACC-CC-1").get("creditLimit").getAsInt());
    }
}
