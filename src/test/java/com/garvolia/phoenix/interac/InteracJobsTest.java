package com.garvolia.phoenix.interac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.garvolia.phoenix.JobSession.await;
import static com.garvolia.phoenix.JobSession.confirmDialog;
import static com.garvolia.phoenix.JobSession.open;
import static com.garvolia.phoenix.JobSession.signIn;
import static com.garvolia.phoenix.JobSession.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.math.BigDecimal;

import androidx.recyclerview.widget.RecyclerView;


import app.common.ui.AccountNameData;
import bankserver.Bank;
import com.garvolia.phoenix.JobSession;
import com.garvolia.phoenix.billpayment.BillPaymentJobsTest;
import com.garvolia.phoenix.movemoney.MoveMoneyJobsTest;
import com.garvolia.phoenix.ui.PopupRowView;
import jobs.SignedIn;
import app.ids.ViewIds;
import app.jobs.SignedInApp;
import app.profile.ProductCategory;
import app.interac.fulfill.FulfillRallaRenPresenter;
import app.torvidex.AcceptRallaRenPresenter;
import app.torvidex.ReclaimMoneyPresenter;
import app.torvidex.TorviDexAdapter;
import app.torvidex.TransferType;
import app.torvidex.TorviDexStatusAdapter;
import app.torvidex.TorvidexAccountData;
import app.torvidex.TorviDexEditPresenter;
import app.torvidex.RecipientIdentifierType;
import app.torvidex.InteracRegistrationStatus;
import e.a.a.f.accountselection.AccountSelectionSheet;
import e.a.a.f.accountslist.AccountsListItem;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.interac.contact.add.AddContactActivity;
import com.garvolia.phoenix.interac.fulfill.FulfillRallaRenActivity;
import com.garvolia.phoenix.interac.fulfill.FulfillRallaRenConfirmationActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.interac.contact.edit.EditContactActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.garvolia.phoenix.JobSession;

/**
 * Interac e-Transfer, money requests, contacts, auto-deposit: each from its screen,
 * signed in through the app's own login request, against the bank server's replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class InteracJobsTest {
    @org.junit.Rule
    public final SignedInApp.Opened opened = new SignedInApp.Opened();

    private static JsonArray list(String name) {
        return SignedInApp.SERVER.bank().list(name);
    }

    // The auto-deposit screen's "learn more" opens the status screen, which shows the four
    // auto-deposit statuses with their meanings.
    @Test
    public void autoDepositStatusesAreExplained() {
        TorviDexActivity autoDeposit = autoDeposits("jordan.lee@example.com");
        SignedInApp.usable(autoDeposit.findViewById(ViewIds.torvidex_learn_more_cta)).performClick();
        android.app.Activity screen = jobs.SignedIn.start(SignedInApp.nextStarted(autoDeposit));

        assertEquals(TorviDexStatusActivity.class, screen.getClass());
        for (int status : new int[] {R.string.torvidex_status_pending_label, R.string.torvidex_status_active_label,
                R.string.torvidex_status_link_expired_label, R.string.torvidex_status_under_review_label}) {
            assertTrue(screen.getString(status), shown(screen, screen.getString(status)));
        }
        assertTrue(shown(screen, screen.getString(R.string.torvidex_status_pending_text)));
        // a status's name, then what it means
        View root = screen.getWindow().getDecorView();
        assertTrue(SignedIn.under(SignedInApp.withText(root, screen.getString(R.string.torvidex_status_pending_text)),
                SignedInApp.withText(root, screen.getString(R.string.torvidex_status_pending_label))));
    }

    /** A registration of the test's own on chequing, so that the seed's stays as it is. */
    private static JsonObject registration(String id, String handle) {
        JsonObject reg = new JsonObject();
        reg.addProperty("torvidexId", id);
        reg.addProperty("accountId", "ACC-CHQ-1");
        reg.addProperty("directDepositHandle", handle);
        reg.addProperty("serviceType", 0);
        reg.addProperty("registrationStatus", 1);
        list("autodeposits").add(reg);
        return reg;
    }

    /** The auto-deposit list as the "+" menu's Interac > Auto-deposit opens it, once its rows show. */
    private static TorviDexActivity autoDeposits(String row) {
        signIn();
        com.garvolia.phoenix.main.MainActivity main = Robolectric.buildActivity(com.garvolia.phoenix.main.MainActivity.class,
                com.garvolia.phoenix.main.MainActivity.factory.createIntent(RuntimeEnvironment.getApplication(), app.ui.common.NavigationTab.MORE)).setup().get();
        SignedInApp.usable(main.findViewById(R.id.plus)).performClick();
        SignedInApp.tap(main, main.getString(R.string.dashboard_quick_access_email_label));
        SignedInApp.tap(main, main.getString(R.string.manage_torvidex_nav_row_header));
        TorviDexActivity screen = SignedIn.start(SignedInApp.nextStarted(main));
        SignedInApp.poll(() -> SignedInApp.withText(screen.getWindow().getDecorView(), row));
        return screen;
    }

    /** Whether the screen shows this text at its next frame (a list refilled lays out its rows then). */
    private static boolean shown(android.app.Activity screen, String text) {
        return SignedInApp.poll(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return SignedInApp.withText(screen.getWindow().getDecorView(), text);
        }) != null;
    }

    /** Taps the shown row with this text in a window (a sheet's, a dialog's). */
    private static void tapIn(View window, String text) {
        View view = SignedInApp.poll(() -> SignedInApp.withText(window, text));
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + SignedInApp.texts(window));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        SignedInApp.usable(view).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The account sheet on show. */
    private static View accountSheet(androidx.fragment.app.FragmentActivity screen) {
        AccountSelectionSheet sheet = SignedInApp.poll(() -> (AccountSelectionSheet) screen.getSupportFragmentManager().findFragmentByTag("AccountSelectionSheet"));
        assertTrue("no account sheet", sheet != null);
        View shown = SignedInApp.poll(() -> sheet.getDialog() != null && sheet.getDialog().isShowing() ? sheet.getDialog().getWindow().getDecorView() : null);
        assertFalse("a button with no words", shown.findViewById(R.id.account_bottomsheet_cta_button).isShown());
        return shown;
    }

    // The last registration, deleted from its row's menu once confirmed, is removed at the
    // bank; the empty state opens and the deleted row is no longer drawn beneath it.
    @Test
    public void removingAnAutoDepositDeletesItAtTheBank() {
        JsonObject seed = list("autodeposits").remove(0).getAsJsonObject();
        try {
            JsonObject reg = registration("AD-79", "jordan.old@example.com");
            TorviDexActivity screen = autoDeposits("jordan.old@example.com");
            PopupRowView row = SignedIn.rowOf(screen, "jordan.old@example.com", PopupRowView.class);

            BillPaymentJobsTest.pick(row.overflowImage, "Delete");
            confirmDialog();

            assertEquals(SingleCtaAcknowledgeActivity.class.getName(), SignedInApp.nextStarted(screen).getComponent().getClassName());
            assertFalse(list("autodeposits").contains(reg));
            assertTrue("row still drawn", SignedInApp.poll(() -> SignedInApp.withText(screen.getWindow().getDecorView(), "jordan.old@example.com") == null ? screen : null) != null);
        } finally {
            list("autodeposits").add(seed);
        }
    }

    // "Add" on the auto-deposit list opens the form; with chequing picked from the sheet, a
    // mistyped email keeps Continue off, a valid one goes on to the confirmation, whose Confirm
    // registers it; the list then shows it.
    @Test
    public void confirmingAnEmailRegistersAutoDeposit() {
        // the main screen's "+" menu: Interac, then Auto-deposit
        signIn();
        com.garvolia.phoenix.main.MainActivity main = Robolectric.buildActivity(com.garvolia.phoenix.main.MainActivity.class,
                com.garvolia.phoenix.main.MainActivity.factory.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), app.ui.common.NavigationTab.MORE)).setup().get();
        SignedInApp.usable(main.findViewById(R.id.plus)).performClick();
        SignedInApp.tap(main, main.getString(R.string.dashboard_quick_access_email_label));
        SignedInApp.tap(main, main.getString(R.string.manage_torvidex_nav_row_header));
        TorviDexActivity screen = SignedIn.start(SignedInApp.nextStarted(main));
        assertTrue(shown(screen, "jordan.lee@example.com"));
        SignedInApp.tap(screen, screen.getString(R.string.torvidex_add_email_phone_title));
        Intent toAdd = SignedInApp.nextStarted(screen);
        AddTorviDexContactActivity add = SignedIn.start(toAdd);
        String chequing = Bank.name(SignedInApp.SERVER.bank().account("ACC-CHQ-1"));
        tapIn(accountSheet(add), chequing);
        // the chosen account, once its details have come, shows on the form
        SignedInApp.poll(() -> SignedInApp.withText(add.findViewById(ViewIds.torvidex_add_email_phone_associate_account), chequing));
        assertFalse("the spinner goes on", add.findViewById(ViewIds.torvidex_add_email_phone_loading_view).isShown());
        // registering works: no entitlement error shows, and the button says what it does
        assertFalse(add.findViewById(ViewIds.torvidex_entitlements_error_text).isShown());
        assertEquals(add.getString(R.string.continue_button), ((com.garvolia.phoenix.ui.CTAButton) add.findViewById(ViewIds.torvidex_add_email_phone_cta)).getText().toString());
        View form = add.findViewById(ViewIds.torvidex_add_email_phone_form_container);
        View cta = add.findViewById(ViewIds.torvidex_add_email_phone_cta).findViewById(ViewIds.button_cta);
        JobSession.type(form, "jordan@@example");
        assertFalse(cta.isEnabled());
        assertTrue("Continue under the email it sends", SignedInApp.below(form, cta));

        JobSession.type(form, "jordan.new@example.com");
        tap(add.findViewById(ViewIds.torvidex_add_email_phone_cta));
        Intent toConfirm = SignedInApp.nextStarted(add);
        TorviDexAddConfirmationActivity confirm = SignedIn.start(toConfirm);
        // who it is for and what it does, then the button
        assertTrue(SignedIn.under(confirm.findViewById(ViewIds.torvidex_confirm_cta), confirm.findViewById(ViewIds.torvidex_confirm_name_view)));
        SignedInApp.tap(confirm, confirm.getString(R.string.confirm_button));
        await(confirm::isFinishing);
        shadowOf(add).receiveResult(toConfirm, shadowOf(confirm).getResultCode(), null);
        await(add::isFinishing);
        shadowOf(screen).receiveResult(toAdd, shadowOf(add).getResultCode(), null);

        JsonObject added = SignedInApp.SERVER.bank().find("autodeposits", "directDepositHandle", "jordan.new@example.com");
        assertEquals("ACC-CHQ-1", added.get("accountId").getAsString());
        assertTrue(shown(screen, "jordan.new@example.com"));
        list("autodeposits").remove(added);
    }

    // A manual reclaim of an outgoing transfer returns its amount to the account.
    @Test
    public void reclaimingATransferReturnsTheMoney() {
        com.google.gson.JsonObject seedChequing = SignedInApp.saved("ACC-CHQ-1");
        JsonObject sent = new JsonObject();
        sent.addProperty("outgoingTransferId", "OUT-7");
        sent.addProperty("accountId", "ACC-CHQ-1");
        sent.addProperty("contactName", "Sam Rivera");
        sent.addProperty("amount", 20.0);
        list("interacTransfers").add(sent);
        BigDecimal before = balance("ACC-CHQ-1");
        signIn();
        ReclaimMoneyActivity screen = fromLink("pcfbank://app/reclaim?transferReferenceNumber=OUT-7", ReclaimMoneyActivity.class);
        View confirm = screen.findViewById(ViewIds.interac_confirmation_positive_cta);
        assertTrue(shown(screen, "$20.00")); // the transfer's details, once loaded
        // the account it goes back to, and no empty second account box under it
        assertFalse(screen.findViewById(ViewIds.interac_confirmation_account_view_2).isShown());

        tap(confirm);
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        assertEquals(before.add(new BigDecimal("20")), balance("ACC-CHQ-1"));
        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        SignedInApp.restore(seedChequing);
    }

    // A /reclaim link for a transfer the bank does not hold is refused; the screen
    // shows its error with the retry in the confirmation's place.
    @Test
    public void reclaimingAnUnknownTransferShowsTheErrorAndItsRetry() {
        signIn();
        ReclaimMoneyActivity screen = fromLink("pcfbank://app/reclaim?transferReferenceNumber=OUT-UNKNOWN", ReclaimMoneyActivity.class);

        SignedInApp.usable(screen.findViewById(ViewIds.buttonTryAgain));
        assertEquals(View.GONE, screen.findViewById(ViewIds.interac_reclaim_confirm_view).getVisibility());
    }

    /** The acknowledgement page the screen opens once the bank has answered, drawn with its button. */
    private static void acknowledged(android.app.Activity screen) {
        android.app.Activity page = MoveMoneyJobsTest.follow(screen);
        assertEquals(SingleCtaAcknowledgeActivity.class, page.getClass());
        SignedInApp.usable(page.findViewById(ViewIds.cta_button).findViewById(ViewIds.button_cta));
    }

    /** The screen a pcfbank:// link (an e-mail's) opens, as the home screen starts it. */
    private static <T extends android.app.Activity> T fromLink(String link, Class<T> screen) {
        android.app.Activity home = Robolectric.buildActivity(com.garvolia.phoenix.main.MainActivity.class, com.garvolia.phoenix.main.MainActivity.factory
                .createDeepLinkIntent(RuntimeEnvironment.getApplication(), link)).setup().get();
        MoveMoneyJobsTest.from(home);
        return next(home, screen);
    }

    /** Done on the acknowledgement ends the flow: the link's screen and the ones after it close, the user is on Home. */
    private void doneLeavesForHome() {
        android.app.Activity shown = MoveMoneyJobsTest.done();
        opened.add(shown);
        assertEquals(com.garvolia.phoenix.main.MainActivity.class, shown.getClass());
        assertNotNull("not on the Home tab", SignedInApp.poll(() -> ((com.garvolia.phoenix.main.MainActivity) shown).getSupportFragmentManager()
                .findFragmentById(R.id.content_frame) instanceof app.dashboard.DashboardFragment ? shown : null));
    }

    // From the "+" menu's Send, Add new contact on the contact list (Save contact stays off on
    // the untouched, empty form), a name and an email typed, Save contact: the contact is saved at the bank.
    @Test
    public void addingAContactSavesIt() {
        signIn();
        SelectContactActivity contacts = fromPlusMenu(R.string.dashboard_quick_access_send_label);

        SignedInApp.tap(contacts, contacts.getString(R.string.add_new_contact_label));
        AddContactActivity screen = next(contacts, AddContactActivity.class);
        assertFalse(screen.findViewById(ViewIds.add_contact_save_button).findViewById(ViewIds.button_cta).isEnabled());
        fill(screen.findViewById(ViewIds.add_contact_form_container), "Robin Park", "robin.park@example.com");
        // the pickers say what they ask: how the contact is told, and in which language
        assertTrue(shown(screen, screen.getString(R.string.communication_chanel_label)));
        assertTrue(shown(screen, screen.getString(R.string.notification_language_label)));
        tap(screen.findViewById(ViewIds.add_contact_save_button));
        await(() -> SignedInApp.SERVER.bank().findOrNull("interacContacts", "contactName", "Robin Park") != null);
        await(screen::isFinishing);
        shadowOf(contacts).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), null);
        // the list, reloaded, draws the new contact
        assertTrue(shown(contacts, "Robin Park"));

        JsonObject added = SignedInApp.SERVER.bank().find("interacContacts", "contactName", "Robin Park");
        assertEquals("robin.park@example.com", added.get("contactEmail").getAsString());
        list("interacContacts").remove(added);
    }

    // From the "+" menu's Send, a contact's row menu, Edit; the name changed, Save: the
    // change is saved at the bank.
    @Test
    public void editingAContactSavesTheChange() {
        JsonObject seedContact = SignedInApp.SERVER.bank().find("interacContacts", "interacRecipientId", "IC-2").deepCopy();
        signIn();
        SelectContactActivity contacts = fromPlusMenu(R.string.dashboard_quick_access_send_label);
        BillPaymentJobsTest.pick(SignedIn.rowOf(contacts, "Alex Chen", com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.ExternalAccountView.class).overflow,
                contacts.getString(R.string.edit_button));
        EditContactActivity screen = next(contacts, EditContactActivity.class);

        fill(screen.findViewById(ViewIds.edit_contact_form_container), "Alex Chen-Li");
        SignedInApp.tap(screen, "Save");
        await(screen::isFinishing);
        shadowOf(contacts).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), null);
        // the list, reloaded, draws the new name
        assertTrue(shown(contacts, "Alex Chen-Li"));

        JsonObject contact = SignedInApp.SERVER.bank().find("interacContacts", "interacRecipientId", "IC-2");
        assertEquals("Alex Chen-Li", contact.get("contactName").getAsString());
        seedContact.keySet().forEach(k -> contact.add(k, seedContact.get(k)));
    }

    // A contact the bank cannot give when its Edit is tapped: the page offers Try again, which
    // loads the contact once the bank has it.
    @Test
    public void aContactThatFailsToLoadCanBeTriedAgain() {
        signIn();
        SelectContactActivity contacts = fromPlusMenu(R.string.dashboard_quick_access_send_label);
        JsonObject contact = SignedInApp.SERVER.bank().find("interacContacts", "interacRecipientId", "IC-2");
        contact.addProperty("interacRecipientId", "IC-2-moved");
        try {
            BillPaymentJobsTest.pick(SignedIn.rowOf(contacts, "Alex Chen", com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.ExternalAccountView.class).overflow,
                    contacts.getString(R.string.edit_button));
            EditContactActivity screen = next(contacts, EditContactActivity.class);
            SignedInApp.usable(screen.findViewById(ViewIds.buttonTryAgain));
            contact.addProperty("interacRecipientId", "IC-2");

            SignedInApp.tap(screen, "Try again");
            assertTrue(shown(screen, "Alex Chen"));
            assertFalse(screen.findViewById(ViewIds.edit_contact_error_view).isShown());
        } finally {
            contact.addProperty("interacRecipientId", "IC-2");
        }
    }

    // The /deposit link's transfer, its security answer typed, Continue, then Deposit: the
    // transfer is deposited into the account; Done on the acknowledgement leaves for Home.
    @Test
    public void acceptingATransferDepositsIt() {
        com.google.gson.JsonObject seedChequing = SignedInApp.saved("ACC-CHQ-1");
        BigDecimal before = balance("ACC-CHQ-1");
        signIn();
        ReceiveMoneyConfirmActivity confirm = answered("CA1xYq7Rm2", "Montreal");
        // the review reads from its header down
        assertTrue(SignedInApp.texts(confirm.findViewById(ViewIds.interac_confirm_confirm_view)).startsWith(confirm.getString(R.string.accept_rallaren_title)));

        tap(confirm.findViewById(ViewIds.interac_confirmation_positive_cta));
        await(() -> "DEPOSITED".equals(incoming("IN-1").get("status").getAsString()));
        acknowledged(confirm);
        doneLeavesForHome();

        assertEquals("DEPOSITED", incoming("IN-1").get("status").getAsString());
        assertEquals(before.add(new BigDecimal("75")), balance("ACC-CHQ-1"));
        SignedInApp.restore(seedChequing);
        incoming("IN-1").addProperty("status", "AVAILABLE");
    }

    /** The deposit screen of the /deposit link (MainActivity.openReceiveMoney), answered and continued to its confirmation. */
    private static ReceiveMoneyConfirmActivity answered(String reference, String answer) {
        ReceiveMoneyActivity receive = fromLink("pcfbank://app/deposit?interacIssuedTransferNumber=" + reference, ReceiveMoneyActivity.class);
        assertEquals(receive.getString(R.string.interac_receive_money_header), ((android.widget.TextView) receive.findViewById(ViewIds.receive_money_header)).getText().toString());
        assertEquals(receive.getString(R.string.interac_receive_money_body), ((android.widget.TextView) receive.findViewById(ViewIds.receive_money_body)).getText().toString());
        fill(receive.findViewById(ViewIds.answerFormContainer), answer);
        tap(receive.findViewById(ViewIds.submitButton));
        return next(receive, ReceiveMoneyConfirmActivity.class);
    }

    // One attempt. A wrong answer to the /deposit link's transfer locks it at the
    // bank, and the app opens its locked page; the page's OK ends the deposit: the user is back
    // where the link took them from, not on the locked transfer's form.
    @Test
    public void aWrongAnswerLocksTheTransfer() {
        JsonObject offered = offered("IN-3", "CA3");
        try {
            ReceiveMoneyActivity receive = locked("CA3");
            android.app.Activity page = MoveMoneyJobsTest.follow(receive);

            assertEquals("LOCKED", incoming("IN-3").get("status").getAsString());
            SignedInApp.usable(SignedInApp.withText(page.getWindow().getDecorView(), page.getString(R.string.er_11_006_header)));
            SignedInApp.tap(page, page.getString(R.string.er_11_006_cta_ok));
            android.app.Activity shown = MoveMoneyJobsTest.settle();

            assertTrue("the locked transfer's form stays", receive.isFinishing());
            assertEquals(com.garvolia.phoenix.main.MainActivity.class, shown.getClass());
            assertEquals("LOCKED", incoming("IN-3").get("status").getAsString());
        } finally {
            list("incomingTransfers").remove(offered);
        }
    }

    // The locked page's "Request money" ends the deposit and opens the request's contact list.
    @Test
    public void theLockedPageRequestsTheMoney() {
        JsonObject offered = offered("IN-4", "CA4");
        try {
            ReceiveMoneyActivity receive = locked("CA4");
            android.app.Activity page = MoveMoneyJobsTest.follow(receive);
            SignedInApp.tap(page, page.getString(R.string.er_11_006_cta_request_money));
            MoveMoneyJobsTest.settle();

            assertTrue(receive.isFinishing());
            assertEquals(SelectContactActivity.class.getName(), SignedInApp.nextStarted(receive).getComponent().getClassName());
        } finally {
            list("incomingTransfers").remove(offered);
        }
    }

    /** A transfer of the test's own on offer, like the seed's IN-1. */
    private static JsonObject offered(String id, String reference) {
        JsonObject offered = incoming("IN-1").deepCopy();
        offered.addProperty("incomingTransferId", id);
        offered.addProperty("interacIssuedTransferNumber", reference);
        offered.addProperty("status", "AVAILABLE");
        list("incomingTransfers").add(offered);
        return offered;
    }

    /** The /deposit link's transfer answered wrongly ("Toronto", where the answer is "Montreal"), then Continue. */
    private static ReceiveMoneyActivity locked(String reference) {
        signIn();
        ReceiveMoneyActivity receive = fromLink("pcfbank://app/deposit?interacIssuedTransferNumber=" + reference, ReceiveMoneyActivity.class);
        fill(receive.findViewById(ViewIds.answerFormContainer), "Toronto");
        tap(receive.findViewById(ViewIds.submitButton));
        return receive;
    }

    /**
     * The deposit, decline, money-request and reclaim links with e-Transfer switched off for the (registered) customer: the link's screen
     * gives way to a page that says e-Transfer is unavailable; its OK closes it, and the user is
     * back where the link took them from, with no blank screen left.
     */
    private static void switchedOff(String link, Class<? extends android.app.Activity> screen) {
        JsonObject interac = SignedInApp.SERVER.bank().obj("interac");
        interac.addProperty("enabled", "0");
        try {
            signIn();
            android.app.Activity opened = fromLink(link, screen);
            android.app.Activity page = MoveMoneyJobsTest.follow(opened);

            assertEquals(com.garvolia.phoenix.common.states.UserAccountSingleButtonErrorActivity.class, page.getClass());
            SignedInApp.usable(SignedInApp.withText(page.getWindow().getDecorView(), page.getString(R.string.interac_unavailable_title)));
            assertTrue(SignedInApp.texts(page.getWindow().getDecorView()).contains(page.getString(R.string.interac_unavailable_body)));
            assertTrue("the link's screen stays under the page", opened.isFinishing());
            SignedInApp.tap(page, page.getString(R.string.interac_unavailable_cta));

            assertTrue(page.isFinishing());
            assertFalse("e-Transfer registered again", "1".equals(interac.get("enabled").getAsString()));
        } finally {
            interac.addProperty("enabled", "1");
        }
    }

    // The deposit and the decline (both start from the /deposit link) with e-Transfer switched off.
    @Test
    public void aDepositLinkSaysETransferIsSwitchedOff() {
        switchedOff("pcfbank://app/deposit?interacIssuedTransferNumber=CA1xYq7Rm2", ReceiveMoneyActivity.class);
        assertEquals("AVAILABLE", incoming("IN-1").get("status").getAsString());
    }

    // A money request paid with e-Transfer switched off.
    @Test
    public void aMoneyRequestLinkSaysETransferIsSwitchedOff() {
        switchedOff("pcfbank://app/fulfill?interacIssuedIncomingMoneyDemandNumber=CA9pQ2Lm4", FulfillRallaRenActivity.class);
        assertEquals("AVAILABLE", SignedInApp.SERVER.bank().find("incomingMoneyRequests", "incomingMoneyDemandId", "IMD-1").get("status").getAsString());
    }

    // A reclaim with e-Transfer switched off.
    @Test
    public void aReclaimLinkSaysETransferIsSwitchedOff() {
        JsonObject sent = new JsonObject();
        sent.addProperty("outgoingTransferId", "OUT-8");
        sent.addProperty("accountId", "ACC-CHQ-1");
        sent.addProperty("contactName", "Sam Rivera");
        sent.addProperty("amount", 20.0);
        list("interacTransfers").add(sent);
        try {
            switchedOff("pcfbank://app/reclaim?transferReferenceNumber=OUT-8", ReclaimMoneyActivity.class);
            assertTrue("the transfer was reclaimed", list("interacTransfers").contains(sent));
        } finally {
            list("interacTransfers").remove(sent);
        }
    }

    // A deposit for a customer not yet registered for e-Transfer: once the bank has answered, the
    // deposit link's screen shows its error, with no spinner left over the screen.
    @Test
    public void aDepositLinkForAnUnregisteredCustomerLeavesNoSpinner() {
        JsonObject interac = SignedInApp.SERVER.bank().obj("interac");
        interac.addProperty("registered", false);
        try {
            signIn();
            ReceiveMoneyActivity receive = fromLink("pcfbank://app/deposit?interacIssuedTransferNumber=CA1xYq7Rm2", ReceiveMoneyActivity.class);

            assertNotNull("no error shown", SignedInApp.poll(() -> {
                android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                return dialog != null && dialog.isShowing() ? dialog : null;
            }));
            assertFalse("a spinner stays over the screen", receive.findViewById(ViewIds.receive_money_loading_view).isShown());
        } finally {
            interac.addProperty("registered", true);
        }
    }

    // A reference the bank does not know shows the deposit screen's error with its retry.
    @Test
    public void anUnknownReferenceShowsTheErrorAndItsRetry() {
        signIn();
        ReceiveMoneyActivity receive = open(ReceiveMoneyActivity.class,
                ReceiveMoneyActivity.createIntent(RuntimeEnvironment.getApplication(), "CA-UNKNOWN"));

        SignedInApp.usable(receive.findViewById(ViewIds.buttonTryAgain));

        assertTrue(SignedInApp.texts(receive.findViewById(ViewIds.receive_money_error_view)).contains("Something went wrong."));
        assertEquals(View.GONE, receive.findViewById(ViewIds.receive_money_input_view).getVisibility());
    }

    // Decline on the deposit's confirmation declines the transfer at the bank; Done on the
    // acknowledgement leaves for Home.
    @Test
    public void decliningATransferDeclinesIt() {
        JsonObject offered = incoming("IN-1").deepCopy();
        offered.addProperty("incomingTransferId", "IN-2");
        offered.addProperty("interacIssuedTransferNumber", "CA2");
        offered.addProperty("status", "AVAILABLE");
        list("incomingTransfers").add(offered);
        signIn();
        ReceiveMoneyConfirmActivity confirm = answered("CA2", "Montreal");

        SignedInApp.usable(confirm.findViewById(ViewIds.interac_confirmation_negative_cta)).performClick();
        await(() -> "DECLINED".equals(incoming("IN-2").get("status").getAsString()));
        acknowledged(confirm);
        doneLeavesForHome();

        assertEquals("DECLINED", incoming("IN-2").get("status").getAsString());
        list("incomingTransfers").remove(offered);
    }

    // From the "+" menu, a contact picked from the list, the amount typed into the request form, Continue, then
    // Request: the request is sent to the contact.
    @Test
    public void requestingMoneySendsTheRequest() {
        signIn();
        SelectContactActivity contacts = fromPlusMenu(R.string.dashboard_quick_access_request_label);
        // the contact's row shows the contact's initials in place of a picture
        SignedInApp.usable(SignedInApp.withText(SignedIn.rowOf(contacts, "Sam Rivera",
                com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.ExternalAccountView.class), "SR"));

        SignedInApp.tap(contacts, "Sam Rivera");
        RequestMoneyActivity form = next(contacts, RequestMoneyActivity.class);
        fill(form.findViewById(ViewIds.formContainer), "42.50");
        tap(form.findViewById(ViewIds.submitButton));
        RequestMoneyConfirmActivity confirm = next(form, RequestMoneyConfirmActivity.class);
        tap(confirm.findViewById(ViewIds.interac_confirmation_positive_cta));
        await(() -> SignedInApp.SERVER.bank().findOrNull("moneyRequests", "interacRecipientId", "IC-1") != null);
        acknowledged(confirm);

        JsonObject sent = SignedInApp.SERVER.bank().find("moneyRequests", "interacRecipientId", "IC-1");
        assertEquals(0, new BigDecimal("42.50").compareTo(sent.get("moneyRequestAmount").getAsBigDecimal()));
        list("moneyRequests").remove(sent);
    }

    // A pending request's edit from its row on the Pending tab (the form opens prefilled), a
    // new amount typed and the message cleared, Continue, then confirmed: the request is updated.
    @Test
    public void editingAMoneyRequestUpdatesIt() {
        JsonObject demand = new JsonObject();
        demand.addProperty("outgoingMoneyDemandId", "MD-9");
        demand.addProperty("accountId", "ACC-CHQ-1");
        demand.addProperty("interacRecipientId", "IC-2");
        demand.addProperty("contactName", "Alex Chen");
        demand.addProperty("moneyRequestAmount", 10.0);
        demand.addProperty("senderMemo", "Dinner");
        demand.addProperty("requestTimestamp", bankserver.Bank.now()); // as the bank keeps every request it took
        list("moneyRequests").add(demand);
        signIn();
        // a phone that has not shown the Pending tab's tip (the secured preferences outlive a test)
        z0.a.a.d.a().edit().remove("show_pending_tab_tutorial_key").commit();
        // the Request contact list's Scheduled & pending entry, its Pending tab, the request's row menu, Edit
        SelectContactActivity contacts = fromPlusMenu(R.string.dashboard_quick_access_request_label);
        MoveMoneyJobsTest.from(contacts);
        SignedInApp.usable(contacts.findViewById(R.id.mtv_pending_view)).performClick();
        com.garvolia.phoenix.scheduledpending.ScheduledPendingActivity pending = next(contacts, com.garvolia.phoenix.scheduledpending.ScheduledPendingActivity.class);
        com.google.android.material.tabs.TabLayout tabs = pending.findViewById(R.id.scheduled_and_pending_tab_layout);
        SignedInApp.usable(((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(1)).performClick();
        com.garvolia.phoenix.ui.transactionview.TransactionView row = SignedIn.rowOf(pending, "Alex Chen", com.garvolia.phoenix.ui.transactionview.TransactionView.class);
        // the Pending tab's first-visit tip gives its title, then what it means
        View tip = pending.getWindow().getDecorView();
        assertTrue(SignedInApp.below(SignedInApp.usable(tip.findViewById(R.id.tutorial_tooltip_title)), tip.findViewById(R.id.tutorial_tooltip_description)));
        SignedInApp.usable(row.overflowImage).performClick();
        com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.tapPopupEntry(pending.getString(R.string.edit_button));
        RequestMoneyActivity form = next(pending, RequestMoneyActivity.class);

        fill(form.findViewById(ViewIds.formContainer), "15.00", "");
        tap(form.findViewById(ViewIds.submitButton));
        RequestMoneyConfirmActivity confirm = next(form, RequestMoneyConfirmActivity.class);
        tap(confirm.findViewById(ViewIds.interac_confirmation_positive_cta));
        await(() -> demand.get("moneyRequestAmount").getAsBigDecimal().compareTo(BigDecimal.TEN) != 0);
        android.app.Activity ack = MoveMoneyJobsTest.follow(confirm);
        assertEquals(SingleCtaAcknowledgeActivity.class, ack.getClass());

        assertEquals(0, new BigDecimal("15").compareTo(demand.get("moneyRequestAmount").getAsBigDecimal()));
        assertFalse("the cleared message is kept", demand.has("senderMemo"));
        // the acknowledgement's button ends the edit: back on the Pending tab, which shows the new amount
        SignedInApp.usable(ack.findViewById(ViewIds.cta_button).findViewById(ViewIds.button_cta)).performClick();
        assertEquals(pending, MoveMoneyJobsTest.settle());
        assertNotNull(SignedInApp.poll(() -> SignedInApp.withText(SignedIn.rowOf(pending, "Alex Chen", com.garvolia.phoenix.ui.transactionview.TransactionView.class), "$15.00")));
        list("moneyRequests").remove(demand);
    }

    // From the "+" menu, a contact picked from the list, the amount, a new security question and its answer typed
    // into the send form, Continue, then Send: the money leaves the account and the bank keeps the question.
    @Test
    public void sendingATransferDebitsTheAccount() {
        com.google.gson.JsonObject seedChequing = SignedInApp.saved("ACC-CHQ-1");
        BigDecimal before = balance("ACC-CHQ-1");
        signIn();
        SelectContactActivity contacts = fromPlusMenu(R.string.dashboard_quick_access_send_label);

        SignedInApp.tap(contacts, "Sam Rivera");
        SendMoneyActivity send = next(contacts, SendMoneyActivity.class);
        fill(send.findViewById(ViewIds.formContainer), "25.00", "Where did we meet?", "Montreal", "Montreal", "Lunch");
        tap(send.findViewById(ViewIds.submitButton));
        SendMoneyConfirmActivity confirm = next(send, SendMoneyConfirmActivity.class);
        // the amount's note has its words; no empty decline link (a send has none)
        SignedInApp.usable(SignedInApp.withText(confirm.getWindow().getDecorView(), confirm.getString(R.string.interac_confirmation_amount_subtext)));
        assertFalse(confirm.findViewById(ViewIds.interac_confirmation_negative_cta).isShown());
        tap(confirm.findViewById(ViewIds.interac_confirmation_positive_cta));
        acknowledged(confirm);

        assertEquals(before.subtract(new BigDecimal("25")), balance("ACC-CHQ-1"));
        JsonObject sent = list("interacTransfers").get(list("interacTransfers").size() - 1).getAsJsonObject();
        assertEquals("IC-1", sent.get("interacRecipientId").getAsString());
        assertEquals("Lunch", sent.get("senderMemo").getAsString());
        JsonObject contact = SignedInApp.SERVER.bank().find("interacContacts", "interacRecipientId", "IC-1");
        assertEquals("Where did we meet?", contact.remove("securityQuestion").getAsString());
        SignedInApp.restore(seedChequing);
    }

    // A transfer sent to a contact registered for auto-deposit: the form shows the auto-deposit row in
    // place of the question and answer; the amount and message typed, Continue, then Send: the
    // money leaves the account for that contact.
    @Test
    public void sendingToAnAutoDepositContactAsksNoQuestion() {
        com.google.gson.JsonObject seedChequing = SignedInApp.saved("ACC-CHQ-1");
        BigDecimal before = balance("ACC-CHQ-1");
        signIn();
        SelectContactActivity contacts = fromPlusMenu(R.string.dashboard_quick_access_send_label);

        SignedInApp.tap(contacts, "Alex Chen");
        SendMoneyActivity send = next(contacts, SendMoneyActivity.class);
        SignedInApp.usable(SignedInApp.poll(() -> SignedInApp.withText(send.getWindow().getDecorView(), send.getString(R.string.learn_more_label))));
        fill(send.findViewById(ViewIds.formContainer), "30.00", "Dinner");
        tap(send.findViewById(ViewIds.submitButton));
        SendMoneyConfirmActivity confirm = next(send, SendMoneyConfirmActivity.class);
        tap(confirm.findViewById(ViewIds.interac_confirmation_positive_cta));
        acknowledged(confirm);

        assertEquals(before.subtract(new BigDecimal("30")), balance("ACC-CHQ-1"));
        assertEquals("IC-2", list("interacTransfers").get(list("interacTransfers").size() - 1).getAsJsonObject().get("interacRecipientId").getAsString());
        SignedInApp.restore(seedChequing);
    }

    /**
     * Types the texts into the form list's fields in order, each into the field the list shows
     * at that moment (a form redraws its rows as it checks what was typed).
     */
    private static void fill(View form, String... texts) {
        for (int i = 0; i < texts.length; i++) {
            int index = i;
            android.widget.EditText field = SignedInApp.poll(() -> {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                java.util.List<android.widget.EditText> fields = new java.util.ArrayList<>();
                JobSession.collect(form, fields);
                return fields.size() > index ? fields.get(index) : null;
            });
            SignedInApp.type(field, texts[i]);
        }
    }

    /** The contact list that the main screen's "+" menu opens: Interac e-Transfer, then the item. */
    private static SelectContactActivity fromPlusMenu(int item) {
        com.garvolia.phoenix.main.MainActivity main = Robolectric.buildActivity(com.garvolia.phoenix.main.MainActivity.class,
                com.garvolia.phoenix.main.MainActivity.factory.createIntent(RuntimeEnvironment.getApplication(), app.ui.common.NavigationTab.MORE)).setup().get();
        SignedInApp.usable(main.findViewById(R.id.plus)).performClick();
        SignedInApp.tap(main, main.getString(R.string.dashboard_quick_access_email_label));
        SignedInApp.tap(main, main.getString(item));
        return next(main, SelectContactActivity.class);
    }

    /** The screen the activity started, as the app starts it. */
    private static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> screen) {
        Intent intent = SignedInApp.poll(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return screen.cast(MoveMoneyJobsTest.open(intent));
    }

    // Paying an incoming money request from the chosen account fulfils it; Done on the
    // acknowledgement leaves for Home.
    @Test
    public void payingAMoneyRequestFulfilsIt() {
        com.google.gson.JsonObject seedChequing = SignedInApp.saved("ACC-CHQ-1");
        BigDecimal before = balance("ACC-CHQ-1");
        signIn();
        FulfillRallaRenActivity fulfill = fromLink("pcfbank://app/fulfill?interacIssuedIncomingMoneyDemandNumber=CA9pQ2Lm4", FulfillRallaRenActivity.class);
        // the request's amount and the account it is paid from, once loaded, are shown
        assertTrue(shown(fulfill, "$30.00"));
        android.widget.TextView from = fulfill.findViewById(R.id.money_transfer_from_account_data_view).findViewById(R.id.account_image_and_data_title);
        await(() -> from.getText().length() > 0);
        assertEquals(Bank.name(SignedInApp.SERVER.bank().account("ACC-CHQ-1")), SignedInApp.usable(from).getText().toString());
        // the requester's picture, with no photo, is their initials
        View requester = fulfill.findViewById(R.id.money_transfer_to_account_data_view);
        assertNotNull(SignedInApp.poll(() -> SignedInApp.withText(requester, "AC")));
        assertEquals(fulfill.getString(R.string.continue_button), ((com.garvolia.phoenix.ui.CTAButton) fulfill.findViewById(R.id.fulfill_rallaren_submit_button)).getText().toString());
        // Continue under the accounts it pays from and to
        View cta = fulfill.findViewById(R.id.fulfill_rallaren_submit_button);
        assertTrue(SignedInApp.below(requester, cta) && SignedInApp.below(fulfill.findViewById(R.id.money_transfer_from_account_data_view), cta));

        tap(fulfill.findViewById(ca.pcfinancial.bank.R.id.fulfill_rallaren_submit_button));
        await(() -> shadowOf(fulfill).peekNextStartedActivity() != null);
        FulfillRallaRenConfirmationActivity confirm = next(fulfill, FulfillRallaRenConfirmationActivity.class);
        tap(confirm.findViewById(ViewIds.interac_confirmation_positive_cta));
        acknowledged(confirm);
        doneLeavesForHome();
        assertTrue("FULFILLED".equals(SignedInApp.SERVER.bank().find("incomingMoneyRequests", "incomingMoneyDemandId", "IMD-1").get("status").getAsString()));

        assertEquals("FULFILLED", SignedInApp.SERVER.bank().find("incomingMoneyRequests", "incomingMoneyDemandId", "IMD-1").get("status").getAsString());
        assertEquals(before.subtract(new BigDecimal("30")), balance("ACC-CHQ-1"));
        SignedInApp.restore(seedChequing);
        SignedInApp.SERVER.bank().find("incomingMoneyRequests", "incomingMoneyDemandId", "IMD-1").addProperty("status", "AVAILABLE");
    }

    // A /fulfill link for a request the bank does not hold is refused; the screen
    // shows its error with the retry.
    @Test
    public void anUnknownMoneyRequestShowsTheErrorAndItsRetry() {
        signIn();
        FulfillRallaRenActivity fulfill = fromLink("pcfbank://app/fulfill?interacIssuedIncomingMoneyDemandNumber=CA-UNKNOWN", FulfillRallaRenActivity.class);

        SignedInApp.usable(fulfill.findViewById(ViewIds.buttonTryAgain));
        assertEquals(View.VISIBLE, fulfill.findViewById(ViewIds.fulfill_rallaren_error_view).getVisibility());
        // the account entitlement error is not this page's, nor a Continue for a request not loaded
        assertFalse(fulfill.findViewById(R.id.money_transfer_from_account_error).isShown());
        assertFalse(fulfill.findViewById(R.id.fulfill_rallaren_submit_button).isShown());
    }

    private static JsonObject incoming(String id) {
        return SignedInApp.SERVER.bank().find("incomingTransfers", "incomingTransferId", id);
    }

    private static BigDecimal balance(String accountId) {
        return SignedInApp.SERVER.bank().find("accounts", "accountId", accountId).get("balance").getAsBigDecimal();
    }

    // A registration's row menu, Edit: the screen shows the registration's own account
    // (not the first listed); the account picked from the sheet is saved with the screen's Save.
    @Test
    public void changingTheAutoDepositAccountSavesIt() {
        JsonObject rainyDay = SignedInApp.SERVER.bank().find("accounts", "accountId", "ACC-CHQ-1").deepCopy();
        rainyDay.addProperty("accountId", "ACC-CHQ-78");
        rainyDay.addProperty("accountNickname", "Rainy day");
        rainyDay.addProperty("maskedPcbAccountNumber", "*****9090");
        list("accounts").add(rainyDay);
        JsonObject reg = registration("AD-78", "jordan.work@example.com");
        reg.addProperty("accountId", "ACC-CHQ-78");
        try {
            TorviDexActivity list = autoDeposits("jordan.work@example.com");
            PopupRowView row = SignedIn.rowOf(list, "jordan.work@example.com", PopupRowView.class);
            // the row reads its email, then the account it deposits to
            assertTrue(SignedIn.under(row.findViewById(ViewIds.torvidex_desc), row.findViewById(ViewIds.torvidex_service_type)));
            BillPaymentJobsTest.pick(row.overflowImage, list.getString(R.string.edit_button));
            EditTorviDexContactActivity screen = SignedIn.start(SignedInApp.nextStarted(list));
            // the method's name over the email it names
            View handle = SignedInApp.poll(() -> SignedInApp.withText(screen.getWindow().getDecorView(), "jordan.work@example.com"));
            assertTrue(SignedIn.under(handle, screen.findViewById(ViewIds.torvidex_edit_method_view)));
            View account = screen.findViewById(ViewIds.torvidex_edit_email_phone_associate_account);
            View own = SignedInApp.poll(() -> SignedInApp.withText(account, "Rainy day"));
            assertNotNull("not its own account: " + SignedInApp.texts(account), own);

            SignedInApp.usable(account).performClick();
            tapIn(accountSheet(screen), "Everyday chequing");
            SignedInApp.poll(() -> SignedInApp.withText(account, "Everyday chequing"));
            SignedInApp.tap(screen, "Save");
            await(screen::isFinishing);

            assertEquals("ACC-CHQ-1", reg.get("accountId").getAsString());
        } finally {
            list("autodeposits").remove(reg);
            list("accounts").remove(rainyDay);
        }
    }
}
