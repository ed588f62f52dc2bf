package com.garvolia.phoenix.scheduledpending;

import static jobs.SignedIn.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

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
import jobs.SignedIn;

/**
 * Jobs 55 and 56: the Scheduled tab of Scheduled & pending, signed in,
 * against the bank server's replacement, with a monthly transfer to the goal scheduled there.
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
}
