package app.transaction.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.dashboard.CardState;
import app.dashboard.DashboardPresenter;
import app.dashboard.di.DashboardModule;
import app.ids.ViewIds;
import app.jobs.SignedInApp;
import app.profile.ProductCategory;
import ca.pcfinancial.bank.R;
import app.ui.common.NavigationTab;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.JobSession;
import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.dashboard.transaction.details.TransactionDetailsActivity;
import com.garvolia.phoenix.dashboard.transaction.dispute.DisputeTransactionActivity;
import com.garvolia.phoenix.dashboard.transaction.dispute.search.activity.SearchDisputableTransactionsActivity;
import com.garvolia.phoenix.dashboard.transaction.dispute.selectReason.SelectReasonActivity;
import com.garvolia.phoenix.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


import org.threeten.bp.OffsetDateTime;

/**
 * Against the bank server's replacement, signed in as the seed user (SignedInApp):
 * a transaction's details, and a dispute of it.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionDetailsJobsTest {
    static {
        SignedInApp.SERVER.url();
    }

    /** The dispute screens a test opened (the dispute's parts are kept until its screen finishes). */
    @org.junit.Rule
    public final SignedInApp.Opened opened = new SignedInApp.Opened();

    /** The details of a transaction tapped in the chequing list, opened from the Home tab's chequing card. */
    private static TransactionDetailsActivity detailsOf(String merchant) {
        SignedInApp.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.factory.createIntent(RuntimeEnvironment.getApplication(), NavigationTab.HOME)).setup().get();
        app.transactions.TransactionJobsTest.tapScrolled(main, SignedInApp.SERVER.bank().account("ACC-CHQ-1").get("accountNickname").getAsString());
        app.transactions.TransactionJobsTest.tapScrolled(main, merchant);
        return Robolectric.buildActivity(TransactionDetailsActivity.class, SignedInApp.nextStarted(main)).setup().get();
    }

    // A purchase tapped in the chequing list (from the Home tab's card) shows its details:
    // the server's merchant section, amount and date.
    @Test
    public void aTappedPurchaseShowsItsDetailsAndMerchant() {
        TransactionDetailsActivity details = detailsOf("Fresh Market");
        View screen = details.getWindow().getDecorView();
        assertNotNull(app.transactions.TransactionJobsTest.scrolledTo(details, "-CA$86.42"));
        View merchantRow = (View) app.transactions.TransactionJobsTest.scrolledTo(details, details.getString(R.string.merchant_info_label)).getParent();
        assertNotNull(SignedInApp.withText(merchantRow, "Fresh Market"));
        // its date as the app shows dates
        assertNotNull(app.transactions.TransactionJobsTest.scrolledTo(details, "Feb 11, 2025"));
        // no blank line: no account line for a purchase, each row just its own fields
        assertNull(SignedInApp.withText(details.findViewById(android.R.id.content), ""));
    }

    // A posted bill payment's details offer Repeat, which opens the bill payment form to
    // the same payee from the same account, the amount filled in.
    @Test
    public void repeatingABillPaymentOpensItsFormFilledIn() {
        JsonObject seedChequing = SignedInApp.saved("ACC-CHQ-1");
        JsonObject paid = SignedInApp.SERVER.bank().post(SignedInApp.SERVER.bank().account("ACC-CHQ-1"),
                new java.math.BigDecimal("-92.15"), "PAYMENT", "Bill payment - City Hydro", "City Hydro");
        // as the bank describes a bill payment it posted: its payee
        paid.addProperty("fundsMoveType", "BPAY");
        paid.addProperty("otherPartyId", "CB-1");
        paid.addProperty("otherParty", "Hydro");
        paid.addProperty("otherPartyAccountNumber", "4400123456");
        try {
            TransactionDetailsActivity details = detailsOf("City Hydro");
            opened.add(details);
            app.transactions.TransactionJobsTest.tapScrolled(details, details.getString(R.string.repeat_cta));
            android.app.Activity pay = Robolectric.buildActivity(com.garvolia.phoenix.billpayment.PayABillActivity.class,
                    SignedInApp.nextStarted(details)).setup().get();
            opened.add(pay);
            View form = pay.findViewById(android.R.id.content);
            // the form reads from its payee (name, account number) down, once loaded
            assertNotNull(SignedInApp.texts(form), SignedInApp.poll(() -> SignedInApp.texts(form).startsWith("Hydro\n4400123456\n") ? form : null));
            SignedInApp.usable(SignedInApp.withText(form, "Everyday chequing"));
            SignedInApp.usable(SignedInApp.withText(form, "92.15"));
        } finally {
            SignedInApp.restore(seedChequing);
        }
    }

    // Repeat on a posted transfer to a goal, EFT out, EFT in and e-Transfer (tapped in turn in
    // the chequing list) opens the move money or e-Transfer form with the other party, the
    // account and the amount, in the form's order.
    @Test
    public void repeatingTransfersOpensTheirFormsFilledIn() {
        JsonObject seedChequing = SignedInApp.saved("ACC-CHQ-1");
        // as the bank posts them: description, funds-move type, other party (id, name, number); then what the form reads
        String[][] rows = {
            {"-40.00", "Transfer to Trip to Lisbon", "MVMN", "ACC-GOAL-1", "Trip to Lisbon", null, "Everyday chequing", "Trip to Lisbon", "40.00"},
            {"-41.00", "EFT to Credit union savings", "EPSH", "EFT-1", "Credit union savings", "*****9013", "Everyday chequing", "Credit union savings", "41.00"},
            {"15.00", "EFT from Credit union savings", "EPUL", "EFT-1", "Credit union savings", "*****9013", "Credit union savings", "Everyday chequing", "15.00"},
            {"-25.00", "Interac e-Transfer to Sam Rivera", "INSE", "IC-1", "Sam Rivera", null, "Sam Rivera", "Everyday chequing", "25.00"}};
        try {
            for (String[] r : rows) {
                JsonObject t = SignedInApp.SERVER.bank().post(SignedInApp.SERVER.bank().account("ACC-CHQ-1"), new java.math.BigDecimal(r[0]), "TRANSFER", r[1], null);
                for (int k = 0; k < 4; k++) {
                    t.addProperty(new String[]{"fundsMoveType", "otherPartyId", "otherParty", "otherPartyAccountNumber"}[k], r[2 + k]);
                }
            }
            SignedInApp.signIn();
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    MainActivity.factory.createIntent(RuntimeEnvironment.getApplication(), NavigationTab.HOME)).setup().get();
            opened.add(main);
            app.transactions.TransactionJobsTest.tapScrolled(main, "Everyday chequing");
            for (String[] r : rows) {
                app.transactions.TransactionJobsTest.tapScrolled(main, r[1]);
                TransactionDetailsActivity details = Robolectric.buildActivity(TransactionDetailsActivity.class, SignedInApp.nextStarted(main)).setup().get();
                opened.add(details);
                app.transactions.TransactionJobsTest.tapScrolled(details, details.getString(R.string.repeat_cta));
                Intent next = SignedInApp.nextStarted(details);
                Class<? extends android.app.Activity> screen = r[2].equals("INSE") ? com.garvolia.phoenix.interac.SendMoneyActivity.class
                        : com.garvolia.phoenix.movemoney.enteramount.MoveMoneyEnterAmountActivity.class;
                android.app.Activity form = Robolectric.buildActivity(screen, next).setup().get();
                opened.add(form);
                View content = form.findViewById(android.R.id.content);
                String order = "(?s).*\n" + java.util.regex.Pattern.quote(r[6]) + "\n.*\n" + java.util.regex.Pattern.quote(r[7]) + "\n.*";
                assertNotNull(r[2] + ": " + SignedInApp.texts(content), SignedInApp.poll(() -> SignedInApp.texts(content).matches(order) ? form : null));
                SignedInApp.usable(SignedInApp.poll(() -> SignedInApp.withText(content, r[7])));
                SignedInApp.usable(SignedInApp.poll(() -> SignedInApp.withText(content, r[8])));
                form.finish();
                details.finish();
            }
        } finally {
            SignedInApp.restore(seedChequing);
        }
    }

    /** Picks reason number i on the reason screen the dispute screen opens. */
    private static void pickReason(DisputeTransactionActivity dispute, int i) {
        SignedInApp.usable(dispute.findViewById(R.id.select_reason_text_view)).performClick();
        ShadowActivity.IntentForResult pick = startedForResult(dispute, SelectReasonActivity.class);
        SelectReasonActivity reasons = Robolectric.buildActivity(SelectReasonActivity.class, pick.intent).setup().get();
        RadioGroup group = reasons.findViewById(R.id.dispute_reasons_group);
        SignedInApp.poll(() -> group.getChildCount() > i ? true : null);
        // Continue, under the reasons, waits for one (a tap with none crashed the dispute screen)
        View cta = reasons.findViewById(R.id.add_reason_cta_button);
        assertTrue(SignedInApp.below(group, cta));
        assertFalse(cta.findViewById(ViewIds.button_cta).isEnabled());
        SignedInApp.usable(group.getChildAt(i)).performClick();
        JobSession.tap(reasons.findViewById(R.id.add_reason_cta_button));
        shadowOf(dispute).receiveResult(pick.intent, shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());
    }

    // A purchase's details offer its dispute; proceed waits for a reason, and the dispute
    // with the reason picked on the reason screen reaches the bank and the confirmation page opens;
    // its Done leads back to the details, which no longer offer the dispute.
    @Test
    public void aDisputeWithAPickedReasonIsSubmitted() {
        TransactionDetailsActivity details = detailsOf("Fresh Market");
        app.transactions.TransactionJobsTest.tapScrolled(details, details.getString(R.string.dispute_link));
        opened.add(details);
        Intent opening = SignedInApp.nextStarted(details);
        DisputeTransactionActivity dispute = Robolectric.buildActivity(DisputeTransactionActivity.class, opening).setup().get();
        opened.add(dispute);
        View proceed = dispute.findViewById(R.id.proceed_dispute_cta_button).findViewById(ViewIds.button_cta);
        assertNotNull("proceed is enabled before a reason is picked", SignedInApp.poll(() -> proceed.isEnabled() ? null : true));
        // no empty line for the reason not yet picked, nor for the documents no reason asked for yet
        assertFalse(dispute.findViewById(R.id.dispute_selected_reason_text_view).isShown());
        assertFalse(dispute.findViewById(R.id.dispute_supporting_docs_list_text_view).isShown());

        // another transaction added from the list "Add another transaction" opens (which crashed on opening)
        SignedInApp.usable(dispute.findViewById(R.id.add_other_transaction_text_view)).performClick();
        ShadowActivity.IntentForResult add = startedForResult(dispute, SearchDisputableTransactionsActivity.class);
        SearchDisputableTransactionsActivity search = Robolectric.buildActivity(SearchDisputableTransactionsActivity.class, add.intent).setup().get();
        SignedInApp.tap(search, "ATM withdrawal");
        SignedInApp.usable(search.findViewById(R.id.search_confirm_button)).performClick();
        shadowOf(dispute).receiveResult(add.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        SignedInApp.usable(SignedInApp.poll(() -> SignedInApp.withText(dispute.findViewById(R.id.dispute_transactions_recycler_view), "ATM withdrawal")));

        pickReason(dispute, 0);
        JobSession.tap(dispute.findViewById(R.id.proceed_dispute_cta_button));
        ShadowActivity.IntentForResult next = startedForResult(dispute, SingleCtaAcknowledgeActivity.class);

        JsonArray disputes = SignedInApp.SERVER.bank().list("disputes");
        JsonObject submitted = disputes.size() == 0 ? null : disputes.get(disputes.size() - 1).getAsJsonObject();
        try {
            assertNotNull("the confirmation page did not open", next);
            assertEquals(2, submitted.getAsJsonArray("transactionIds").size());
            assertTrue(submitted.getAsJsonArray("transactionIds").contains(new com.google.gson.JsonPrimitive("T-102")));
            assertTrue(submitted.getAsJsonArray("transactionIds").contains(new com.google.gson.JsonPrimitive("T-103")));
            assertEquals("DR-1", submitted.get("reasonId").getAsString());

            SingleCtaAcknowledgeActivity done = Robolectric.buildActivity(SingleCtaAcknowledgeActivity.class, next.intent).setup().get();
            JobSession.tap(done.findViewById(R.id.cta_button));
            shadowOf(dispute).receiveResult(next.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            assertTrue(dispute.isFinishing());
            shadowOf(details).receiveResult(opening, shadowOf(dispute).getResultCode(), shadowOf(dispute).getResultIntent());
            // back on the details, their whole list (nothing left to scroll to) no longer offers the dispute
            View list = details.findViewById(R.id.transaction_details_items);
            assertNotNull("the details still offer the dispute", SignedInApp.poll(() -> SignedInApp.withText(list, "Fresh Market") != null
                    && !list.canScrollVertically(1) && SignedInApp.withText(list, details.getString(R.string.dispute_link)) == null ? list : null));
        } finally {
            disputes.remove(submitted);
        }
    }

    /** The screen of this class that the activity starts for a result (the phone's list of started screens is shared). */
    private static ShadowActivity.IntentForResult startedForResult(android.app.Activity activity, Class<?> screen) {
        return SignedInApp.poll(() -> {
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            return started != null && screen.getName().equals(started.intent.getComponent().getClassName()) ? started : null;
        });
    }

    /** A purchase's details -> Dispute, with a reason that asks for documents. */
    private DisputeTransactionActivity disputeAskingForDocuments() {
        TransactionDetailsActivity details = detailsOf("Fresh Market");
        app.transactions.TransactionJobsTest.tapScrolled(details, details.getString(R.string.dispute_link));
        DisputeTransactionActivity dispute = Robolectric.buildActivity(DisputeTransactionActivity.class, SignedInApp.nextStarted(details)).setup().get();
        opened.add(dispute);
        pickReason(dispute, 1);
        return dispute;
    }

    // A reason that asks for documents lists them and keeps the dispute from being sent until a
    // file is attached.
    @Test
    public void aReasonNeedingDocumentsWaitsForAnAttachment() {
        DisputeTransactionActivity dispute = disputeAskingForDocuments();

        assertEquals(android.view.View.VISIBLE, dispute.findViewById(R.id.supporting_docs_group).getVisibility());
        SignedInApp.usable(dispute.findViewById(R.id.dispute_supporting_docs_list_text_view)); // the documents asked for are listed
        assertEquals(false, dispute.findViewById(R.id.proceed_dispute_cta_button).findViewById(ViewIds.button_cta).isEnabled());
    }

    // A photo attached to the dispute and removed again on the attachments list (opened
    // from the attachment bar) is dropped: back on the dispute no attachment is left.
    @Test
    public void anAttachmentRemovedFromTheListIsDropped() {
        DisputeTransactionActivity dispute = disputeAskingForDocuments();
        // the phone lets the app use its camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        SignedInApp.usable(dispute.findViewById(R.id.attach_document_text_view)).performClick();
        androidx.fragment.app.DialogFragment sheet = SignedInApp.poll(() -> (androidx.fragment.app.DialogFragment)
                dispute.getSupportFragmentManager().findFragmentByTag("BottomSheetListDialog"));
        View take = SignedInApp.poll(() -> SignedInApp.withText(sheet.getDialog().getWindow().getDecorView(), dispute.getString(R.string.attachment_take_photo)));
        while (!take.isClickable()) {
            take = (View) take.getParent();
        }
        SignedInApp.usable(take).performClick();
        ShadowActivity.IntentForResult camera = SignedInApp.poll(() -> {
            ShadowActivity.IntentForResult started = shadowOf(dispute).getNextStartedActivityForResult();
            return started != null && started.requestCode == 4 ? started : null;
        });
        assertNotNull("the camera did not open", camera);
        shadowOf(dispute).receiveResult(camera.intent, android.app.Activity.RESULT_OK, null);
        TextView count = dispute.findViewById(R.id.attachment_number);
        assertEquals("1", SignedInApp.poll(() -> "1".contentEquals(count.getText()) ? "1" : null));

        SignedInApp.usable(dispute.findViewById(R.id.dispute_attachment_bar)).performClick();
        ShadowActivity.IntentForResult list = startedForResult(dispute, com.garvolia.phoenix.common.attachments.AttachmentsActivity.class);
        com.garvolia.phoenix.common.attachments.AttachmentsActivity attachments =
                Robolectric.buildActivity(com.garvolia.phoenix.common.attachments.AttachmentsActivity.class, list.intent).setup().get();
        SignedInApp.usable(SignedInApp.poll(() -> attachments.findViewById(R.id.attachment_item_remove_image))).performClick();
        SignedInApp.usable(SignedInApp.poll(() -> attachments.findViewById(R.id.message_attachment_list_empty)));
        attachments.onBackPressed();
        shadowOf(dispute).receiveResult(list.intent, shadowOf(attachments).getResultCode(), shadowOf(attachments).getResultIntent());

        // the dispute holds no attachment: the attach link is offered again and proceed waits for one
        SignedInApp.usable(SignedInApp.poll(() -> dispute.findViewById(R.id.attach_document_text_view).isShown()
                ? dispute.findViewById(R.id.attach_document_text_view) : null));
        assertFalse(dispute.findViewById(R.id.dispute_attachment_bar).isShown());
        assertFalse(dispute.findViewById(R.id.proceed_dispute_cta_button).findViewById(ViewIds.button_cta).isEnabled());
    }
}
