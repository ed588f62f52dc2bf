package com.garvolia.phoenix.interac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.garvolia.phoenix.JobSession.await;
import static com.garvolia.phoenix.JobSession.confirmDialog;
import static com.garvolia.phoenix.JobSession.open;
import static com.garvolia.phoenix.JobSession.signIn;
import static com.garvolia.phoenix.JobSession.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;


import app.ids.ViewIds;
import app.jobs.SignedInApp;
import app.torvidex.TorviDexAdapter;
import app.torvidex.TorviDexStatusAdapter;
import ca.pcfinancial.bank.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 68-80 (Interac e-Transfer, money requests, contacts, auto-deposit): each from its screen,
 * signed in through the app's own login request, against the bank server's replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class InteracJobsTest {
    private static JsonArray list(String name) {
        return SignedInApp.SERVER.bank().list(name);
    }

    // Job 80: the status screen lists the four auto-deposit statuses with their meanings.
    @Test
    public void autoDepositStatusesAreExplained() {
        TorviDexStatusActivity screen = open(TorviDexStatusActivity.class, null);

        TorviDexStatusAdapter adapter = (TorviDexStatusAdapter) ((RecyclerView) screen.findViewById(ViewIds.auto_deposit_status_rv)).getAdapter();
        assertEquals(4, adapter.getItemCount());
        assertEquals(screen.getString(R.string.torvidex_status_pending_label), adapter.listItems.get(0).getFirst());
        assertEquals(screen.getString(R.string.torvidex_status_pending_text), adapter.listItems.get(0).getSecond());
    }

    // Job 79: deleting the listed registration, once confirmed, removes it at the bank.
    @Test
    public void removingAnAutoDepositDeletesItAtTheBank() {
        signIn();
        TorviDexActivity screen = open(TorviDexActivity.class, null);
        RecyclerView rows = screen.findViewById(ViewIds.torvidex_account_rv);
        await(() -> rows.getAdapter() != null);
        TorviDexAdapter adapter = (TorviDexAdapter) rows.getAdapter();
        int before = list("autodeposits").size();
        String id = adapter.items.get(0).torvidexId;

        adapter.listener.onMenuAction(TorviDexAdapter.MenuAction.DELETE, adapter.items.get(0));
        confirmDialog();
        await(() -> list("autodeposits").size() < before);

        assertEquals(before - 1, list("autodeposits").size());
        assertTrue(SignedInApp.SERVER.bank().findOrNull("autodeposits", "torvidexId", id) == null);
    }

    // Job 77: confirming an email for auto-deposit registers it on the chosen account.
    @Test
    public void confirmingAnEmailRegistersAutoDeposit() {
        signIn();
        Intent extras = new Intent().putExtra("intent_extra_account_id", "ACC-CHQ-1")
                .putExtra("intent_extra_key_email", "jordan.new@example.com");
        TorviDexAddConfirmationActivity screen = open(TorviDexAddConfirmationActivity.class, extras);

        tap(screen.findViewById(ViewIds.torvidex_confirm_cta));
        await(screen::isFinishing);

        JsonObject added = SignedInApp.SERVER.bank().find("autodeposits", "directDepositHandle", "jordan.new@example.com");
        assertEquals("ACC-CHQ-1", added.get("accountId").getAsString());
        assertEquals(3, shadowOf(screen).getResultCode());
    }
}
