package com.garvolia.phoenix.manage.accounts.accountmanagement.balancetransfer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.math.BigDecimal;


import app.ids.ViewIds;
import bankserver.Bank;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.balancetransfer.confirmamount.BalanceTransferConfirmAmountActivity;
import com.google.gson.JsonObject;
import jobs.JobRun;
import jobs.SignedIn;
import app.jobs.SignedInApp;
import com.garvolia.phoenix.JobSession;
import com.garvolia.phoenix.manage.accounts.accountmanagement.balancetransfer.enteramount.BalanceTransferEnterAmountActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.balancetransfer.home.BalanceTransferHomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BalanceTransferJobTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    // From the credit card's "Balance transfer", the terms accepted, the seed's institution
    // picked on the home and an amount typed, confirming books the transfer from the card to the
    // institution and the success page follows.
    @Test
    public void makeABalanceTransfer() {
        JsonObject card = JobRun.server().bank().account("ACC-CC-1");
        JsonObject saved = SignedInApp.saved("ACC-CC-1");
        BigDecimal available = Bank.available(card);
        BalanceTransferHomeActivity home = BalanceTransferHomeJobTest.home(BalanceTransferHomeJobTest.terms());
        SignedIn.tap(home, "Harbour card");
        BalanceTransferEnterAmountActivity amount = SignedIn.start(SignedIn.nextStarted(home));
        JobSession.type(amount.findViewById(ViewIds.balance_transfer_form_rv), "287.40");
        JobSession.tap(amount.findViewById(ViewIds.balance_transfer_cta));
        BalanceTransferConfirmAmountActivity screen = SignedIn.start(SignedIn.nextStarted(amount));
        // the day as a user reads it, and no empty bill-payment rows under it
        assertEquals(app.util2.ExtensionsKt.formatDate(java.time.LocalDate.now(java.time.ZoneId.of("America/Toronto")).toString()),
                ((android.widget.TextView) screen.findViewById(ViewIds.money_transfer_confirm_date_value)).getText().toString());
        assertEquals(false, screen.findViewById(ViewIds.transfer_from_to_view_to_name).isShown());
        // the amount as a user reads it and what the transfer does, shown before Confirm
        assertEquals("$287.40",
                ((android.widget.TextView) SignedInApp.usable(screen.findViewById(ViewIds.money_transfer_confirm_amount_value))).getText().toString());
        assertEquals(screen.getString(ca.pcfinancial.bank.R.string.balance_transfer_confirm_body),
                ((android.widget.TextView) SignedInApp.usable(screen.findViewById(ViewIds.money_transfer_confirm_body))).getText().toString());

        JobSession.tap(screen.findViewById(ViewIds.money_transfer_confirm_cta));

        Intent next = SignedIn.nextStarted(screen);
        BigDecimal after = Bank.available(card);
        SignedInApp.restore(saved);
        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, available.subtract(new BigDecimal("287.40")).compareTo(after));
    }
}
