package com.garvolia.phoenix.manage.accounts.creditlimit.confirmchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.creditlimit.confirmchange.ConfirmCreditChangeData;
import app.ids.ViewIds;
import com.garvolia.phoenix.manage.accounts.creditlimit.change.success.CreditLimitChangeSuccessActivity;
import jobs.JobRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditLimitJobTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    // Job 97: confirming a lower credit limit sends the decrease; the card's limit changes and the
    // success page follows.
    @Test
    public void decreaseTheCreditLimit() {
        JobRun.signIn();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ConfirmCreditLimitChangeActivity.class)
                .putExtra("confirmScreenDataKey", new ConfirmCreditChangeData("ACC-CC-1", null, 5000, 3000, null, 16));
        ConfirmCreditLimitChangeActivity screen = Robolectric.buildActivity(ConfirmCreditLimitChangeActivity.class, intent).setup().get();

        screen.findViewById(ViewIds.change_limit_cta_button).findViewById(ViewIds.button_cta).performClick();

        Intent next = JobRun.poll(() -> shadowOf(screen).getNextStartedActivity());
        assertNotNull("no success page", next);
        assertEquals(CreditLimitChangeSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3000, JobRun.server().bank().account("ACC-CC-1").get("creditLimit").getAsInt());
    }
}
