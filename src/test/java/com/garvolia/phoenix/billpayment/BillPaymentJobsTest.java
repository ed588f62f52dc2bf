package com.garvolia.phoenix.billpayment;

import app.jobs.SignedInApp;
import static jobs.SignedIn.balance;
import static jobs.SignedIn.nextStarted;
import static jobs.SignedIn.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.JobSession;
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.ExternalAccountView;
import com.garvolia.phoenix.manage.accounts.accountmanagement.moneytransfer.payeedetails.PayeeDetailsActivity;
import jobs.SignedIn;

/**
 * Bill payment and payees: from the payee list as the app reaches it (or, for the
 * edit, the pay-a-bill form as the Scheduled list opens it), signed in, against the bank server's
 * replacement (seed payees "Hydro" and "Phone"; billers City Hydro, Maple Mobile, Revenue Agency).
 */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentJobsTest {

    @BeforeClass
    public static void server() {
        SignedIn.SERVER.url();
    }

    /** The payee list as the main screen's "+" menu's Pay bills opens it (signed in first). */
    private static Activity payees() {
        return com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.fromPlusMenu(R.string.dashboard_quick_access_bills_label);
    }

    private static JsonObject payee(String nickname) {
        return SignedIn.SERVER.bank().findOrNull("payees", "nickname", nickname);
    }

    /** A payee of the test's own, so that the seed's stay as they are. */
    private static void addPayee(String id, String nickname) {
        JsonObject p = new JsonObject();
        p.addProperty("customerBillerId", id);
        p.addProperty("billerId", "B-TAX");
        p.addProperty("billerName", "Revenue Agency - Tax");
        p.addProperty("billerNumber", "09001");
        p.addProperty("nickname", nickname);
        p.addProperty("billerAccountNumber", "123456789");
        p.addProperty("isCreditCardCategory", false);
        SignedIn.SERVER.bank().list("payees").add(p);
    }

    /** Opens a row's menu from its drawn overflow button and taps the shown item with this title. */
    public static void pick(View overflow, String title) {
        SignedInApp.usable(overflow).performClick();
        PopupWindow popup = SignedInApp.poll(() -> {
            PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return shown != null && shown.isShowing() ? shown : null;
        });
        assertNotNull("no menu opened", popup);
        View item = SignedInApp.poll(() -> SignedInApp.withText(popup.getContentView(), title));
        assertNotNull("no \"" + title + "\" in the menu", item);
        View row = item;
        while (!(row.getParent() instanceof AbsListView)) {
            row = (View) row.getParent();
        }
        AbsListView list = (AbsListView) row.getParent();
        int position = list.getPositionForView(SignedInApp.usable(row));
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Pay the hydro bill today from chequing; a zero amount is refused first, then the
    // payment is booked.
    @Test
    public void payABill() {
        com.google.gson.JsonObject seedChequing = SignedInApp.saved("ACC-CHQ-1");
        BigDecimal chequing = balance("ACC-CHQ-1");
        Activity home = payees();
        SignedIn.tap(home, "Hydro");
        Activity pay = start(nextStarted(home));
        View form = pay.findViewById(R.id.frequencyPaymentFormRv);
        JobSession.type(form, "0");
        // the form reads from its payee down, once the payee is loaded
        assertNotNull(SignedInApp.texts(pay.findViewById(android.R.id.content)),
                SignedInApp.poll(() -> SignedInApp.texts(pay.findViewById(android.R.id.content)).startsWith("Hydro\n") ? pay : null));
        assertNull("a retry on the working form", SignedIn.withText(pay.getWindow().getDecorView(), pay.getString(R.string.try_again)));
        JobSession.tap(pay.findViewById(R.id.submitButton));
        String said = SignedInApp.texts(SignedIn.dialog().getWindow().getDecorView());
        assertEquals(said, said.indexOf("12-026"), said.lastIndexOf("12-026")); // its reference once
        assertNull(shadowOf(pay).peekNextStartedActivity());

        JobSession.type(form, "60.25");
        SignedIn.tap(pay, pay.getString(R.string.continue_button)); // the form's button has its word
        Activity confirm = start(nextStarted(pay));
        // the review labels the frequency, and shows no balance-transfer rows (an empty account row)
        SignedInApp.usable(SignedIn.withText(confirm.getWindow().getDecorView(), confirm.getString(R.string.frequency_label)));
        assertFalse(confirm.findViewById(R.id.bt_to_from_view_to_account_data_view).isShown());
        JobSession.tap(confirm.findViewById(R.id.money_transfer_confirm_cta));

        assertNotNull(nextStarted(confirm));
        assertEquals(chequing.subtract(new BigDecimal("60.25")), balance("ACC-CHQ-1"));
        assertEquals(0, new BigDecimal("60.25").compareTo(payee("Hydro").get("lastPaymentAmount").getAsBigDecimal()));
        SignedInApp.restore(seedChequing);
    }

    // The payment's frequency: weekly ending on a set date, back to once, then weekly again: the Ends
    // field shows "Until cancelled", the end the payment then has (no end date with no date row).
    @Test
    public void aFrequencyPickedAgainShowsTheEndTheBillKeeps() {
        Activity home = payees();
        SignedIn.tap(home, "Hydro");
        Activity pay = start(nextStarted(home));
        android.view.ViewGroup form = pay.findViewById(R.id.frequencyPaymentFormRv);
        SignedInApp.poll(() -> SignedInApp.texts(pay.findViewById(android.R.id.content)).startsWith("Hydro\n") ? pay : null);
        pickIn(form, 0, pay.getString(R.string.weekly_label));
        pickIn(form, 1, pay.getString(R.string.on_set_date_label));
        pickIn(form, 0, pay.getString(R.string.once_label));
        pickIn(form, 0, pay.getString(R.string.weekly_label));
        String until = pay.getString(R.string.until_cancelled_label);
        assertNotNull(SignedInApp.texts(form), SignedInApp.poll(() -> SignedInApp.withText(spinners(form).get(1), until)));
    }

    /** The form's drop-downs, top to bottom. */
    private static java.util.List<android.widget.Spinner> spinners(android.view.ViewGroup form) {
        java.util.List<android.widget.Spinner> out = new java.util.ArrayList<>();
        for (int i = 0; i < form.getChildCount(); i++) {
            View item = form.getChildAt(i).findViewById(R.id.labeled_spinner_input_item);
            if (item != null) {
                out.add(((ca.lormelix.ui_components.hintspinner.LabeledHintSpinner) item).spinner);
            }
        }
        return out;
    }

    /** Opens the form's n-th drop-down and taps the entry. */
    private static void pickIn(android.view.ViewGroup form, int n, String entry) {
        SignedInApp.usable(SignedInApp.poll(() -> spinners(form).size() > n ? spinners(form).get(n) : null)).performClick();
        com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.tapPopupEntry(entry);
    }

    // When the paying account's details cannot be had, the form gives way to its
    // error and Try again, with no Continue beside them (its tap read the account never loaded).
    @Test
    public void anAccountNotLoadedLeavesTheRetryAlone() {
        Activity home = payees();
        JsonObject chequing = SignedIn.SERVER.bank().account("ACC-CHQ-1");
        chequing.addProperty("accountId", "ACC-CHQ-GONE"); // the bank no longer finds it
        try {
            SignedIn.tap(home, "Hydro");
            Activity pay = start(nextStarted(home));
            SignedInApp.usable(pay.findViewById(R.id.buttonTryAgain));
            assertFalse(pay.findViewById(R.id.submitButton).isShown());
        } finally {
            chequing.addProperty("accountId", "ACC-CHQ-1");
        }
    }

    // A scheduled monthly payment, opened from the Scheduled list (the payees screen's
    // Scheduled & pending entry, the payment's row menu, Edit), gets a new amount typed into the form.
    @Test
    public void editAScheduledBillPayment() {
        JsonObject scheduled = new JsonObject();
        scheduled.addProperty("instructionId", "I-T64");
        scheduled.addProperty("instructionType", "BILL_PAY");
        scheduled.addProperty("status", "SCHEDULED");
        scheduled.addProperty("accountId", "ACC-CHQ-1");
        scheduled.addProperty("toPartyId", "CB-2");
        scheduled.addProperty("amount", 40);
        scheduled.addProperty("frequency", "MONTHLY");
        java.time.LocalDate was = java.time.LocalDate.now().plusDays(10);
        java.time.LocalDate moved = was.getDayOfMonth() <= 27 ? was.plusDays(1) : was.minusDays(1);
        scheduled.addProperty("startDate", was.toString());
        // as the bank describes a payment it scheduled: its payee and next date
        scheduled.addProperty("fundsMoveType", "BPAY");
        scheduled.addProperty("otherPartyId", "CB-2");
        scheduled.addProperty("otherParty", "Phone");
        scheduled.addProperty("otherPartyAccountNumber", payee("Phone").get("billerAccountNumber").getAsString());
        scheduled.addProperty("nextRequestDate", was.toString());
        SignedIn.SERVER.bank().list("instructions").add(scheduled);
        Activity home = payees();
        SignedInApp.usable(home.findViewById(R.id.mtv_pending_view)).performClick();
        assertTrue("a blank line under Scheduled and pending", home.findViewById(R.id.schedulePendingBorderBottom).getHeight() < 5); // a thin border
        Activity list = start(nextStarted(home));
        SignedInApp.usable(SignedIn.rowOf(list, "Phone", com.garvolia.phoenix.ui.transactionview.TransactionView.class).overflowImage).performClick();
        com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.tapPopupEntry(list.getString(R.string.edit_button));
        Activity pay = start(nextStarted(list));
        assertEquals(PayABillActivity.class, pay.getClass());
        JobSession.type(pay.findViewById(R.id.frequencyPaymentFormRv), "55.50");
        // moved a day: the date's calendar button, the day tapped, Done
        SignedInApp.usable(pay.findViewById(R.id.date_picker_calendar_icon)).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(pay).getNextStartedActivityForResult();
        Activity picker = org.robolectric.Robolectric.buildActivity(com.garvolia.phoenix.common.datepicker.CalendarDatePickerActivity.class, pick.intent).setup().get();
        assertEquals(picker.getString(R.string.date_picker_start_title), picker.getTitle().toString());
        com.garvolia.phoenix.profile.travel.TravelNoticeJobsTest.tapDay(picker.findViewById(R.id.calendar_view), moved.getDayOfMonth());
        SignedInApp.usable(picker.findViewById(R.id.date_picker_done)).performClick();
        shadowOf(pay).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        JobSession.tap(pay.findViewById(R.id.submitButton));
        Activity confirm = start(nextStarted(pay));
        JobSession.tap(confirm.findViewById(R.id.money_transfer_confirm_cta));

        JobSession.await(() -> scheduled.get("amount").getAsBigDecimal().compareTo(new BigDecimal("55.50")) == 0);
        assertNotNull(nextStarted(confirm)); // the app's own answer, on screen

        assertEquals(0, new BigDecimal("55.50").compareTo(scheduled.get("amount").getAsBigDecimal()));
        assertEquals("SCHEDULED", scheduled.get("status").getAsString());
        assertEquals("the Scheduled list's next date", moved.toString(), scheduled.get("nextRequestDate").getAsString());
        SignedIn.SERVER.bank().list("instructions").remove(scheduled);
    }

    // Add a payee: a biller found by search, its account number and a nickname entered.
    @Test
    public void addAPayee() {
        Activity home = payees();
        SignedInApp.usable(home.findViewById(R.id.mtv_link_external_account_parent)).performClick();
        Intent toAdd = nextStarted(home);
        Activity add = start(toAdd);
        SignedIn.poll(() -> SignedIn.withText(add.getWindow().getDecorView(), add.getString(R.string.popular_payee_label)));
        // the toolbar's search item, tapped, opens the search field; the keyboard's search key submits
        SignedInApp.tap(add, "Search");
        EditText query = add.findViewById(androidx.appcompat.R.id.search_src_text);
        SignedInApp.type(query, "maple");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignedIn.tap(add, "Maple Mobile");
        Intent toDetails = nextStarted(add);
        Activity details = start(toDetails);
        EditText number = details.findViewById(R.id.payee_details_account_number);
        JobSession.await(() -> ((PayeeDetailsActivity) details).minLength > 0); // the biller's account format has come
        assertEquals(details.getString(R.string.account_number_label), String.valueOf(number.getHint())); // the field says what it takes
        SignedInApp.type(number, "9988776"); // one digit short of the biller's format: no submit
        assertFalse(details.findViewById(R.id.payee_details_cta).isEnabled());
        SignedInApp.type(number, "99887766");
        SignedInApp.type(details.findViewById(R.id.payee_details_nickname), "Second phone");
        SignedInApp.usable(details.findViewById(R.id.payee_details_cta)).performClick();

        JobSession.await(details::isFinishing);
        shadowOf(add).receiveResult(toDetails, shadowOf(details).getResultCode(), null);
        shadowOf(home).receiveResult(toAdd, shadowOf(add).getResultCode(), null);

        JsonObject added = payee("Second phone");
        assertEquals("B-TEL", added.get("billerId").getAsString());
        assertEquals("99887766", added.get("billerAccountNumber").getAsString());
        // the list, reloaded, shows it beside the payees it had
        assertNotNull(SignedIn.rowOf(home, "Second phone", ExternalAccountView.class));
        assertNotNull(SignedIn.rowOf(home, "Hydro", ExternalAccountView.class));
    }

    // Rename a payee from its row's menu.
    @Test
    public void renameAPayee() {
        addPayee("CB-T66", "Property tax");
        Activity home = payees();
        ExternalAccountView row = SignedIn.rowOf(home, "Property tax", ExternalAccountView.class);
        pick(row.overflow, home.getString(R.string.edit_button));
        Intent toDetails = nextStarted(home);
        Activity details = start(toDetails);
        SignedInApp.type(details.findViewById(R.id.payee_details_nickname), "City tax");
        // the screen's word Save is its button's alone (it was put on the nickname's label)
        assertEquals(details.findViewById(R.id.payee_details_cta), SignedIn.withText(details.getWindow().getDecorView(), details.getString(R.string.payee_details_cta)));
        SignedInApp.usable(details.findViewById(R.id.payee_details_cta)).performClick();
        JobSession.await(details::isFinishing);
        shadowOf(home).receiveResult(toDetails, shadowOf(details).getResultCode(), null);

        // the list, reloaded, shows the new name
        assertNotNull(SignedIn.rowOf(home, "City tax", ExternalAccountView.class));
        assertEquals("CB-T66", payee("City tax").get("customerBillerId").getAsString());
        SignedIn.SERVER.bank().list("payees").remove(payee("City tax"));
    }

    // Delete a payee from its row's menu, confirmed.
    @Test
    public void deleteAPayee() {
        addPayee("CB-T67", "Taxes");
        Activity home = payees();
        ExternalAccountView row = SignedIn.rowOf(home, "Taxes", ExternalAccountView.class);
        pick(row.overflow, "Delete");
        SignedIn.confirmDialog();

        // the app's answer, the message with it (the list, hidden while it reloads, shows no row before it)
        JobSession.await(() -> SignedIn.withText(home.getWindow().getDecorView(), "Taxes") == null
                && SignedIn.withText(home.getWindow().getDecorView(), home.getString(R.string.payee_deleted_success)) != null);

        assertNull(payee("Taxes"));
        assertNotNull(payee("Hydro"));
        // the list, reloaded without it, says so
        assertNotNull(SignedIn.withText(home.getWindow().getDecorView(), home.getString(R.string.payee_deleted_success)));
        assertNotNull(SignedIn.poll(() -> SignedIn.withText(home.getWindow().getDecorView(), "Hydro"))); // the list shows again once reloaded
    }
}
