package com.garvolia.phoenix.manage.accounts.accountmanagement.balancetransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.math.BigDecimal;


import app.ids.ViewIds;
import app.moneytransfer.confirm.MoneyTransferConfirmDetailsData;
import bankserver.Bank;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.balancetransfer.confirmamount.BalanceTransferConfirmAmountActivity;
import com.google.gson.JsonObject;
import jobs.JobRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BalanceTransferJobTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    // Job 102: confirming the amount books the balance transfer from the card to the institution
    // and the success page follows.
    @Test
    public void makeABalanceTransfer() {
        JobRun.signIn();
        JsonObject card = JobRun.server().bank().account("ACC-CC-1");
        BigDecimal available = Bank.available(card);
        MoneyTransferConfirmDetailsData data = new MoneyTransferConfirmDetailsData("4400123456", "City Hydro", "ACC-CC-1", "$612.30",
                "CB-1", "Date", "2025-03-01", new BigDecimal("250.00"), "Balance transfer", "Confirm", "Body", "Transfer",
                new ConsentJO(), null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BalanceTransferConfirmAmountActivity.class)
                .putExtra("intent_extra_key_data", data);
        BalanceTransferConfirmAmountActivity screen = Robolectric.buildActivity(BalanceTransferConfirmAmountActivity.class, intent).setup().get();

        screen.findViewById(ViewIds.money_transfer_confirm_cta).findViewById(ViewIds.button_cta).performClick();

        Intent next = JobRun.poll(() -> shadowOf(screen).getNextStartedActivity());
        assertNotNull("no success page", next);
        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(available.subtract(new BigDecimal("250.00")).compareTo(Bank.available(card)), 0);
    }

}
