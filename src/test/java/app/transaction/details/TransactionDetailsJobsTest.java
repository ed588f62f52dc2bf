package app.transaction.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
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
import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.dashboard.transaction.details.TransactionDetailsActivity;
import com.garvolia.phoenix.dashboard.transaction.dispute.DisputeTransactionActivity;
import com.garvolia.phoenix.dashboard.transaction.dispute.selectReason.SelectReasonActivity;
import com.garvolia.phoenix.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


import org.threeten.bp.OffsetDateTime;

/**
 * Jobs 41 and 42 against the bank server's replacement, signed in as the seed user (SignedInApp):
 * a transaction's details, and a dispute of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp") // tall enough that a list shows all its rows
public class TransactionDetailsJobsTest {
    static {
        SignedInApp.SERVER.url();
    }
    // Job 41: a purchase tapped in the chequing list as the dashboard opens it shows its details:
    // the server's merchant section and amount.
    @Test
    public void aTappedPurchaseShowsItsDetailsAndMerchant() {
        SignedInApp.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.factory.createIntent(RuntimeEnvironment.getApplication(), NavigationTab.MORE)).setup().get();
        DashboardPresenter dashboard = App.component.new DashboardComponentImpl(new DashboardModule()).presenter.get();
        dashboard.loadAccountSummary();
        SignedInApp.poll(() -> dashboard.items);
        dashboard.loadItem(0);
        SignedInApp.poll(() -> dashboard.getItem(0).getCardState() == CardState.NORMAL ? dashboard : null);
        dashboard.onItemClicked(0, dashboard.getItem(0), null);
        SignedInApp.tap(main, "Fresh Market");

        TransactionDetailsActivity details = Robolectric.buildActivity(TransactionDetailsActivity.class, SignedInApp.nextStarted(main)).setup().get();
        View screen = details.getWindow().getDecorView();
        View merchantRow = (View) SignedInApp.poll(() -> SignedInApp.withText(screen, details.getString(R.string.merchant_info_label))).getParent();
        assertNotNull(SignedInApp.withText(merchantRow, "Fresh Market"));
        assertNotNull(SignedInApp.withText(screen, "-CA$86.42"));
    }

    /** Opens the dispute of the seed's grocery purchase and picks reason number i on the reason screen. */
    private static DisputeTransactionActivity disputeWithReason(int i) {
        SignedInApp.signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DisputeTransactionActivity.class)
                .putExtra("ACCOUNT_ID_KEY", "ACC-CHQ-1")
                .putExtra("TRANSACTION_TYPE_KEY", TransactionType.POSTED_CHEQUING)
                .putExtra("ACCOUNT_TYPE_KEY", ProductCategory.INDIVIDUAL)
                .putExtra("TRANSACTION_KEY", new TransactionChequingCreditJO().transactionId("T-102").description("Groceries")
                        .postedDate("2025-02-11").transactionTimestamp(OffsetDateTime.parse("2025-02-11T18:40:00-05:00")));
        DisputeTransactionActivity dispute = Robolectric.buildActivity(DisputeTransactionActivity.class, open).setup().get();
        dispute.findViewById(R.id.select_reason_text_view).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(dispute).getNextStartedActivityForResult();
        SelectReasonActivity reasons = Robolectric.buildActivity(SelectReasonActivity.class, pick.intent).setup().get();
        RadioGroup group = reasons.findViewById(R.id.dispute_reasons_group);
        SignedInApp.poll(() -> group.getChildCount() > i ? true : null);
        group.getChildAt(i).performClick();
        reasons.findViewById(R.id.add_reason_cta_button).findViewById(ViewIds.button_cta).performClick();
        shadowOf(dispute).receiveResult(pick.intent, shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());
        return dispute;
    }

    // Job 42: a purchase is disputed with a reason picked on the reason screen; the dispute reaches
    // the bank and the confirmation page opens.
    @Test
    public void aDisputeWithAPickedReasonIsSubmitted() {
        DisputeTransactionActivity dispute = disputeWithReason(0);
        ShadowActivity screen = shadowOf(dispute);
        dispute.findViewById(R.id.proceed_dispute_cta_button).findViewById(ViewIds.button_cta).performClick();
        ShadowActivity.IntentForResult next = SignedInApp.poll(screen::getNextStartedActivityForResult);

        JsonArray disputes = SignedInApp.SERVER.bank().list("disputes");
        JsonObject submitted = disputes.get(disputes.size() - 1).getAsJsonObject();
        assertEquals("T-102", submitted.getAsJsonArray("transactionIds").get(0).getAsString());
        assertEquals("DR-1", submitted.get("reasonId").getAsString());
        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), next.intent.getComponent().getClassName());
    }

    // A reason that asks for documents lists them and keeps the dispute from being sent until a
    // file is attached.
    @Test
    public void aReasonNeedingDocumentsWaitsForAnAttachment() {
        DisputeTransactionActivity dispute = disputeWithReason(1);

        assertEquals(android.view.View.VISIBLE, dispute.findViewById(R.id.supporting_docs_group).getVisibility());
        assertEquals(false, dispute.findViewById(R.id.proceed_dispute_cta_button).isEnabled());
    }
}
