package app.transaction.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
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
import bankserver.BankServer;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.dashboard.transaction.dispute.DisputeTransactionActivity;
import com.garvolia.phoenix.dashboard.transaction.dispute.selectReason.SelectReasonActivity;
import com.garvolia.phoenix.splash.SplashActivity;
import app.login.startup.ChannelConfigConsumer;
import app.login.startup.ChannelPresenter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.observers.TestObserver;

import org.threeten.bp.OffsetDateTime;

/**
 * Jobs 41 and 42 against the bank server's replacement, signed in as the seed user through the
 * app's own login: a transaction's details, and a dispute of it.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionJobsTest {
    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BankServer.start(0);
        System.setProperty("bank.server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("bank.server.url");
    }

    /**
     * The app's start as far as these jobs need it: the splash's channel configuration (which turns
     * the payload encryption off for this server), then the seed user signs in through the app's
     * login.
     */
    private static void signIn() {
        // The splash loads it on resume only without an active session, and a new session manager
        // starts active, so its load runs here as the splash runs it.
        ChannelPresenter channel = Robolectric.buildActivity(SplashActivity.class).setup().get().presenterHolder.presenter;
        channel.startupInteractor.configurationCommand.execute().subscribe(new ChannelConfigConsumer(channel));
        runUntil(() -> !App.component.deviceInfoProvider.get().secondaryFlag);
        TestObserver<Object> login = new TestObserver<>();
        App.component.createSessionFlow().login("jordan.lee", "Maple-2024".toCharArray(), false, false).subscribe(login);
        runUntil(() -> login.valueCount() > 0);
    }

    /** Runs the main looper (where requests answer) until done holds, for up to 15 seconds. */
    private static void runUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    // Job 41: a posted chequing purchase opens its details: the server's amount and merchant.
    @Test
    public void aPostedPurchaseShowsItsDetailsAndMerchant() {
        signIn();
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
        runUntil(() -> calls.stream().anyMatch(call -> call[0].equals("showTransactionItems")));

        TransactionDetails shown = presenter.transactionDetails;
        assertEquals("Fresh Market", shown.merchantName);
        assertEquals(0, new java.math.BigDecimal("-86.42").compareTo(shown.amount));
        List<?> items = (List<?>) ((Object[]) calls.stream().filter(call -> call[0].equals("showTransactionItems")).findFirst().get()[1])[0];
        assertTrue(items.stream().anyMatch(item -> item instanceof TransactionItem.MerchantInformationItem));
    }

    /** Opens the dispute of the seed's grocery purchase and picks reason number i on the reason screen. */
    private static DisputeTransactionActivity disputeWithReason(int i) {
        signIn();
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
        runUntil(() -> group.getChildCount() > i);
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
        runUntil(() -> server.bank().list("disputes").size() > 0);
        runUntil(() -> screen.peekNextStartedActivityForResult() != null);

        JsonObject submitted = server.bank().list("disputes").get(0).getAsJsonObject();
        assertEquals("T-102", submitted.getAsJsonArray("transactionIds").get(0).getAsString());
        assertEquals("DR-1", submitted.get("reasonId").getAsString());
        assertEquals(SingleCtaAcknowledgeActivity.class.getName(),
                screen.getNextStartedActivityForResult().intent.getComponent().getClassName());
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
