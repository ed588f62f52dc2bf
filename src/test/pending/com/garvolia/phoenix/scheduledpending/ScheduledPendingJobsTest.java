package com.garvolia.phoenix.scheduledpending;

import static jobs.SignedIn.nextStarted;
import static jobs.SignedIn.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.schedule.edit.EditScheduledFragment;
import app.schedule.pending.list.ListItem;
import app.schedule.pending.list.PendingListAdapter;
import app.transaction.data.PopupItemType;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.common.FrequencyPaymentRecyclerView;
import jobs.SignedIn;

/**
 * Jobs 55-57 (and 48, the edit it opens): the Scheduled tab of Scheduled & pending, signed in,
 * against the bank server's replacement, with a monthly transfer to the goal scheduled there.
 *
 * Waits (session 5): jobs 55 and 56 run in src/test/java; the edit (57/48) starts no screen from
 * the row's EDIT choice.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledPendingJobsTest {
    private JsonObject instruction;

    @BeforeClass
    public static void server() {
        SignedIn.SERVER.url();
    }

    @Before
    public void scheduleATransfer() {
        SignedIn.signIn();
        instruction = new JsonObject();
        instruction.addProperty("instructionId", "I-SP-" + System.nanoTime());
        instruction.addProperty("instructionType", "MOVE_MONEY");
        instruction.addProperty("status", "SCHEDULED");
        instruction.addProperty("accountId", "ACC-CHQ-1");
        instruction.addProperty("fundsMoveType", "MVMN");
        instruction.addProperty("toPartyId", "ACC-GOAL-1");
        instruction.addProperty("otherPartyId", "ACC-GOAL-1");
        instruction.addProperty("otherParty", "Trip to Lisbon");
        instruction.addProperty("amount", 30);
        instruction.addProperty("frequency", "MONTHLY");
        instruction.addProperty("startDate", "2099-01-02");
        instruction.addProperty("nextRequestDate", "2099-01-02");
        SignedIn.SERVER.bank().list("instructions").add(instruction);
    }

    private Activity scheduled() {
        return start(ScheduledPendingActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null));
    }

    /** The scheduled row of the instruction, once the list has loaded. */
    private static ListItem.TransactionItem row(Activity screen, String instructionId) {
        return SignedIn.poll(() -> {
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (f instanceof EditScheduledFragment && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.schedule_pending_recycler_view);
                    if (list.getAdapter() instanceof PendingListAdapter) {
                        for (ListItem item : ((PendingListAdapter) list.getAdapter()).listItems) {
                            if (item instanceof ListItem.TransactionItem.ScheduledTransactionItem
                                    && instructionId.equals(((ListItem.TransactionItem.ScheduledTransactionItem) item).originalData.getInstructionId())) {
                                return (ListItem.TransactionItem) item;
                            }
                        }
                    }
                }
            }
            return null;
        });
    }

    private static void popup(Activity screen, ListItem.TransactionItem row, PopupItemType choice) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof EditScheduledFragment) {
                RecyclerView list = f.getView().findViewById(R.id.schedule_pending_recycler_view);
                ((PendingListAdapter) list.getAdapter()).listener.onPopupItemClick(row, choice);
            }
        }
    }

    // Job 55: the scheduled transfer is listed, with the goal it goes to.
    @Test
    public void scheduledTransferIsListed() {
        Activity screen = scheduled();
        ListItem.TransactionItem.ScheduledTransactionItem row =
                (ListItem.TransactionItem.ScheduledTransactionItem) row(screen, instruction.get("instructionId").getAsString());
        assertEquals("Trip to Lisbon", row.data.title);
    }

    // Job 56: deleting it (confirmed) removes it from the bank's schedule.
    @Test
    public void cancelAScheduledTransfer() {
        Activity screen = scheduled();
        String id = instruction.get("instructionId").getAsString();
        popup(screen, row(screen, id), PopupItemType.CANCEL);
        SignedIn.confirmDialog();

        assertNull(SignedIn.poll(() -> SignedIn.SERVER.bank().findOrNull("instructions", "instructionId", id) == null ? null : "still scheduled"));
    }

    // Jobs 57 and 48: edit opens the move-money form pre-filled; a new amount is saved on the bank.
    @Test
    public void editAScheduledTransfer() {
        Activity screen = scheduled();
        String id = instruction.get("instructionId").getAsString();
        popup(screen, row(screen, id), PopupItemType.EDIT);
        Activity enter = start(nextStarted(screen));
        FrequencyPaymentRecyclerView form = enter.findViewById(R.id.frequencyPaymentFormRv);
        assertEquals(0, new BigDecimal("30").compareTo(form.getAmountValue()));

        form.setAmountInitialValue(new BigDecimal("45.00"));
        enter.findViewById(R.id.submitButton).performClick();
        Activity confirm = start(nextStarted(enter));
        confirm.findViewById(R.id.move_money_confirm_cta).performClick();

        assertNull(SignedIn.poll(() -> instruction.get("amount").getAsBigDecimal().compareTo(new BigDecimal("45")) == 0 ? null : "unchanged"));
    }
}
