package com.garvolia.phoenix.manage.accounts.accountmanagement.balancetransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;


import app.ids.ViewIds;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.JobSession;
import com.garvolia.phoenix.manage.accounts.accountmanagement.balancetransfer.home.BalanceTransferHomeActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.moneytransfer.addpayee.MoneyTransferAddPayeeActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.balancetransfer.tnc.BalanceTransferTnCActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.moneytransfer.payeedetails.PayeeDetailsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import jobs.JobRun;
import jobs.SignedIn;

import org.junit.BeforeClass;
import app.jobs.SignedInApp;
import com.garvolia.phoenix.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BalanceTransferHomeJobTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    /**
     * From the launcher, signed in on the login screen, the Accounts & Cards tab, the credit card's
     * row, its "Balance transfer" row: the terms screen, once its terms are shown.
     */
    static BalanceTransferTnCActivity terms() {
        MainActivity main = com.garvolia.phoenix.main.HomeDashboardJobTest.signedIn();
        SignedInApp.usable(main.findViewById(R.id.accounts_and_cards)).performClick();
        JobRun.idle();
        // its row on the accounts page (the cards page beside it names the card alike)
        app.jobs.SignedInApp.tapIn(main, ViewIds.manage_account_list_view, "Mastercard");
        Activity credit = SignedIn.start(SignedIn.nextStarted(main));
        SignedIn.tap(credit, credit.getString(R.string.balance_transfer_cta));
        BalanceTransferTnCActivity terms = SignedIn.start(SignedIn.nextStarted(credit));
        assertNotNull("no terms shown", JobRun.poll(() -> terms.findViewById(R.id.accept_terms_checkbox).isShown()
                ? shadowOf((WebView) terms.findViewById(ViewIds.webview)).getLastLoadDataWithBaseURL() : null));
        return terms;
    }

    /** The terms ticked and continued: the balance-transfer home, once its institutions are listed. */
    static BalanceTransferHomeActivity home(BalanceTransferTnCActivity terms) {
        SignedInApp.usable(terms.findViewById(R.id.accept_terms_checkbox)).performClick();
        JobSession.tap(terms.findViewById(R.id.cta_button_continue));
        BalanceTransferHomeActivity home = SignedIn.start(SignedIn.nextStarted(terms));
        SignedIn.poll(() -> SignedIn.withText(home.getWindow().getDecorView(), "Harbour card"));
        return home;
    }

    // With the terms box unticked, Continue cannot be tapped and nothing opens.
    @Test
    public void termsMustBeAcceptedToContinue() {
        BalanceTransferTnCActivity terms = terms();
        JobRun.idle();

        assertFalse(terms.findViewById(R.id.cta_button_continue).findViewById(ViewIds.button_cta).isEnabled());
        assertNull(shadowOf(terms).getNextStartedActivity());
    }

    // After the terms (shown from the app's template), the balance-transfer home's "add an
    // institution" goes through the add-payee screens: a credit-card institution picked, its card
    // number and a nickname entered; the institution is added on the server.
    @Test
    public void addAFinancialInstitution() {
        JsonObject institution = JsonParser.parseString("{\"billerId\": \"B-FI-T103\", \"billerName\": \"Northern Card Bank\","
                + " \"billerNumber\": \"07103\", \"category\": \"CREDIT_CARD\", \"popular\": true,"
                + " \"accountNumberFormat\": \"^[0-9]{16}$\"}").getAsJsonObject();
        JobRun.server().bank().list("billers").add(institution);
        try {
            BalanceTransferHomeActivity home = home(terms());

            SignedInApp.usable(home.findViewById(R.id.mtv_link_external_account_parent)).performClick();
            Intent toAdd = SignedIn.nextStarted(home);
            assertEquals(MoneyTransferAddPayeeActivity.class.getName(), toAdd.getComponent().getClassName());
            Activity add = SignedIn.start(toAdd);
            SignedIn.poll(() -> SignedIn.withText(add.getWindow().getDecorView(), add.getString(R.string.popular_fi_label)));
            // the toolbar's search item, tapped, opens the search field; the keyboard's search key submits
            SignedInApp.tap(add, "Search");
            EditText query = add.findViewById(androidx.appcompat.R.id.search_src_text);
            SignedInApp.type(query, "northern");
            query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            // the row shows the institution, with no blank lines under it
            org.junit.Assert.assertEquals("Northern Card Bank\n", SignedInApp.texts(SignedIn.rowOf(add, "Northern Card Bank", android.widget.LinearLayout.class)));
            SignedIn.tap(add, "Northern Card Bank");
            Intent toDetails = SignedIn.nextStarted(add);
            Activity details = SignedIn.start(toDetails);
            JobSession.await(() -> ((PayeeDetailsActivity) details).minLength > 0); // the institution's number format has come
            SignedInApp.type((EditText) details.findViewById(R.id.payee_details_account_number), "4520000011112222");
            SignedInApp.type((EditText) details.findViewById(R.id.payee_details_nickname), "Other card");
            // the button says what it does (the nickname's field has its own label)
            assertEquals(details.getString(R.string.add_fi_cta), ((android.widget.TextView) details.findViewById(R.id.payee_details_cta)).getText().toString());
            SignedInApp.usable(details.findViewById(R.id.payee_details_cta)).performClick();
            JobSession.await(details::isFinishing);
            shadowOf(add).receiveResult(toDetails, shadowOf(details).getResultCode(), null);
            shadowOf(home).receiveResult(toAdd, shadowOf(add).getResultCode(), null);

            JsonObject added = JobRun.server().bank().findOrNull("payees", "nickname", "Other card");
            assertNotNull("no institution added", added);
            assertEquals("B-FI-T103", added.get("billerId").getAsString());
            assertEquals("4520000011112222", added.get("billerAccountNumber").getAsString());
            assertEquals(true, added.get("isCreditCardCategory").getAsBoolean());
            // the home, reloaded, lists it
            assertNotNull(SignedIn.poll(() -> SignedIn.withText(home.getWindow().getDecorView(), "Other card")));
        } finally {
            JobRun.server().bank().list("billers").remove(institution);
            JsonObject added = JobRun.server().bank().findOrNull("payees", "nickname", "Other card");
            if (added != null) {
                JobRun.server().bank().list("payees").remove(added);
            }
        }
    }
}
