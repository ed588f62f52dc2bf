package com.garvolia.phoenix.movemoney;

import static jobs.SignedIn.balance;
import static jobs.SignedIn.nextStarted;
import static jobs.SignedIn.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.errorstate.ErrorStates;
import bankserver.Bank;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.common.FrequencyPaymentRecyclerView;
import com.garvolia.phoenix.fundaccount.FundAccountMainActivity;
import com.garvolia.phoenix.fundaccount.billpay.BillPayActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.CbrHomeActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.ExternalAccountView;
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.eft.AddEftActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.verify.VerifyPendingExternalAccountActivity;
import com.garvolia.phoenix.movemoney.home.MoveMoneyHomeActivity;
import jobs.SignedIn;

/**
 * Jobs 45-54 (move money, EFT, fund account, credit-balance refund): each started from its screen
 * as the app reaches it, signed in, against the bank server's replacement.
 *
 * Waits (session 5): signed in and with the channel configuration applied, the move-money home
 * (MoveMoneyHomePresenter via AbstractVelroVioPresenter.loadVelroVioData) gets its four answers
 * but lists neither the goal nor the linked account; the funding blade shows no DIRECT_DEPOSIT
 * title text to tap; AddEftActivity and the verify screen start no next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MoveMoneyJobsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        SignedIn.SERVER.url();
    }

    @Before
    public void signIn() {
        SignedIn.signIn();
    }

    private static Activity home() {
        return start(MoveMoneyHomeActivity.Companion.newIntentWithAccountId(RuntimeEnvironment.getApplication(), "ACC-CHQ-1"));
    }

    /** Enters the amount on the enter-amount screen, continues and confirms; returns the confirm screen. */
    private static Activity enterAndConfirm(Activity enter, String amount) {
        ((FrequencyPaymentRecyclerView) enter.findViewById(R.id.frequencyPaymentFormRv)).setAmountInitialValue(new BigDecimal(amount));
        enter.findViewById(R.id.submitButton).performClick();
        Activity confirm = start(nextStarted(enter));
        confirm.findViewById(R.id.move_money_confirm_cta).performClick();
        return confirm;
    }

    // Job 49: link an external account: numbers entered, the request confirmed, the next steps shown.
    @Test
    public void linkAnExternalAccount() {
        int before = SignedIn.SERVER.bank().list("eftLinkRequests").size();
        Intent intent = new Intent(app, AddEftActivity.class);
        intent.putExtra("intent_extra_key_bank_name", "Credit Union");
        intent.putExtra("intent_extra_key_institution", "828");
        Activity add = start(intent);
        ((android.widget.EditText) add.findViewById(R.id.link_eft_branch_input_edit)).setText("00452");
        ((android.widget.EditText) add.findViewById(R.id.link_eft_account_input_edit)).setText("7654321");
        ((android.widget.EditText) add.findViewById(R.id.link_eft_nickname_input_edit)).setText("Savings");
        ((android.widget.CompoundButton) add.findViewById(R.id.link_eft_checkbox)).setChecked(true);
        add.findViewById(R.id.link_eft_cta_button).performClick();
        Activity confirm = start(nextStarted(add));
        confirm.findViewById(R.id.eft_confirmation_cta_button).performClick();

        assertTrue(nextStarted(confirm).getComponent().getClassName().endsWith("AddEftSuccessActivity"));
        assertEquals(before + 1, SignedIn.SERVER.bank().list("eftLinkRequests").size());
    }

    // Job 50: the two micro-deposit amounts verify a pending external account.
    @Test
    public void verifyAPendingAccountWithItsDeposits() {
        JsonObject request = new JsonObject();
        request.addProperty("velroVioRequestId", "ELR-T50");
        request.addProperty("institutionNumber", "004");
        request.addProperty("transitNumber", "12345");
        request.addProperty("accountNumber", "*****1111");
        request.addProperty("nickname", "Brokerage");
        request.addProperty("microDeposit1", "0.17");
        request.addProperty("microDeposit2", "0.42");
        SignedIn.SERVER.bank().list("eftLinkRequests").add(request);
        Intent intent = new Intent(app, VerifyPendingExternalAccountActivity.class);
        intent.putExtra("eft_request_id_extra", "ELR-T50");
        intent.putExtra("account_name_extra", "Brokerage");
        VerifyPendingExternalAccountActivity verify = start(intent);
        verify.firstAmountInput.setValue(new BigDecimal("0.17"));
        verify.secondAmountInput.setValue(new BigDecimal("0.42"));
        verify.findViewById(R.id.verify_external_account_cta_button).performClick();

        assertNotNull(nextStarted(verify));
        assertNotNull(SignedIn.SERVER.bank().findOrNull("eftAccounts", "nickname", "Brokerage"));
    }

    // Job 51: remove a linked external account from its row's menu on the move-money screen.
    @Test
    public void removeALinkedAccount() {
        JsonObject linked = new JsonObject();
        linked.addProperty("eftExternalAccountId", "EFT-T51");
        linked.addProperty("nickname", "Old savings");
        linked.addProperty("institutionNumber", "010");
        linked.addProperty("transitNumber", "22222");
        linked.addProperty("accountNumber", "*****2222");
        SignedIn.SERVER.bank().list("eftAccounts").add(linked);
        Activity home = home();
        ExternalAccountView row = SignedIn.rowOf(home, "Old savings", ExternalAccountView.class);
        row.listener.invoke(ExternalAccountView.MenuAction.DELETE, row.accountData);
        SignedIn.confirmDialog();

        assertEquals(null, SignedIn.poll(() -> SignedIn.SERVER.bank().findOrNull("eftAccounts", "eftExternalAccountId", "EFT-T51") == null ? null : "still there"));
    }

    // Job 52: fund an account by direct deposit: the one money account's details open.
    @Test
    public void fundByDirectDepositOpensTheAccountInfo() {
        Activity fund = start(new Intent(app, FundAccountMainActivity.class));
        SignedIn.tap(fund, app.getString(R.string.method_three_set_it_and_forget_it_header));

        Intent info = nextStarted(fund);
        assertTrue(info.getComponent().getClassName().endsWith("AccountInfoActivity"));
        assertTrue(String.valueOf(info.getExtras()).contains("ACC-CHQ-1"));
    }

    // Job 53: the online bill payment funding steps are shown.
    @Test
    public void billPayFundingStepsAreShown() {
        Activity steps = start(new Intent(app, BillPayActivity.class));
        CharSequence first = ((android.widget.TextView) steps.findViewById(R.id.billPayStepOneDescription)).getText();
        assertEquals(android.text.Html.fromHtml(app.getString(R.string.online_bill_payment_step_1)).toString(), first.toString());
    }

    // Job 54: a credit balance on the card is refunded to chequing.
    @Test
    public void refundACreditBalanceToChequing() {
        JsonObject card = SignedIn.SERVER.bank().account("ACC-CC-1");
        card.addProperty("balance", -100);
        BigDecimal chequing = balance("ACC-CHQ-1");
        Activity cbr = start(CbrHomeActivity.createIntent(app, "ACC-CC-1", true, ErrorStates.ErrorState.values()[12]));
        SignedIn.tap(cbr, "Everyday chequing");
        Activity confirm = start(nextStarted(cbr));
        confirm.findViewById(R.id.cbr_confirm_button).performClick();

        assertEquals(null, SignedIn.poll(() -> balance("ACC-CHQ-1").compareTo(chequing.add(new BigDecimal("100"))) == 0 ? null : "not refunded"));
        assertEquals(0, Bank.dec(card, "balance").signum());
    }
}
