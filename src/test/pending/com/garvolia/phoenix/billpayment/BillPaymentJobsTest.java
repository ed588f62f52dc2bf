package com.garvolia.phoenix.billpayment;

import static jobs.SignedIn.balance;
import static jobs.SignedIn.nextStarted;
import static jobs.SignedIn.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.billpayment.home.BillPaymentHomeActivity;
import com.garvolia.phoenix.common.FrequencyPaymentRecyclerView;
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.ExternalAccountView;
import jobs.SignedIn;

/**
 * Jobs 63, 65-67 (bill payment and payees): from the payee list as the app reaches it, signed in,
 * against the bank server's replacement.
 *
 * Waits (session 5): the payee list (PayeeListPresenter.onStateRefreshed) gets the customer
 * billers and entitlements but shows no payee row (the entitlements' Map-typed model is now mended;
 * the zip's combiner still does not show the rows); the add-payee screen shows no popular biller.
 */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentJobsTest {

    @BeforeClass
    public static void server() {
        SignedIn.SERVER.url();
    }

    @Before
    public void signIn() {
        SignedIn.signIn();
    }

    private static Activity payees() {
        return start(BillPaymentHomeActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null));
    }

    private static JsonObject payee(String nickname) {
        return SignedIn.SERVER.bank().findOrNull("payees", "nickname", nickname);
    }

    // Job 63: pay the hydro bill today from chequing; the payment is acknowledged and booked.
    @Test
    public void payABill() {
        BigDecimal chequing = balance("ACC-CHQ-1");
        Activity home = payees();
        SignedIn.tap(home, "Hydro");
        Activity pay = start(nextStarted(home));
        ((FrequencyPaymentRecyclerView) pay.findViewById(R.id.frequencyPaymentFormRv)).setAmountInitialValue(new BigDecimal("60.25"));
        pay.findViewById(R.id.submitButton).performClick();
        Activity confirm = start(nextStarted(pay));
        confirm.findViewById(R.id.money_transfer_confirm_cta).performClick();

        assertNotNull(nextStarted(confirm));
        assertEquals(chequing.subtract(new BigDecimal("60.25")), balance("ACC-CHQ-1"));
        assertEquals(0, new BigDecimal("60.25").compareTo(payee("Hydro").get("lastPaymentAmount").getAsBigDecimal()));
    }

    // Job 65: add a payee: a popular biller picked, its account number and a nickname entered.
    @Test
    public void addAPayee() {
        Activity home = payees();
        home.findViewById(R.id.mtv_link_external_account_parent).performClick();
        Activity add = start(nextStarted(home));
        SignedIn.tap(add, "Maple Mobile");
        Activity details = start(nextStarted(add));
        ((EditText) details.findViewById(R.id.payee_details_account_number)).setText("99887766");
        ((EditText) details.findViewById(R.id.payee_details_nickname)).setText("Second phone");
        details.findViewById(R.id.payee_details_cta).performClick();

        assertNotNull(SignedIn.poll(() -> payee("Second phone")));
    }

    // Job 66: rename a payee from its row's menu.
    @Test
    public void renameAPayee() {
        Activity home = payees();
        ExternalAccountView row = SignedIn.rowOf(home, "Phone", ExternalAccountView.class);
        row.listener.invoke(ExternalAccountView.MenuAction.EDIT, row.accountData);
        Activity details = start(nextStarted(home));
        EditText nickname = details.findViewById(R.id.payee_details_nickname);
        nickname.setText("Mobile");
        details.findViewById(R.id.payee_details_cta).performClick();

        assertNotNull(SignedIn.poll(() -> payee("Mobile")));
    }

    // Job 67: delete a payee from its row's menu, confirmed.
    @Test
    public void deleteAPayee() {
        JsonObject extra = new JsonObject();
        extra.addProperty("customerBillerId", "CB-T67");
        extra.addProperty("billerId", "B-TAX");
        extra.addProperty("billerName", "Revenue Agency - Tax");
        extra.addProperty("billerNumber", "09001");
        extra.addProperty("nickname", "Taxes");
        extra.addProperty("billerAccountNumber", "123456789");
        extra.addProperty("isCreditCardCategory", false);
        SignedIn.SERVER.bank().list("payees").add(extra);
        Activity home = payees();
        ExternalAccountView row = SignedIn.rowOf(home, "Taxes", ExternalAccountView.class);
        row.listener.invoke(ExternalAccountView.MenuAction.DELETE, row.accountData);
        SignedIn.confirmDialog();

        assertNull(SignedIn.poll(() -> payee("Taxes") == null ? null : "still there"));
    }
}
