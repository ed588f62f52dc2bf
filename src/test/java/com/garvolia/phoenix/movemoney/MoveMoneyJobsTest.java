package com.garvolia.phoenix.movemoney;

import static com.garvolia.phoenix.JobSession.signIn;
import static com.garvolia.phoenix.JobSession.tap;
import static jobs.SignedIn.balance;
import static jobs.SignedIn.nextStarted;
import static jobs.SignedIn.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.common.FrequencyPaymentRecyclerView;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.fundaccount.billpay.BillPayActivity;
import com.garvolia.phoenix.movemoney.home.MoveMoneyHomeActivity;
import jobs.SignedIn;

/**
 * Jobs of move money and funding (45-54), each from its screen, signed in, against the bank
 * server's replacement (the others wait in src/test/pending with the screens they stop at).
 */
@RunWith(RobolectricTestRunner.class)
public class MoveMoneyJobsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** The move-money screen as chequing's account page opens it; the row tapped is the "from" side. */
    private static Activity enterAmountFrom(String fromRow) {
        Activity home = start(MoveMoneyHomeActivity.Companion.newIntentWithAccountId(RuntimeEnvironment.getApplication(), "ACC-CHQ-1"));
        SignedIn.tap(home, fromRow);
        return start(nextStarted(home));
    }

    /** Enters the amount, continues and confirms; returns the screen that follows the confirmation. */
    private static Intent enterAndConfirm(Activity enter, String amount) {
        ((FrequencyPaymentRecyclerView) enter.findViewById(R.id.frequencyPaymentFormRv)).setAmountInitialValue(new BigDecimal(amount));
        tap(enter.findViewById(R.id.submitButton));
        Activity confirm = start(nextStarted(enter));
        tap(confirm.findViewById(R.id.move_money_confirm_cta));
        return nextStarted(confirm);
    }

    // Job 47: money pulled in from the linked external account (EFT) lands in chequing.
    @Test
    public void pullMoneyInFromALinkedAccount() {
        signIn();
        BigDecimal chequing = balance("ACC-CHQ-1");
        Activity enter = enterAmountFrom("Credit union savings");
        SignedIn.poll(() -> SignedIn.withText(enter.getWindow().getDecorView(), "Everyday chequing"));

        Intent done = enterAndConfirm(enter, "15.00");

        assertTrue(done.getComponent().getClassName().equals(SingleCtaAcknowledgeActivity.class.getName()));
        assertEquals(chequing.add(new BigDecimal("15.00")), balance("ACC-CHQ-1"));
    }

    // Job 53: the screen on funding by online bill payment shows its steps.
    @Test
    public void billPayFundingStepsAreShown() {
        Activity steps = start(new Intent(app, BillPayActivity.class));
        CharSequence first = ((TextView) steps.findViewById(R.id.billPayStepOneDescription)).getText();
        assertEquals(Html.fromHtml(app.getString(R.string.online_bill_payment_step_1)).toString(), first.toString());
    }
}
