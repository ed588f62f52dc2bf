package com.garvolia.phoenix.scheduledpending;

import static com.garvolia.phoenix.JobSession.await;
import static com.garvolia.phoenix.JobSession.confirmDialog;
import static com.garvolia.phoenix.JobSession.signIn;
import static com.garvolia.phoenix.JobSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.account.details.presenter.TravelNotificationPresenter;
import app.jobs.SignedInApp;
import app.schedule.edit.EditScheduledFragment;
import app.schedule.pending.list.ListItem;
import app.schedule.pending.list.PendingListAdapter;
import app.schedule.pending.view.SchedulePendingFragment;
import app.transaction.data.PopupItemType;
import app.transfers.pending.interac.ui.PendingTransfersFragment;
import bankserver.Bank;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.common.FrequencyPaymentRecyclerView;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;

/**
 * Jobs 55-62 (Scheduled & pending) and 48 (the edit of a scheduled transfer, opened from the
 * Scheduled list): each from ScheduledPendingActivity's Scheduled or Pending tab, signed in through
 * the app's own login request, against the bank server's replacement. Each test adds its own
 * instructions, e-Transfers and money requests to the bank.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledPendingJobsTest {
    private static JsonArray list(String name) {
        return SignedInApp.SERVER.bank().list(name);
    }

    private static JsonObject add(String list, String idField, String... fields) {
        JsonObject o = new JsonObject();
        o.addProperty(idField, SignedInApp.SERVER.bank().newId("SP-"));
        o.addProperty("accountId", "ACC-CHQ-1");
        for (int i = 0; i < fields.length; i += 2) {
            o.addProperty(fields[i], fields[i + 1]);
        }
        list(list).add(o);
        return o;
    }

    /** A monthly transfer to the goal, scheduled on the bank. */
    private static JsonObject scheduledTransfer() {
        return add("instructions", "instructionId", "instructionType", "MOVE_MONEY", "status", "SCHEDULED", "fundsMoveType", "MVMN",
                "toPartyId", "ACC-GOAL-1", "otherPartyId", "ACC-GOAL-1", "otherParty", "Trip to Lisbon", "amount", "30",
                "frequency", "MONTHLY", "startDate", "2099-01-02", "nextRequestDate", "2099-01-02");
    }

    private static JsonObject sentTransfer() {
        return add("interacTransfers", "outgoingTransferId", "interacRecipientId", "IC-1", "contactName", "Sam Rivera",
                "amount", "20", "requestTimestamp", Bank.now(), "fundsMoveType", "INSE");
    }

    private static JsonObject moneyRequest() {
        return add("moneyRequests", "outgoingMoneyDemandId", "interacRecipientId", "IC-2", "contactName", "Alex Chen",
                "moneyRequestAmount", "15", "requestTimestamp", Bank.now(), "fundsMoveType", "INMR");
    }

    private static JsonObject pendingBillPayment() {
        return add("instructions", "instructionId", "instructionType", "BILL_PAY", "status", "PENDING", "fundsMoveType", "BPAY",
                "otherPartyId", "CB-1", "otherParty", "Hydro", "amount", "92.15", "requestDate", Bank.today());
    }

    private static JsonObject pendingEft() {
        return add("instructions", "instructionId", "instructionType", "EFT", "status", "PENDING", "fundsMoveType", "EPUL",
                "otherPartyId", "EFT-1", "otherParty", "Credit union savings", "amount", "250", "requestDate", Bank.today());
    }

    private static boolean gone(String list, String field, JsonObject item) {
        return SignedInApp.SERVER.bank().findOrNull(list, field, item.get(field).getAsString()) == null;
    }

    /** The Scheduled & pending screen as the app opens it for all accounts. */
    private static Activity screen() {
        signIn();
        Intent intent = ScheduledPendingActivity.Companion.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), null);
        return Robolectric.buildActivity(ScheduledPendingActivity.class, intent).setup().get();
    }

    /** The Pending tab, tapped. */
    private static Activity pendingTab() {
        Activity screen = screen();
        TabLayout tabs = screen.findViewById(R.id.scheduled_and_pending_tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.scheduled_and_pending_view_pager)).getCurrentItem());
        return screen;
    }

    private static PendingListAdapter adapter(Activity screen, Class<? extends SchedulePendingFragment> tab) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.schedule_pending_recycler_view);
                if (list.getAdapter() instanceof PendingListAdapter) {
                    return (PendingListAdapter) list.getAdapter();
                }
            }
        }
        return null;
    }

    /** The listed row whose bank item has this id, once the tab's list holds it. */
    private static ListItem.TransactionItem row(Activity screen, Class<? extends SchedulePendingFragment> tab, String id) {
        ListItem.TransactionItem row = SignedInApp.poll(() -> {
            PendingListAdapter adapter = adapter(screen, tab);
            for (ListItem item : adapter == null ? new ArrayList<ListItem>() : adapter.listItems) {
                if (item instanceof ListItem.TransactionItem && id.equals(id(item))) {
                    return (ListItem.TransactionItem) item;
                }
            }
            return null;
        });
        if (row == null) {
            throw new AssertionError("no row for " + id);
        }
        return row;
    }

    /** The bank's id of the item a row shows. */
    private static String id(ListItem item) {
        if (item instanceof ListItem.TransactionItem.ScheduledTransactionItem) {
            return ((ListItem.TransactionItem.ScheduledTransactionItem) item).originalData.getInstructionId();
        } else if (item instanceof ListItem.TransactionItem.PendingSentRallaRenItem) {
            return ((ListItem.TransactionItem.PendingSentRallaRenItem) item).originalData.getOutgoingTransferId();
        } else if (item instanceof ListItem.TransactionItem.PendingRequestedRallaRenItem) {
            return ((ListItem.TransactionItem.PendingRequestedRallaRenItem) item).originalData.getOutgoingMoneyDemandId();
        } else if (item instanceof ListItem.TransactionItem.PendingBillPaymentItem) {
            return ((ListItem.TransactionItem.PendingBillPaymentItem) item).originalData.getInstructionId();
        }
        return ((ListItem.TransactionItem.PendingEftTransferItem) item).originalData.getInstructionId();
    }

    /** Picks an entry of a row's popup menu. */
    private static void choose(Activity screen, Class<? extends SchedulePendingFragment> tab, ListItem.TransactionItem row, PopupItemType choice) {
        adapter(screen, tab).listener.onPopupItemClick(row, choice);
    }

    // Job 55: a scheduled bill payment and a scheduled transfer are listed, each under its payee or goal.
    @Test
    public void scheduledPaymentsAndTransfersAreListed() {
        JsonObject transfer = scheduledTransfer();
        JsonObject bill = add("instructions", "instructionId", "instructionType", "BILL_PAY", "status", "SCHEDULED", "fundsMoveType", "BPAY",
                "otherPartyId", "CB-2", "otherParty", "Phone", "amount", "55", "frequency", "MONTHLY", "nextRequestDate", "2099-01-05");
        Activity screen = screen();

        assertEquals("Trip to Lisbon", row(screen, EditScheduledFragment.class, transfer.get("instructionId").getAsString()).getData().title);
        assertEquals("Phone", row(screen, EditScheduledFragment.class, bill.get("instructionId").getAsString()).getData().title);
        list("instructions").remove(transfer);
        list("instructions").remove(bill);
    }

    // Job 56: deleting it (confirmed) removes it from the bank's schedule.
    @Test
    public void cancelAScheduledTransfer() {
        JsonObject transfer = scheduledTransfer();
        Activity screen = screen();

        choose(screen, EditScheduledFragment.class, row(screen, EditScheduledFragment.class, transfer.get("instructionId").getAsString()), PopupItemType.CANCEL);
        confirmDialog();
        await(() -> gone("instructions", "instructionId", transfer));

        assertNull(SignedInApp.SERVER.bank().findOrNull("instructions", "instructionId", transfer.get("instructionId").getAsString()));
    }

    // Jobs 57 and 48: edit opens the move-money form pre-filled; a zero amount is refused with the
    // too-small message, and a new amount is saved on the bank.
    @Test
    public void editAScheduledTransfer() {
        JsonObject transfer = scheduledTransfer();
        Activity screen = screen();
        choose(screen, EditScheduledFragment.class, row(screen, EditScheduledFragment.class, transfer.get("instructionId").getAsString()), PopupItemType.EDIT);
        Activity enter = next(screen);
        FrequencyPaymentRecyclerView form = enter.findViewById(R.id.frequencyPaymentFormRv);
        assertEquals(0, new BigDecimal("30").compareTo(form.getAmountValue()));

        form.setAmountInitialValue(BigDecimal.ZERO);
        tap(enter.findViewById(R.id.submitButton));
        assertTrue(SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(enter.getString(R.string.er_13_007_title)));
        assertNull(shadowOf(enter).peekNextStartedActivity());

        form.setAmountInitialValue(new BigDecimal("45.00"));
        tap(enter.findViewById(R.id.submitButton));
        tap(next(enter).findViewById(R.id.move_money_confirm_cta));
        await(() -> transfer.get("amount").getAsBigDecimal().compareTo(new BigDecimal("45")) == 0);

        assertEquals(0, new BigDecimal("45").compareTo(transfer.get("amount").getAsBigDecimal()));
        list("instructions").remove(transfer);
    }

    // Job 48 (EFT): a monthly pull from the linked account, edited from the Scheduled list, is saved with its new amount.
    @Test
    public void editAScheduledEft() {
        JsonObject pull = add("instructions", "instructionId", "instructionType", "EFT", "status", "SCHEDULED", "fundsMoveType", "EPUL",
                "fromPartyId", "EFT-1", "otherPartyId", "EFT-1", "otherParty", "Credit union savings", "otherPartyAccountNumber", "*****9013",
                "amount", "100", "frequency", "MONTHLY", "startDate", "2099-02-01", "nextRequestDate", "2099-02-01");
        Activity screen = screen();
        choose(screen, EditScheduledFragment.class, row(screen, EditScheduledFragment.class, pull.get("instructionId").getAsString()), PopupItemType.EDIT);
        Activity enter = next(screen);
        TravelNotificationPresenter presenter = (TravelNotificationPresenter) ((app.presenter.BaseActivity) enter).presenterHolder.presenter;
        await(() -> presenter.selectedAccount != null);

        ((FrequencyPaymentRecyclerView) enter.findViewById(R.id.frequencyPaymentFormRv)).setAmountInitialValue(new BigDecimal("120.00"));
        tap(enter.findViewById(R.id.submitButton));
        tap(next(enter).findViewById(R.id.move_money_confirm_cta));
        await(() -> pull.get("amount").getAsBigDecimal().compareTo(new BigDecimal("120")) == 0);

        assertEquals(0, new BigDecimal("120").compareTo(pull.get("amount").getAsBigDecimal()));
        list("instructions").remove(pull);
    }

    /** Starts the screen that this one started, as the system would. */
    @SuppressWarnings("unchecked")
    private static Activity next(Activity activity) {
        Intent intent = SignedInApp.nextStarted(activity);
        try {
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    // Job 58: the Pending tab lists a sent e-Transfer, a money request, a bill payment and an EFT request.
    @Test
    public void pendingItemsAreListed() {
        JsonObject sent = sentTransfer();
        JsonObject request = moneyRequest();
        JsonObject bill = pendingBillPayment();
        JsonObject eft = pendingEft();
        Activity screen = pendingTab();

        assertEquals("Sam Rivera", row(screen, PendingTransfersFragment.class, sent.get("outgoingTransferId").getAsString()).getData().title);
        assertEquals("Alex Chen", row(screen, PendingTransfersFragment.class, request.get("outgoingMoneyDemandId").getAsString()).getData().title);
        assertEquals("Hydro", row(screen, PendingTransfersFragment.class, bill.get("instructionId").getAsString()).getData().title);
        assertEquals("Credit union savings", row(screen, PendingTransfersFragment.class, eft.get("instructionId").getAsString()).getData().title);
        list("interacTransfers").remove(sent);
        list("moneyRequests").remove(request);
        list("instructions").remove(bill);
        list("instructions").remove(eft);
    }

    // Job 59: a pending e-Transfer, cancelled once confirmed, comes back to the account; the acknowledgement follows.
    @Test
    public void cancelAPendingETransfer() {
        com.google.gson.JsonObject seedChequing = SignedInApp.saved("ACC-CHQ-1");
        JsonObject sent = sentTransfer();
        BigDecimal before = Bank.dec(SignedInApp.SERVER.bank().account("ACC-CHQ-1"), "balance");
        Activity screen = pendingTab();

        choose(screen, PendingTransfersFragment.class, row(screen, PendingTransfersFragment.class, sent.get("outgoingTransferId").getAsString()), PopupItemType.CANCEL);
        confirmDialog();

        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), SignedInApp.nextStarted(screen).getComponent().getClassName());
        assertEquals(before.add(new BigDecimal("20")), Bank.dec(SignedInApp.SERVER.bank().account("ACC-CHQ-1"), "balance"));
        assertNull(SignedInApp.SERVER.bank().findOrNull("interacTransfers", "outgoingTransferId", sent.get("outgoingTransferId").getAsString()));
        SignedInApp.restore(seedChequing);
    }

    // Job 60: a money request, deleted once confirmed, is cancelled at the bank.
    @Test
    public void cancelAMoneyRequest() {
        JsonObject request = moneyRequest();
        Activity screen = pendingTab();

        choose(screen, PendingTransfersFragment.class, row(screen, PendingTransfersFragment.class, request.get("outgoingMoneyDemandId").getAsString()), PopupItemType.CANCEL);
        confirmDialog();
        await(() -> gone("moneyRequests", "outgoingMoneyDemandId", request));

        assertNull(SignedInApp.SERVER.bank().findOrNull("moneyRequests", "outgoingMoneyDemandId", request.get("outgoingMoneyDemandId").getAsString()));
    }

    // Job 61: a reminder goes out for a pending e-Transfer and for a money request.
    @Test
    public void remindOfAnETransferAndAMoneyRequest() {
        JsonObject sent = sentTransfer();
        JsonObject request = moneyRequest();
        Activity screen = pendingTab();

        choose(screen, PendingTransfersFragment.class, row(screen, PendingTransfersFragment.class, sent.get("outgoingTransferId").getAsString()), PopupItemType.REMIND);
        await(() -> sent.has("reminders"));
        choose(screen, PendingTransfersFragment.class, row(screen, PendingTransfersFragment.class, request.get("outgoingMoneyDemandId").getAsString()), PopupItemType.REMIND);
        await(() -> request.has("reminders"));

        assertEquals(1, sent.get("reminders").getAsInt());
        assertEquals(1, request.get("reminders").getAsInt());
        list("interacTransfers").remove(sent);
        list("moneyRequests").remove(request);
    }

    // Job 62: a pending bill payment and a pending EFT, each cancelled once confirmed, leave the bank's list.
    @Test
    public void cancelAPendingBillPaymentAndEft() {
        JsonObject bill = pendingBillPayment();
        JsonObject eft = pendingEft();
        Activity screen = pendingTab();

        choose(screen, PendingTransfersFragment.class, row(screen, PendingTransfersFragment.class, bill.get("instructionId").getAsString()), PopupItemType.CANCEL);
        confirmDialog();
        await(() -> gone("instructions", "instructionId", bill));
        choose(screen, PendingTransfersFragment.class, row(screen, PendingTransfersFragment.class, eft.get("instructionId").getAsString()), PopupItemType.CANCEL);
        confirmDialog();
        await(() -> gone("instructions", "instructionId", eft));

        assertFalse(list("instructions").contains(bill));
        assertFalse(list("instructions").contains(eft));
    }
}
