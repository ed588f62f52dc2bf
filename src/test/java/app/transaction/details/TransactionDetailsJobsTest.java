package app.transaction.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioGroup;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.api.billing.request.CustomerBillersRequest;
import app.api.billing.request.EftContactListRequest;
import app.api.service.GoalApi;
import app.api.service.TransactionApi;
import app.di.markers.AppComponent;
import app.goals.request.GetGoalTransactionDetailsRequest;
import app.goals.request.TransactionGoalDetailsRequest;
import app.ids.ViewIds;
import app.jobs.SignedInApp;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.payments.requests.ChequingAuthDetailsRequest;
import app.payments.requests.CreditAuthDetailsRequest;
import app.payments.requests.MerchantInformationSearchQuery;
import app.payments.requests.PostedChequingDetailsLoader;
import app.payments.requests.PostedCreditDetailsLoader;
import app.profile.ProductCategory;
import app.rallaren.request.GetRallarenContacts;
import app.session.SessionManager;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.dashboard.transaction.dispute.DisputeTransactionActivity;
import com.garvolia.phoenix.dashboard.transaction.dispute.selectReason.SelectReasonActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


import org.threeten.bp.OffsetDateTime;

/**
 * Jobs 41 and 42 against the bank server's replacement, signed in as the seed user (SignedInApp):
 * a transaction's details, and a dispute of it.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionDetailsJobsTest {
    static {
        SignedInApp.SERVER.url();
    }
    // Job 41: a posted chequing purchase opens its details: the server's amount and merchant.
    @Test
    public void aPostedPurchaseShowsItsDetailsAndMerchant() {
        SignedInApp.signIn();
        AppComponent c = App.component;
        TransactionApi api = c.syncUseCase.get();
        GoalApi goals = c.chatUseCase.get();
        SessionHeaderInterceptor h = c.loggerProvider.get();
        Gson g = c.gson.get();
        CommonParams p = c.appConfig.get();
        SessionManager s = c.clockProvider.get();
        TransactionDetailMapper mapper = new TransactionDetailMapper(c.createGetEntitlementsCall(),
                new PostedChequingDetailsLoader(api, h, g, p, s), new ChequingAuthDetailsRequest(api, h, g, p, s),
                new PostedCreditDetailsLoader(api, h, g, p, s), new CreditAuthDetailsRequest(api, h, g, p, s),
                new TransactionGoalDetailsRequest(goals, h, g, p, s), new GetGoalTransactionDetailsRequest(goals, h, g, p, s),
                new MerchantInformationSearchQuery(api, h, g, p, s), new CustomerBillersRequest(c.helpUseCase.get(), p, g, h, s),
                new EftContactListRequest(c.helpUseCase.get(), p, g, h, s), new GetRallarenContacts(c.tokenRepository.get(), p, g, h, s),
                c.transferUseCase.get(), c.statementRepository.get());
        TransactionDetailsPresenter2 presenter = new TransactionDetailsPresenter2(c.httpClientProvider.get(), c.sessionStore.get(),
                c.analyticsManagerProvider.get(), mapper, c.sessionManager.get(), c.featureFlags.get(), c.networkConfig.get(),
                c.statementRepository.get(), c.dashboardPresenter.get());
        List<Object[]> calls = new ArrayList<>();
        presenter.view = (TransactionDetailsView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TransactionDetailsView.class}, (proxy, method, args) -> {
                    calls.add(new Object[]{method.getName(), args});
                    return null;
                });
        presenter.accountId = "ACC-CHQ-1";
        presenter.customerAccountId = "AC-1";
        presenter.transactionId = "T-102";
        presenter.transactionType = TransactionType.POSTED_CHEQUING;

        presenter.fetchTransactionDetails();
        assertTrue(SignedInApp.poll(() -> calls.stream().anyMatch(call -> call[0].equals("showTransactionItems")) ? true : null));

        TransactionDetails shown = presenter.transactionDetails;
        assertEquals("Fresh Market", shown.merchantName);
        assertEquals(0, new java.math.BigDecimal("-86.42").compareTo(shown.amount));
        List<?> items = (List<?>) ((Object[]) calls.stream().filter(call -> call[0].equals("showTransactionItems")).findFirst().get()[1])[0];
        assertTrue(items.stream().anyMatch(item -> item instanceof TransactionItem.MerchantInformationItem));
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
