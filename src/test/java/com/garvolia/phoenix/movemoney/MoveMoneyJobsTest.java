package com.garvolia.phoenix.movemoney;

import static com.garvolia.phoenix.JobSession.signIn;
import static com.garvolia.phoenix.JobSession.tap;
import static jobs.SignedIn.balance;
import static jobs.SignedIn.nextStarted;
import static jobs.SignedIn.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.common.FrequencyPaymentRecyclerView;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.fundaccount.billpay.BillPayActivity;
import com.garvolia.phoenix.movemoney.home.MoveMoneyHomeActivity;
import jobs.SignedIn;
import quickpay.QuickPayBalanceSelector;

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
        if (amount != null) {
            ((FrequencyPaymentRecyclerView) enter.findViewById(R.id.frequencyPaymentFormRv)).setAmountInitialValue(new BigDecimal(amount));
        }
        tap(enter.findViewById(R.id.submitButton));
        Activity confirm = start(nextStarted(enter));
        tap(confirm.findViewById(R.id.move_money_confirm_cta));
        return nextStarted(confirm);
    }

    // Job 45: money moved from chequing to a goal (as the goal's page opens move money); an amount
    // of zero is refused first with the too-small message.
    @Test
    public void moveMoneyFromChequingToAGoal() {
        signIn();
        BigDecimal chequing = balance("ACC-CHQ-1");
        BigDecimal goal = balance("ACC-GOAL-1");
        Activity home = start(MoveMoneyHomeActivity.Companion.newIntentWithAccountData(RuntimeEnvironment.getApplication(),
                App.component.sessionManager.get().getAccountImageAndData("ACC-GOAL-1")));
        SignedIn.tap(home, "Everyday chequing");
        Activity enter = start(nextStarted(home));
        SignedIn.poll(() -> SignedIn.withText(enter.getWindow().getDecorView(), "$850.00"));
        ((FrequencyPaymentRecyclerView) enter.findViewById(R.id.frequencyPaymentFormRv)).setAmountInitialValue(BigDecimal.ZERO);
        tap(enter.findViewById(R.id.submitButton));
        assertTrue(SignedIn.dialog().isShowing());
        assertNull(shadowOf(enter).peekNextStartedActivity());

        Intent done = enterAndConfirm(enter, "40.00");

        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(chequing.subtract(new BigDecimal("40.00")), balance("ACC-CHQ-1"));
        assertEquals(goal.add(new BigDecimal("40.00")), balance("ACC-GOAL-1"));
    }

    // Job 46: the card is paid from chequing with the quick-pay minimum payment.
    @Test
    public void payTheCardItsMinimumFromChequing() {
        signIn();
        BigDecimal chequing = balance("ACC-CHQ-1");
        BigDecimal card = balance("ACC-CC-1");
        Activity enter = enterAmountFrom("Everyday chequing");
        FrequencyPaymentRecyclerView form = enter.findViewById(R.id.frequencyPaymentFormRv);
        QuickPayBalanceSelector quickPay = SignedIn.poll(form::getAmountModel);
        quickPay.minPaymentItem.setValue(true);

        Intent done = enterAndConfirm(enter, null);

        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(chequing.subtract(new BigDecimal("25.00")), balance("ACC-CHQ-1"));
        assertEquals(card.subtract(new BigDecimal("25.00")), balance("ACC-CC-1"));
    }

    // Job 47: money pulled in from the linked external account (EFT) lands in chequing.
    @Test
    public void pullMoneyInFromALinkedAccount() {
        signIn();
        BigDecimal chequing = balance("ACC-CHQ-1");
        Activity enter = enterAmountFrom("Credit union savings");
        SignedIn.poll(() -> SignedIn.withText(enter.getWindow().getDecorView(), "Everyday chequing"));

        Intent done = enterAndConfirm(enter, "15.00");

        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), done.getComponent().getClassName());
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
