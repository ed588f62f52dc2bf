package com.garvolia.phoenix.movemoney;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.fundaccount.billpay.BillPayActivity;
import jobs.SignedIn;

/**
 * Jobs of move money and funding that run through now (the others wait in src/test/pending with
 * the screens they stop at).
 */
@RunWith(RobolectricTestRunner.class)
public class MoveMoneyJobsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    // Job 53: the screen on funding by online bill payment shows its steps.
    @Test
    public void billPayFundingStepsAreShown() {
        Activity steps = SignedIn.start(new Intent(app, BillPayActivity.class));
        CharSequence first = ((TextView) steps.findViewById(R.id.billPayStepOneDescription)).getText();
        assertEquals(Html.fromHtml(app.getString(R.string.online_bill_payment_step_1)).toString(), first.toString());
    }
}
