package com.garvolia.phoenix.manage.accounts.accountmanagement.balancetransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.widget.CheckBox;

import app.ids.ViewIds;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.manage.accounts.accountmanagement.balancetransfer.home.BalanceTransferHomeActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.moneytransfer.addpayee.MoneyTransferAddPayeeActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.balancetransfer.tnc.BalanceTransferTnCActivity;
import jobs.JobRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BalanceTransferHomeJobTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    // Job 103: after the terms, the balance-transfer home's "add an institution" opens the add-payee
    // screen for credit-card institutions.
    @Test
    public void addAFinancialInstitution() {
        JobRun.signIn();
        BalanceTransferTnCActivity terms = Robolectric.buildActivity(BalanceTransferTnCActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BalanceTransferTnCActivity.class)
                        .putExtra("intent_extra_account_id", "ACC-CC-1").putExtra("intent_extra_key_is_blocked", false)).setup().get();
        JobRun.poll(() -> terms.findViewById(R.id.accept_terms_checkbox).isShown() ? true : null);
        ((CheckBox) terms.findViewById(R.id.accept_terms_checkbox)).setChecked(true);
        terms.findViewById(R.id.cta_button_continue).findViewById(ViewIds.button_cta).performClick();
        Intent toHome = JobRun.poll(() -> shadowOf(terms).getNextStartedActivity());
        assertNotNull("no balance-transfer home", toHome);
        BalanceTransferHomeActivity home = Robolectric.buildActivity(BalanceTransferHomeActivity.class, toHome).setup().get();
        JobRun.idle();

        home.findViewById(R.id.mtv_link_external_account_parent).performClick();

        Intent next = JobRun.poll(() -> shadowOf(home).getNextStartedActivity());
        assertNotNull("no add-payee screen", next);
        assertEquals(MoneyTransferAddPayeeActivity.class.getName(), next.getComponent().getClassName());
    }
}
