package com.garvolia.phoenix.manage.accounts.creditlimit.confirmchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.ids.ViewIds;
import app.jobs.SignedInApp;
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

@RunWith(RobolectricTestRunner.class)
public class CreditLimitJobTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    // Job 97: the credit card's Credit limit row opens its management; a lower limit typed and
    // confirmed sends the decrease, the card's limit changes and the success page follows.
    @Test
    public void decreaseTheCreditLimit() {
        JobRun.signIn();
        Activity menu = JobSession.open(CreditAccountManagementActivity.class, new Intent().putExtra("intent_extra_account_id", "ACC-CC-1"));
        SignedInApp.tap(menu, menu.getString(R.string.credit_limit_cta));
        Activity manage = jobs.SignedIn.start(SignedInApp.nextStarted(menu));
        assertEquals(ManageCreditLimitActivity.class, manage.getClass());
        JobSession.tap(SignedInApp.poll(() -> manage.findViewById(ViewIds.manage_limit_primary_cta_button)));
        Activity change = jobs.SignedIn.start(SignedInApp.nextStarted(manage));
        JobSession.type(change.findViewById(ViewIds.edit_limit_new_limit_form), "3000");
        JobSession.tap(change.findViewById(ViewIds.edit_limit_cta_button));
        Activity confirm = jobs.SignedIn.start(SignedInApp.nextStarted(change));
        assertEquals(ConfirmCreditLimitChangeActivity.class, confirm.getClass());
        JobSession.tap(confirm.findViewById(ViewIds.change_limit_cta_button));

        Intent next = JobRun.poll(() -> shadowOf(confirm).getNextStartedActivity());
        assertNotNull("no success page", next);
        assertEquals(CreditLimitChangeSuccessActivity.class.getName(), next.getComponent().getClassName());
        try {
            assertEquals(3000, JobRun.server().bank().account("ACC-CC-1").get("creditLimit").getAsInt());
        } finally {
            JobRun.server().bank().account("ACC-CC-1").addProperty("creditLimit", 5000);
        }
    }
}
