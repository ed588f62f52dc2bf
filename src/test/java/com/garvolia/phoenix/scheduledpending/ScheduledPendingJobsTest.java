package com.garvolia.phoenix.scheduledpending;

import static com.garvolia.phoenix.JobSession.await;
import static com.garvolia.phoenix.JobSession.confirmDialog;
import static com.garvolia.phoenix.JobSession.signIn;
import static com.garvolia.phoenix.JobSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import app.schedule.pending.view.SchedulePendingFragment;
import app.transfers.pending.interac.ui.PendingTransfersFragment;
import bankserver.Bank;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.JobSession;
import com.garvolia.phoenix.common.FrequencyPaymentRecyclerView;
import com.garvolia.phoenix.movemoney.MoveMoneyJobsTest;
import com.garvolia.phoenix.ui.transactionview.TransactionView;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;

/**
 * Scheduled & pending, and the edit of a scheduled transfer (opened from the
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

    /** The Scheduled & pending screen, opened by a tap on its entry on the move-money screen ("+" menu, Move money). */
    private static Activity screen() {
        Activity home = MoveMoneyJobsTest.fromPlusMenu(R.string.dashboard_quick_access_move_label);
        SignedInApp.usable(home.findViewById(R.id.move_money_pending_view)).performClick();
        return next(home);
    }

    /** The Pending tab, tapped. */
    private static Activity pendingTab() {
        Activity screen = screen();
        TabLayout tabs = screen.findViewById(R.id.scheduled_and_pending_tab_layout);
        SignedInApp.usable(((ViewGroup) tabs.getChildAt(0)).getChildAt(1)).performClick();
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.scheduled_and_pending_view_pager)).getCurrentItem());
        return screen;
    }

    /** The shown row with this title in the tab's list, scrolled to as a user swipes down the list. */
    private static TransactionView row(Activity screen, Class<? extends SchedulePendingFragment> tab, String title) {
        TransactionView row = SignedInApp.poll(() -> {
            for (Fragment f : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                View shown = tab.isInstance(f) && f.getView() != null ? SignedInApp.withText(f.getView(), title) : null;
                while (shown != null && !(shown instanceof TransactionView)) {
                    shown = shown.getParent() instanceof View ? (View) shown.getParent() : null;
                }
                if (shown != null) {
                    // the list stopped where the whole row is on screen, its menu icon too
                    RecyclerView list = (RecyclerView) shown.getParent();
                    list.scrollToPosition(list.getChildAdapterPosition(shown));
                    return (TransactionView) shown;
                }
                if (tab.isInstance(f) && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.schedule_pending_recycler_view);
                    if (list.canScrollVertically(1)) {
                        list.scrollBy(0, list.getHeight() / 2);
                    } else {
                        list.scrollToPosition(0); // at the list's end: back up to its top, for a row above
                    }
                }
            }
            return null;
        });
        if (row == null) {
            throw new AssertionError("no row \"" + title + "\"");
        }
        return row;
    }

    /** What the screen shows once it has settled: the same for a second, its tabs loaded and what follows their loads done. */
    private static String settled(Activity screen) {
        String[] last = {null};
        int[] same = {0};
        return SignedInApp.poll(() -> {
            String now = shown(screen.getWindow().getDecorView());
            same[0] = now.equals(last[0]) ? same[0] + 1 : 0;
            last[0] = now;
            return same[0] >= 40 ? now : null;
        });
    }

    /** The texts of the shown views, a line each. */
    private static String shown(View view) {
        StringBuilder out = new StringBuilder(view.isShown() && view instanceof android.widget.TextView
                ? ((android.widget.TextView) view).getText() + "\n" : "");
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Taps the row's menu icon, then the entry of the menu that opens. */
    private static void choose(TransactionView row, int entry) {
        SignedInApp.usable(row.overflowImage).performClick();
        MoveMoneyJobsTest.tapPopupEntry(row.getContext().getString(entry));
    }

    // A scheduled bill payment and a scheduled transfer are listed, each under its payee or
    // goal; the account picked on the screen's account filter keeps only its own (chequing's transfer, not the card's bill).
    @Test
    public void scheduledPaymentsAndTransfersAreListed() {
        JsonObject transfer = scheduledTransfer();
        JsonObject bill = add("instructions", "instructionId", "instructionType", "BILL_PAY", "status", "SCHEDULED", "fundsMoveType", "BPAY",
                "otherPartyId", "CB-2", "otherParty", "Phone", "amount", "55", "frequency", "MONTHLY", "nextRequestDate", "2099-01-05");
        bill.addProperty("accountId", "ACC-CC-1");
        Activity screen = screen();

        row(screen, EditScheduledFragment.class, "Trip to Lisbon");
        TransactionView phone = row(screen, EditScheduledFragment.class, "Phone");
        SignedInApp.usable(SignedInApp.withText(phone, "Phone")); // the row's payee is drawn
        assertTrue("the amount is drawn above the payee", SignedInApp.below(phone.titleView, phone.amountView));
        SignedInApp.usable(screen.findViewById(R.id.schedule_account_selection)).performClick();
        View card = SignedInApp.poll(() -> {
            android.app.Dialog sheet = ShadowDialog.getLatestDialog();
            return sheet != null && sheet.isShowing() ? SignedInApp.withText(sheet.getWindow().getDecorView(),
                    Bank.name(SignedInApp.SERVER.bank().account("ACC-CHQ-1"))) : null;
        });
        while (card != null && !card.isClickable()) {
            card = (View) card.getParent();
        }
        SignedInApp.usable(card).performClick();
        String shown = settled(screen);
        assertNotNull("the screen goes on changing", shown);
        View header = screen.findViewById(R.id.schedule_account_selection);
        assertNotNull("the header names the picked account:\n" + shown, SignedInApp.withText(header, Bank.name(SignedInApp.SERVER.bank().account("ACC-CHQ-1"))));
        assertNull(SignedInApp.withText(header, screen.getString(R.string.multiple_account_label)));
        assertFalse("the card's bill is still listed", shown.contains("Phone"));
        row(screen, EditScheduledFragment.class, "Trip to Lisbon");
        // "Select all": the header names the several accounts and draws no one account's initial
        SignedInApp.usable(header).performClick();
        View all = SignedInApp.poll(() -> {
            android.app.Dialog sheet = ShadowDialog.getLatestDialog();
            return sheet != null && sheet.isShowing() ? SignedInApp.withText(sheet.getWindow().getDecorView(), screen.getString(R.string.select_all_label)) : null;
        });
        SignedInApp.usable(all).performClick();
        assertNotNull("the screen goes on changing", settled(screen));
        // the screen takes the one account's picture off 100 ms after the pick (the clock here moves only when told)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(screen.getString(R.string.multiple_account_label) + "\nShowing 2 accounts\n", shown(header));
        list("instructions").remove(transfer);
        list("instructions").remove(bill);
    }

    // A scheduled transfer, bill payment and EFT, each deleted (confirmed), leave the bank's schedule.
    @Test
    public void cancelAScheduledTransfer() {
        JsonObject transfer = scheduledTransfer();
        JsonObject bill = add("instructions", "instructionId", "instructionType", "BILL_PAY", "status", "SCHEDULED", "fundsMoveType", "BPAY",
                "otherPartyId", "CB-2", "otherParty", "Phone", "amount", "55", "frequency", "MONTHLY", "nextRequestDate", "2099-01-05");
        JsonObject pull = add("instructions", "instructionId", "instructionType", "EFT", "status", "SCHEDULED", "fundsMoveType", "EPUL",
                "fromPartyId", "EFT-1", "otherPartyId", "EFT-1", "otherParty", "Credit union savings", "otherPartyAccountNumber", "*****9013",
                "amount", "100", "frequency", "MONTHLY", "startDate", "2099-02-01", "nextRequestDate", "2099-02-01");
        Activity screen = screen();

        choose(row(screen, EditScheduledFragment.class, "Phone"), R.string.delete_button);
        confirmDialog();
        await(() -> gone("instructions", "instructionId", bill));
        told(screen, R.string.scheduled_transaction_deleted_success, R.string.scheduled_transfer_deleted_success);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4)); // its message runs out
        choose(row(screen, EditScheduledFragment.class, "Credit union savings"), R.string.delete_button);
        confirmDialog();
        await(() -> gone("instructions", "instructionId", pull));
        told(screen, R.string.scheduled_transaction_deleted_success, R.string.scheduled_transfer_deleted_success);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        choose(row(screen, EditScheduledFragment.class, "Trip to Lisbon"), R.string.delete_button);
        confirmDialog();
        await(() -> gone("instructions", "instructionId", transfer));
        told(screen, R.string.scheduled_transaction_deleted_success, R.string.scheduled_transfer_deleted_success);

        assertNull(SignedInApp.SERVER.bank().findOrNull("instructions", "instructionId", transfer.get("instructionId").getAsString()));
    }

    // Edit opens the move-money form pre-filled; a zero amount is refused with the
    // too-small message, and a new amount and date are saved on the bank; Done on the
    // acknowledgement goes back to the Scheduled list, which shows them.
    @Test
    public void editAScheduledTransfer() {
        JsonObject transfer = scheduledTransfer();
        java.time.LocalDate was = java.time.LocalDate.now().plusDays(10);
        java.time.LocalDate moved = was.getDayOfMonth() <= 27 ? was.plusDays(1) : was.minusDays(1);
        transfer.addProperty("startDate", was.toString());
        transfer.addProperty("nextRequestDate", was.toString());
        Activity screen = screen();
        TransactionView row = row(screen, EditScheduledFragment.class, "Trip to Lisbon");
        SignedInApp.usable(SignedInApp.withText(row, "Trip to Lisbon")); // the row's title is drawn, with a size
        choose(row, R.string.edit_button);
        MoveMoneyJobsTest.from(screen);
        Activity enter = MoveMoneyJobsTest.follow(screen);
        FrequencyPaymentRecyclerView form = enter.findViewById(R.id.frequencyPaymentFormRv);
        assertEquals(0, new BigDecimal("30").compareTo(form.getAmountValue()));

        JobSession.type(form, "0");
        tap(enter.findViewById(R.id.submitButton));
        assertTrue(SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(enter.getString(R.string.er_13_007_title)));
        assertNull(shadowOf(enter).peekNextStartedActivity());

        JobSession.type(form, "45.00");
        // moved a day: the date's calendar button, the day tapped, Done
        SignedInApp.usable(enter.findViewById(R.id.date_picker_calendar_icon)).performClick();
        Intent pick = SignedInApp.nextStarted(enter);
        Activity picker = Robolectric.buildActivity(com.garvolia.phoenix.common.datepicker.CalendarDatePickerActivity.class, pick).setup().get();
        com.garvolia.phoenix.profile.travel.TravelNoticeJobsTest.tapDay(picker.findViewById(R.id.calendar_view), moved.getDayOfMonth());
        SignedInApp.usable(picker.findViewById(R.id.date_picker_done)).performClick();
        shadowOf(enter).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        tap(enter.findViewById(R.id.submitButton));
        Activity confirm = MoveMoneyJobsTest.follow(enter);
        tap(confirm.findViewById(R.id.move_money_confirm_cta));
        await(() -> transfer.get("amount").getAsBigDecimal().compareTo(new BigDecimal("45")) == 0);
        assertEquals(SingleCtaAcknowledgeActivity.class, MoveMoneyJobsTest.follow(confirm).getClass()); // the app's own answer, on screen
        assertEquals(screen, MoveMoneyJobsTest.done());

        assertEquals(0, new BigDecimal("45").compareTo(transfer.get("amount").getAsBigDecimal()));
        assertEquals(moved.toString(), transfer.get("nextRequestDate").getAsString());
        String shown = moved.format(java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.getDefault()));
        assertNotNull(SignedInApp.poll(() -> SignedInApp.texts(row(screen, EditScheduledFragment.class, "Trip to Lisbon")).endsWith(shown + "\n$45.00\n") ? true : null));
        list("instructions").remove(transfer);
    }

    // A monthly EFT pull from the linked account, edited from the Scheduled list, is saved with its new amount.
    @Test
    public void editAScheduledEft() {
        JsonObject pull = add("instructions", "instructionId", "instructionType", "EFT", "status", "SCHEDULED", "fundsMoveType", "EPUL",
                "fromPartyId", "EFT-1", "otherPartyId", "EFT-1", "otherParty", "Credit union savings", "otherPartyAccountNumber", "*****9013",
                "amount", "100", "frequency", "MONTHLY", "startDate", "2099-02-01", "nextRequestDate", "2099-02-01");
        Activity screen = screen();
        choose(row(screen, EditScheduledFragment.class, "Credit union savings"), R.string.edit_button);
        Activity enter = next(screen);
        TravelNotificationPresenter presenter = (TravelNotificationPresenter) ((app.presenter.BaseActivity) enter).presenterHolder.presenter;
        await(() -> presenter.selectedAccount != null);

        JobSession.type(enter.findViewById(R.id.frequencyPaymentFormRv), "120.00");
        tap(enter.findViewById(R.id.submitButton));
        Activity confirm = next(enter);
        tap(confirm.findViewById(R.id.move_money_confirm_cta));
        await(() -> pull.get("amount").getAsBigDecimal().compareTo(new BigDecimal("120")) == 0);
        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), SignedInApp.nextStarted(confirm).getComponent().getClassName()); // the app's own answer, on screen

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

    // The Pending tab lists a sent e-Transfer, a money request, a bill payment and an EFT request.
    @Test
    public void pendingItemsAreListed() {
        JsonObject sent = sentTransfer();
        JsonObject request = moneyRequest();
        JsonObject bill = pendingBillPayment();
        JsonObject eft = pendingEft();
        Activity screen = pendingTab();

        row(screen, PendingTransfersFragment.class, "Sam Rivera");
        row(screen, PendingTransfersFragment.class, "Alex Chen");
        row(screen, PendingTransfersFragment.class, "Hydro");
        RecyclerView pending = (RecyclerView) row(screen, PendingTransfersFragment.class, "Credit union savings").getParent();
        for (int i = 0; i < pending.getChildCount(); i++) { // each group's header holds its title alone, no blank line under it
            assertTrue(pending.getChildAt(i) instanceof TransactionView || SignedInApp.withText(pending.getChildAt(i), "") == null);
        }
        // the Scheduled tab, with nothing scheduled, says so and its spinner stops
        Fragment scheduled = ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments().stream()
                .filter(EditScheduledFragment.class::isInstance).findFirst().get();
        SignedInApp.usable(SignedInApp.poll(() -> SignedInApp.withText(scheduled.getView(), screen.getString(R.string.transaction_none_scheduled))));
        assertFalse("the spinner goes on", scheduled.getView().findViewById(R.id.schedule_pending_loading_view).isShown());
        list("interacTransfers").remove(sent);
        list("moneyRequests").remove(request);
        list("instructions").remove(bill);
        list("instructions").remove(eft);
    }

    // A pending e-Transfer, cancelled once confirmed, comes back to the account; the acknowledgement follows.
    @Test
    public void cancelAPendingETransfer() {
        com.google.gson.JsonObject seedChequing = SignedInApp.saved("ACC-CHQ-1");
        JsonObject sent = sentTransfer();
        BigDecimal before = Bank.dec(SignedInApp.SERVER.bank().account("ACC-CHQ-1"), "balance");
        Activity screen = pendingTab();

        choose(row(screen, PendingTransfersFragment.class, "Sam Rivera"), R.string.delete_button);
        confirmDialog();

        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), SignedInApp.nextStarted(screen).getComponent().getClassName());
        assertEquals(before.add(new BigDecimal("20")), Bank.dec(SignedInApp.SERVER.bank().account("ACC-CHQ-1"), "balance"));
        assertNull(SignedInApp.SERVER.bank().findOrNull("interacTransfers", "outgoingTransferId", sent.get("outgoingTransferId").getAsString()));
        SignedInApp.restore(seedChequing);
    }

    // A money request, deleted once confirmed, is cancelled at the bank.
    @Test
    public void cancelAMoneyRequest() {
        JsonObject request = moneyRequest();
        Activity screen = pendingTab();

        choose(row(screen, PendingTransfersFragment.class, "Alex Chen"), R.string.delete_button);
        confirmDialog();
        await(() -> gone("moneyRequests", "outgoingMoneyDemandId", request));
        told(screen, R.string.delete_pending_e_transfer_success_toast);

        assertNull(SignedInApp.SERVER.bank().findOrNull("moneyRequests", "outgoingMoneyDemandId", request.get("outgoingMoneyDemandId").getAsString()));
    }

    // A reminder goes out for a pending e-Transfer and for a money request.
    @Test
    public void remindOfAnETransferAndAMoneyRequest() {
        JsonObject sent = sentTransfer();
        JsonObject request = moneyRequest();
        Activity screen = pendingTab();

        choose(row(screen, PendingTransfersFragment.class, "Sam Rivera"), R.string.remind_button);
        await(() -> sent.has("reminders"));
        told(screen, R.string.interac_reminder_success);
        choose(row(screen, PendingTransfersFragment.class, "Alex Chen"), R.string.remind_button);
        await(() -> request.has("reminders"));
        told(screen, R.string.interac_reminder_success);

        assertEquals(1, sent.get("reminders").getAsInt());
        assertEquals(1, request.get("reminders").getAsInt());
        list("interacTransfers").remove(sent);
        list("moneyRequests").remove(request);
    }

    // A pending bill payment and a pending EFT, each cancelled once confirmed, leave the bank's list.
    @Test
    public void cancelAPendingBillPaymentAndEft() {
        JsonObject bill = pendingBillPayment();
        JsonObject eft = pendingEft();
        Activity screen = pendingTab();

        choose(row(screen, PendingTransfersFragment.class, "Hydro"), R.string.delete_button);
        confirmDialog();
        await(() -> gone("instructions", "instructionId", bill));
        told(screen, R.string.pending_transaction_deleted_success);
        choose(row(screen, PendingTransfersFragment.class, "Credit union savings"), R.string.delete_button);
        confirmDialog();
        await(() -> gone("instructions", "instructionId", eft));
        told(screen, R.string.delete_money_pull_toast, R.string.delete_money_push_toast);

        assertFalse(list("instructions").contains(bill));
        assertFalse(list("instructions").contains(eft));
    }

    /** The message the screen shows for the bank's answer, let run to its end (else it lands in the next test). */
    private static void told(Activity screen, int... messages) {
        View shown = SignedInApp.poll(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            for (int message : messages) {
                View text = SignedInApp.withText(screen.getWindow().getDecorView(), screen.getString(message));
                if (text != null) {
                    return text;
                }
            }
            return null;
        });
        org.junit.Assert.assertNotNull("no message shown", shown);
        // a long snackbar's time and its slide out, so the next message shows on its own
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
    }
}
