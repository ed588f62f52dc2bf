package com.garvolia.phoenix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import ca.pcfinancial.bank.R;

import com.google.android.gms.common.GoogleApiAvailability;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.garvolia.phoenix.splash.SplashActivity;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;
import com.salesforce.marketingcloud.notifications.NotificationManager;

import app.bank.core.accounts.common.balance.breakdown.activity.export.BalanceExportComponent;
import app.bank.core.accounts.common.balance.breakdown.activity.export.BalanceExportModule;
import app.bank.core.accounts.common.details.header.AccountHeaderComponent;
import app.bank.core.accounts.common.interest.InterestComponent;
import app.bank.core.accounts.common.joint.links.JointLinksComponent;
import app.bank.core.accounts.common.joint.members.detail.MemberDetailComponent;
import app.bank.core.accounts.overview.AccountOverviewComponent;
import app.bank.core.accounts.overview.AccountOverviewModule;
import app.bank.core.alerts.options.AlertOptionsComponent;
import app.bank.core.alerts.options.AlertOptionsModule;
import app.analytics.AnalyticsAction;
import app.bank.core.bills.autopay.schedule.AutopayScheduleComponent;
import app.bank.core.bills.notices.BillNoticesComponent;
import app.bank.core.bills.notices.BillNoticesFlowComponent;
import app.bank.core.bills.notices.BillNoticesModule;
import app.bank.core.bills.payees.manage.flow.PayeeFlowComponent;
import app.bank.core.bills.payees.manage.flow.PayeeFlowModule;
import app.bank.core.budgets.entries.daily.DailyEntriesComponent;
import app.bank.core.budgets.groups.BudgetGroupsComponent;
import app.bank.core.budgets.groups.BudgetGroupsModule;
import app.bank.core.budgets.hub.categories.BudgetCategoriesComponent;
import app.bank.core.cards.benefits.CardBenefitsComponent;
import app.bank.core.contacts.search.filters.ContactFilterComponent;
import app.bank.core.deposits.cheque.ChequeCaptureComponent;
import app.bank.core.deposits.cheque.ChequeCaptureModule;
import app.bank.core.deposits.cheque.ChequeDepositComponent;
import app.bank.core.deposits.cheque.ChequeDepositModule;
import app.bank.core.deposits.cheque.ChequeHistoryComponent;
import app.bank.core.deposits.cheque.ChequeHistoryModule;
import app.bank.core.deposits.cheque.ChequeLimitsComponent;
import app.bank.core.deposits.cheque.ChequeLimitsModule;
import app.bank.core.deposits.cheque.ChequeResultComponent;
import app.bank.core.deposits.cheque.ChequeReviewComponent;
import app.bank.core.deposits.cheque.ChequeReviewModule;
import app.bank.core.deposits.outgoing.pending.PendingDepositsComponent;
import app.bank.core.deposits.outgoing.pending.PendingDepositsModule;
import app.di.markers.AppComponent;
import app.bank.core.di.component.DaggerAppComponent;
import app.di.module.AppModule;
import app.di.module.NetworkModule;
import app.di.module.ProvidersModule;
import app.di.module.ServiceModule;
import app.bank.core.enrollment.biometrics.BiometricsComponent;
import app.bank.core.enrollment.device.fingerprint.FingerprintComponent;
import app.bank.core.goals.list.GoalListComponent;
import app.bank.core.history.archive.files.ArchivedFilesComponent;
import app.bank.core.history.graph.HistoryGraphComponent;
import app.bank.core.history.graph.HistoryGraphModule;
import app.bank.core.history.highlights.feed.HighlightsFeedComponent;
import app.bank.core.identity.update.IdentityUpdateComponent;
import app.bank.core.insights.yearly.YearlyInsightsComponent;
import app.bank.core.loans.apply.prequal.approval.LoanApprovalComponent;
import app.bank.core.loans.apply.start.LoanApplicationComponent;
import app.bank.core.loans.home.keys.HomeKeysComponent;
import app.bank.core.loans.journey.LoanJourneyComponent;
import app.bank.core.loans.journey.LoanJourneyModule;
import app.bank.core.login.verification.LoginVerificationComponent;
import app.bank.core.messages.threads.ThreadsComponent;
import app.bank.core.messages.threads.ThreadsModule;
import app.bank.core.offers.exclusive.ExclusiveOffersComponent;
import app.bank.core.offers.exclusive.ExclusiveOffersModule;
import app.bank.core.payments.bulk.account.pending.PendingTransfersComponent;
import app.bank.core.payments.bulk.account.pending.PendingTransfersModule;
import app.bank.core.payments.interac.inbox.InteracInboxComponent;
import app.bank.core.payments.interac.inbox.InteracInboxModule;
import app.bank.core.payments.interac.send.batch.fees.BatchFeesComponent;
import app.bank.core.payments.interac.send.history.filter.HistoryFilterComponent;
import app.bank.core.payments.interac.send.profile.contacts.ProfileContactsComponent;
import app.bank.core.payments.interac.send.queue.builder.QueueBuilderComponent;
import app.bank.core.payments.interac.send.requests.edit.RequestEditComponent;
import app.bank.core.payments.interac.send.requests.form.steps.RequestFormComponent;
import app.bank.core.payments.interac.send.requests.form.steps.RequestStepsComponent;
import app.bank.core.payments.interac.send.requests.group.fulfill.RequestFulfillComponent;
import app.bank.core.payments.interac.send.verify.workflow.VerifyWorkflowComponent;
import app.bank.core.payments.interac.send.wizard.amount.options.AmountOptionsComponent;
import app.bank.core.payments.interac.send.wizard.details.model.TransferDetailsComponent;
import app.bank.core.payments.journey.PaymentJourneyComponent;
import app.bank.core.payments.journey.PaymentJourneyModule;
import app.bank.core.payments.journey.PaymentReceiptComponent;
import app.bank.core.rewards.offers.RewardOffersComponent;
import app.bank.core.rewards.points.catalog.PointsCatalogComponent;
import app.session.ActivityLifecycleListener;
import app.session.ActivityLifecycleTracker;
import app.bank.core.session.SessionTimer;
import app.bank.core.session.TokenService;
import app.dashboard.model.CollectionUtils;
import app.presenter.BaseActivity;
import app.presenter.TwoFactorPresenter;
import app.bank.core.wallet.accounts.rules.AccountRulesComponent;
import app.bank.core.wallet.accounts.rules.AccountRulesModule;

import io.reactivex.exceptions.UndeliverableException;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class App extends Application implements ActivityLifecycleListener {
    /**
     * These static components live as long as the process. Each is null until its getter first
     * runs.
     */
    public static RequestFulfillComponent requestFulfillComponent;
    public static RequestStepsComponent requestStepsComponent;
    public static HistoryFilterComponent historyFilterComponent;
    public static ChequeCaptureComponent chequeCaptureComponent;
    public static ChequeDepositComponent chequeDepositComponent;
    public static ChequeHistoryComponent chequeHistoryComponent;
    public static ChequeLimitsComponent chequeLimitsComponent;
    public static ChequeReviewComponent chequeReviewComponent;
    public static ChequeResultComponent chequeResultComponent;
    public static PendingDepositsComponent pendingDepositsComponent;
    public static IdentityUpdateComponent identityUpdateComponent;
    public static GoalListComponent goalListComponent;
    public static LoanApplicationComponent loanApplicationComponent;
    public static LoanApprovalComponent loanApprovalComponent;
    public static AccountHeaderComponent accountHeaderComponent;
    public static BalanceExportComponent balanceExportComponent;
    public static BudgetGroupsComponent budgetGroupsComponent;
    public static BudgetCategoriesComponent budgetCategoriesComponent;
    public static DailyEntriesComponent dailyEntriesComponent;
    /**
     * Each scope id holds the id of the last caller of the matching getter and is null when no
     * holder is recorded. A release call must pass the same id to clear the component.
     */
    public static Integer accountOverviewScopeId;
    public static Integer threadsScopeId;
    public static Integer paymentJourneyScopeId;
    public static Integer historyGraphScopeId;
    public static ContactFilterComponent contactFilterComponent;
    public static AppComponent component;
    /**
     * The enrollment sub-graph (EnrollmentSubcomponent) while enrollment runs; its readers cast it,
     * so the start chain does not wait on the enrollment classes.
     */
    public static Object analyticsTracker;
    /** The travel notification sub-graph (AppComponent.InboxFactory) while that flow runs. */
    public static AppComponent.InboxFactory inboxFactory;
    /** The password-reset sub-graph (AppComponent.LocaleFactory) while that flow runs. */
    public static AppComponent.LocaleFactory tokenVault;
    /** The two-step verification sub-graph (AppComponent.NetworkFactory) while a verification runs. */
    public static AppComponent.NetworkFactory configStore;

    /** The password-reset sub-graph, built on first use. */
    public static synchronized AppComponent.LocaleFactory provideTokenVault() {
        if (tokenVault == null) {
            tokenVault = new AppComponent.LocaleFactory(component, new app.login.resetpassword.di.ResetPasswordModule());
        }
        return tokenVault;
    }
    /** The username-recovery sub-graph (AppComponent.CurrencyFactory) while that flow runs. */
    public static AppComponent.CurrencyFactory accountRepository;

    /** The username-recovery sub-graph, built on first use. */
    public static synchronized AppComponent.CurrencyFactory provideAccountRepository() {
        if (accountRepository == null) {
            accountRepository = new AppComponent.CurrencyFactory(component, new provider.ProviderModule());
        }
        return accountRepository;
    }
    public static CardBenefitsComponent cardBenefitsComponent;
    public static ExclusiveOffersComponent exclusiveOffersComponent;
    public static PendingTransfersComponent pendingTransfersComponent;
    public static YearlyInsightsComponent yearlyInsightsComponent;
    public static ArchivedFilesComponent archivedFilesComponent;
    public static AlertOptionsComponent alertOptionsComponent;
    public static JointLinksComponent jointLinksComponent;
    public static AccountOverviewComponent accountOverviewComponent;
    public static BatchFeesComponent batchFeesComponent;
    public static InterestComponent interestComponent;
    public static MemberDetailComponent memberDetailComponent;
    public static BillNoticesFlowComponent billNoticesFlowComponent;
    public static QueueBuilderComponent queueBuilderComponent;
    public static PayeeFlowComponent payeeFlowComponent;
    public static TransferDetailsComponent transferDetailsComponent;
    public static BillNoticesComponent billNoticesComponent;
    public static AmountOptionsComponent amountOptionsComponent;
    public static AutopayScheduleComponent autopayScheduleComponent;
    public static RewardOffersComponent rewardOffersComponent;
    public static ThreadsComponent threadsComponent;
    public static PointsCatalogComponent pointsCatalogComponent;
    public static HistoryGraphComponent historyGraphComponent;
    public static HighlightsFeedComponent highlightsFeedComponent;
    public static PaymentReceiptComponent paymentReceiptComponent;
    public static AccountRulesComponent accountRulesComponent;
    public static InteracInboxComponent interacInboxComponent;
    public static LoanJourneyComponent loanJourneyComponent;
    public static RequestEditComponent requestEditComponent;
    public static HomeKeysComponent homeKeysComponent;
    public static VerifyWorkflowComponent verifyWorkflowComponent;
    public static PaymentJourneyComponent paymentJourneyComponent;
    public static ProfileContactsComponent profileContactsComponent;
    public static FingerprintComponent fingerprintComponent;
    public static BiometricsComponent biometricsComponent;
    public static LoginVerificationComponent loginVerificationComponent;
    public static RequestFormComponent requestFormComponent;
    /**
     * A weak reference lets a finished activity be collected. It always points at the most
     * recently created activity.
     */
    public WeakReference<Activity> activityRef;
    public final BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
                if (activityRef != null) {
                    Activity currentActivity = activityRef.get();
                    if (currentActivity != null) {
                        // The cancelled result reaches any caller waiting on this activity.
                        // finishAffinity then closes it and the activities below it in the task
                        // with the same affinity, so no screen keeps text from the old locale.
                        currentActivity.setResult(Activity.RESULT_CANCELED);
                        currentActivity.finishAffinity();
                    }
                }
            }
        }
    };

    /**
     * The scope id is overwritten on every call, even when the existing component is reused, so
     * the latest caller owns it. After callers with ids 1 and then 2, release(1) does nothing and
     * only release(2) clears the component.
     */
    public static synchronized ThreadsComponent getThreadsComponent(Integer scopeId) {
        threadsScopeId = scopeId;
        if (threadsComponent == null) {
            threadsComponent = ((DaggerAppComponent) component).new ThreadsComponentImpl(new ThreadsModule());
        }
        return threadsComponent;
    }

    /**
     * The component is built on first use and reused afterwards; nothing in this class clears it.
     */
    public static ExclusiveOffersComponent getExclusiveOffersComponent() {
        if (exclusiveOffersComponent == null) {
            exclusiveOffersComponent = ((DaggerAppComponent) component).new ExclusiveOffersComponentImpl(new ExclusiveOffersModule(), null);
        }
        return exclusiveOffersComponent;
    }

    public static AlertOptionsComponent getAlertOptionsComponent() {
        if (alertOptionsComponent == null) {
            alertOptionsComponent = ((DaggerAppComponent) component).new AlertOptionsComponentImpl(new AlertOptionsModule(), null);
        }
        return alertOptionsComponent;
    }

    /**
     * Clears only when the id matches the one stored by the last getter call. A null id never
     * releases, and a stale id from an earlier holder leaves the component in place.
     */
    public static synchronized void releaseAccountOverviewComponent(Integer scopeId) {
        if (accountOverviewScopeId != null && accountOverviewScopeId.equals(scopeId)) {
            accountOverviewComponent = null;
            accountOverviewScopeId = null;
        }
    }

    public static synchronized void releaseThreadsComponent(Integer scopeId) {
        if (threadsScopeId != null && threadsScopeId.equals(scopeId)) {
            threadsComponent = null;
            threadsScopeId = null;
        }
    }

    public static LoanJourneyComponent getLoanJourneyComponent() {
        if (loanJourneyComponent == null) {
            loanJourneyComponent = ((DaggerAppComponent) component).new LoanJourneyComponentImpl(new LoanJourneyModule(), null);
        }
        return loanJourneyComponent;
    }

    public static AccountRulesComponent getAccountRulesComponent() {
        if (accountRulesComponent == null) {
            accountRulesComponent = ((DaggerAppComponent) component).new AccountRulesComponentImpl(new AccountRulesModule());
        }
        return accountRulesComponent;
    }

    public static BalanceExportComponent getBalanceExportComponent() {
        if (balanceExportComponent == null) {
            balanceExportComponent = ((DaggerAppComponent) component).new BalanceExportComponentImpl(new BalanceExportModule());
        }
        return balanceExportComponent;
    }

    public static BillNoticesComponent getBillNoticesComponent() {
        if (billNoticesComponent == null) {
            billNoticesComponent = ((DaggerAppComponent) component).new BillNoticesComponentImpl(new BillNoticesModule());
        }
        return billNoticesComponent;
    }

    public static PayeeFlowComponent getPayeeFlowComponent() {
        if (payeeFlowComponent == null) {
            payeeFlowComponent = ((DaggerAppComponent) component).new PayeeFlowComponentImpl(new PayeeFlowModule());
        }
        return payeeFlowComponent;
    }

    public static ChequeReviewComponent getChequeReviewComponent() {
        if (chequeReviewComponent == null) {
            chequeReviewComponent = ((DaggerAppComponent) component).new ChequeReviewComponentImpl(new ChequeReviewModule());
        }
        return chequeReviewComponent;
    }

    public static ChequeHistoryComponent getChequeHistoryComponent() {
        if (chequeHistoryComponent == null) {
            chequeHistoryComponent = ((DaggerAppComponent) component).new ChequeHistoryComponentImpl(new ChequeHistoryModule());
        }
        return chequeHistoryComponent;
    }

    public static ChequeLimitsComponent getChequeLimitsComponent() {
        if (chequeLimitsComponent == null) {
            chequeLimitsComponent = ((DaggerAppComponent) component).new ChequeLimitsComponentImpl(new ChequeLimitsModule());
        }
        return chequeLimitsComponent;
    }

    public static ChequeDepositComponent getChequeDepositComponent() {
        if (chequeDepositComponent == null) {
            chequeDepositComponent = ((DaggerAppComponent) component).new ChequeDepositComponentImpl(new ChequeDepositModule());
        }
        return chequeDepositComponent;
    }

    /**
     * Called when the app goes to the background.
     *
     * @param activity the activity being left
     */
    @Override
    public void onAppBackgrounded(Activity activity) {
        // Nothing changes unless the session is still valid. The timeout is marked paused and any
        // running timeouts are cancelled, so the session cannot expire while the app is in the
        // background.
        TokenService sessionManager = ((DaggerAppComponent) component).provideSecurityModel();
        if (sessionManager.isSessionValid()) {
            sessionManager.setTimeoutPaused(true);

            if (activity instanceof BaseActivity && ((BaseActivity) activity).presenterHost.presenter instanceof TwoFactorPresenter) {
                TwoFactorPresenter presenter = (TwoFactorPresenter) ((BaseActivity) activity).presenterHost.presenter;
                presenter.sessionTouch();
                // Remember when the app was backgrounded
                SessionTimer sessionTimer = presenter.sessionTimer;
                Number backgroundTimestamp = sessionTimer.settings.getBackgroundTimestamp();
                // A null timestamp leaves the previously stored background time unchanged, so the
                // foreground check uses that older value.
                if (backgroundTimestamp != null) {
                    long timestamp = backgroundTimestamp.longValue();
                    sessionTimer.storage.setBackgroundTime(timestamp);
                }
            }

            sessionManager.cancelTimeouts();
        }
    }

    /**
     * Called when the app returns to the foreground.
     *
     * @param activity the activity being resumed
     */
    @Override
    public void onAppForegrounded(Activity activity) {
        // The pause flag is cleared for every activity type, but the elapsed-time check only runs
        // for a BaseActivity.
        TokenService sessionManager = ((DaggerAppComponent) component).provideSecurityModel();
        if (sessionManager.isSessionValid()) {
            boolean recentlyPrompted = false;
            sessionManager.setTimeoutPaused(false);

            if (activity instanceof BaseActivity && ((BaseActivity) activity).presenterHost.presenter instanceof TwoFactorPresenter) {
                TwoFactorPresenter presenter = (TwoFactorPresenter) ((BaseActivity) activity).presenterHost.presenter;
                SessionTimer sessionTimer = presenter.sessionTimer;
                long backgroundTime = sessionTimer.storage.getBackgroundTime();
                TimeUnit.MILLISECONDS.toSeconds(backgroundTime);
                boolean timedOut;
                // -1 means no background time was stored
                if (backgroundTime != -1L) {
                    long elapsed = System.currentTimeMillis() - backgroundTime;
                    TimeUnit.MILLISECONDS.toSeconds(elapsed);
                    sessionTimer.settings.getSessionTimeoutSeconds();
                    TimeUnit.SECONDS.toMillis(sessionTimer.settings.getSessionTimeoutSeconds());
                    TimeUnit.SECONDS.toMillis(sessionTimer.settings.getSessionTimeoutSeconds());
                    // Times out only once the time spent in the background exceeds the timeout.
                    // With a 300-second timeout that is 300000 ms: 301000 ms away gives 300000 -
                    // 301000 = -1000 < 0 and times out, while exactly 300000 ms gives 0 and
                    // resumes.
                    timedOut = TimeUnit.SECONDS.toMillis(sessionTimer.settings.getSessionTimeoutSeconds()) - elapsed < 0L;
                } else {
                    // With no stored background time, the session resumes with no timeout check.
                    timedOut = false;
                }
                if (timedOut) {
                    // An expired session is handed to the timeout path and is not resumed.
                    presenter.onSessionTimeout(true);
                } else {
                    presenter.resumeSession();
                    Long lastPromptTime = presenter.sessionTimer.settings.getLastPromptTime();
                    if (lastPromptTime != null) {
                        long promptTime = lastPromptTime;
                        // A prompt within the last 30000 ms (30 s) counts as recent. A prompt 12 s
                        // ago gives 12000 < 30000, so a fixed 30000 ms timeout is scheduled rather
                        // than the 18 s that remain.
                        if (System.currentTimeMillis() - promptTime < 30000L) {
                            recentlyPrompted = true;
                        }
                    }
                    if (recentlyPrompted) {
                        // Recently prompted sessions get a delayed timeout; otherwise the regular
                        // session timer is switched back on.
                        presenter.sessionTimer.settings.scheduleTimeout(30000L);
                    } else {
                        presenter.sessionTimer.settings.setTimerActive(true);
                    }
                }
            }
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onCreate() {
        // The time library is initialised before the component graph is built, so anything created
        // from it can already use the time API.
        super.onCreate();
        AndroidThreeTen.init(this);

        AppModule appModule = new AppModule(this);
        NetworkModule networkModule = new NetworkModule();
        CollectionUtils.checkBuilderRequirement(appModule, AppModule.class);
        ProvidersModule providersModule = new ProvidersModule();
        ServiceModule serviceModule = new ServiceModule();
        // Every static getter and lifecycle callback casts this field to DaggerAppComponent. Until
        // it is assigned, creating an inner component throws NullPointerException.
        component = new DaggerAppComponent(appModule, networkModule, providersModule, serviceModule, null);

        // Register for callbacks when application goes to background
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        IntentFilter localeFilter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
        // This receiver is registered only for locale changes and stays registered for the life of
        // the process.
        registerReceiver(localeReceiver, localeFilter);

        /*
         *  MarketingCloudSdk config
         */
        MarketingCloudSdk.init(this, MarketingCloudConfig.builder()
                    .setApplicationId("YOUR_APPLICATION_ID")                                // Required
                    .setAccessToken("YOUR_ACCESS_TOKEN")                                    // Required
                    .setSenderId("YOUR_SENDER_ID")                                          // Required to enable push notifications
                    .setMarketingCloudServerUrl("https://marketing-cloud.example/")
                    .setMid("YOUR_MID")
                    .setNotificationCustomizationOptions(
                            NotificationCustomizationOptions.create((context, message) -> {
                                NotificationCompat.Builder builder =
                                        NotificationManager.getDefaultNotificationBuilder(context, message,
                                                NotificationManager.createDefaultNotificationChannel(context),
                                                R.drawable.ic_notification_small);
                                // Auto-cancel dismisses the notification once it is tapped.
                                builder
                                        .setColor(ContextCompat.getColor(this, R.color.pcfred))
                                        .setAutoCancel(true);

                                // The large icon is cleared below Android 7.0
                                boolean isAndroid7or8 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
                                // This flag is true for every API level from N (24) upward, not
                                // only 7 and 8.
                                if (!isAndroid7or8) {
                                    builder.setLargeIcon((Bitmap) null);
                                }

                                // setup the deep link
                                Intent openIntent = new Intent(this, SplashActivity.class);
                                openIntent.setAction(Intent.ACTION_MAIN);
                                openIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                // NEW_TASK is needed because the PendingIntent starts an activity
                                // from a non-activity context. REORDER_TO_FRONT brings an existing
                                // splash instance forward rather than stacking a new one.
                                openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                Uri deepLink = Uri.parse(new StringBuilder("pcfbank://").append(message.url()).toString());
                                openIntent.setData(deepLink);
                                SecureRandom rand = new SecureRandom();
                                // A random request code gives each notification its own
                                // PendingIntent. Two messages with the same deep link would
                                // otherwise share one, and FLAG_UPDATE_CURRENT would overwrite the
                                // earlier one's intent.
                                PendingIntent piOpenAction = PendingIntent.getActivity(this, rand.nextInt(), openIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                builder.setContentIntent(piOpenAction);
                                return builder;
                            })
                    )
                    .build(this), it -> {
                // Query Play Services availability for the second initialization status
                if (it.status().ordinal() == 1) {
                    GoogleApiAvailability.getInstance().isUserResolvableError(it.playServicesStatus());
                }
        });

        /*
         * Global handler for errors that could not be delivered to a subscriber
         */
        CollectionUtils.errorHandler = (err) -> {
            // An UndeliverableException is unwrapped once so the checks below classify its cause.
            // If that cause is null, none of the checks match.
            if (err instanceof UndeliverableException) {
                err = err.getCause();
            }
            if (err instanceof IOException) {
                // fine, irrelevant network problem or API that throws on cancellation
                return;
            }
            if (err instanceof InterruptedException) {
                // fine, some blocking code was interrupted by a dispose call
                return;
            }
            // Likely programming errors are passed to the current thread's uncaught-exception
            // handler rather than swallowed.
            if ((err instanceof NullPointerException) || (err instanceof IllegalArgumentException)) {
                // that's likely a bug in the application
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), err);
                return;
            }
            // Errors of any other type, including a null cause after unwrapping, fall through to
            // the end of the handler and are logged.
            if (err instanceof IllegalStateException) {
                // that's a bug in RxJava or in a custom operator
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), err);
                return;
            }
            android.util.Log.w("App", "Undeliverable exception received", err);
        };

    }

    public static PendingDepositsComponent getPendingDepositsComponent() {
        if (pendingDepositsComponent == null) {
            pendingDepositsComponent = ((DaggerAppComponent) component).new PendingDepositsComponentImpl(new PendingDepositsModule());
        }
        return pendingDepositsComponent;
    }

    public static BudgetGroupsComponent getBudgetGroupsComponent() {
        if (budgetGroupsComponent == null) {
            budgetGroupsComponent = ((DaggerAppComponent) component).new BudgetGroupsComponentImpl(new BudgetGroupsModule());
        }
        return budgetGroupsComponent;
    }

    public static synchronized HistoryGraphComponent getHistoryGraphComponent(Integer scopeId) {
        historyGraphScopeId = scopeId;
        if (historyGraphComponent == null) {
            historyGraphComponent = ((DaggerAppComponent) component).new HistoryGraphComponentImpl(new HistoryGraphModule());
        }
        return historyGraphComponent;
    }

    public static synchronized void releasePaymentJourneyComponent(Integer scopeId) {
        if (paymentJourneyScopeId != null && paymentJourneyScopeId.equals(scopeId)) {
            paymentJourneyComponent = null;
            paymentJourneyScopeId = null;
        }
    }

    public static synchronized void releaseHistoryGraphComponent(Integer scopeId) {
        if (historyGraphScopeId != null && historyGraphScopeId.equals(scopeId)) {
            historyGraphComponent = null;
            historyGraphScopeId = null;
        }
    }

    public static ChequeCaptureComponent getChequeCaptureComponent() {
        if (chequeCaptureComponent == null) {
            chequeCaptureComponent = ((DaggerAppComponent) component).new ChequeCaptureComponentImpl(new ChequeCaptureModule());
        }
        return chequeCaptureComponent;
    }

    public static synchronized PaymentJourneyComponent getPaymentJourneyComponent(Integer scopeId) {
        paymentJourneyScopeId = scopeId;
        if (paymentJourneyComponent == null) {
            paymentJourneyComponent = ((DaggerAppComponent) component).new PaymentJourneyComponentImpl(new PaymentJourneyModule());
        }
        return paymentJourneyComponent;
    }

    /**
     * Called when an Activity is created.
     *
     * @param activity the activity being created
     */
    @Override
    public void onActivityCreated(Activity activity) {
        // Keep a weak reference to the latest activity so it can be finished on locale changes
        activityRef = new WeakReference<>(activity);

        // Handle Dark Mode on devices with Android 10 or higher
        // Note: 29 == Build.VERSION_CODES.Q
        if (Build.VERSION.SDK_INT >= 29) {
            // Auto detect if Dark Mode is configured in the phone settings
            boolean isDarkModeSystem =
                    (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                            == Configuration.UI_MODE_NIGHT_YES;
            // Check if we have already overwritten its setting in the App
            boolean isDarkModeForced =
                    ((DaggerAppComponent) component).getSessionManager().isDarkMode();

            // This keeps the stored dark-mode flag matched to the system setting on every activity
            // creation. The analytics event fires only when the flag flips to true, with an empty
            // property map. Below API 29 the stored flag is never changed here.
            if (isDarkModeSystem && !isDarkModeForced) {
                ((DaggerAppComponent) component).getSessionManager().setDarkMode(true);

                // Notify Dark Mode adoption for tracking
                HashMap<String,  Object> map = new HashMap<>();
                ((DaggerAppComponent) component).getAppConfig().trackAction(AnalyticsAction.DARK_MODE_ENHANCEMENT, map);

            } else if (!isDarkModeSystem && isDarkModeForced) {
                ((DaggerAppComponent) component).getSessionManager().setDarkMode(false);
            }
        }
    }

    public static InteracInboxComponent getInteracInboxComponent() {
        if (interacInboxComponent == null) {
            interacInboxComponent = ((DaggerAppComponent) component).new InteracInboxComponentImpl(new InteracInboxModule());
        }
        return interacInboxComponent;
    }

    public static synchronized AccountOverviewComponent getAccountOverviewComponent(Integer scopeId) {
        accountOverviewScopeId = scopeId;
        if (accountOverviewComponent == null) {
            accountOverviewComponent = ((DaggerAppComponent) component).new AccountOverviewComponentImpl(new AccountOverviewModule(), null);
        }
        return accountOverviewComponent;
    }

    public static PendingTransfersComponent getPendingTransfersComponent() {
        if (pendingTransfersComponent == null) {
            pendingTransfersComponent = ((DaggerAppComponent) component).new PendingTransfersComponentImpl(new PendingTransfersModule(), null);
        }
        return pendingTransfersComponent;
    }

    /**
     * Fragment sub-graphs keyed by the fragment (its hashCode): obtained in onCreate, released in
     * onDestroy. activeComponent is the one most recently obtained.
     */
    public static final HashMap<Object, AppComponent.FragmentComponent> fragmentComponents = new HashMap<>();
    public static AppComponent.FragmentComponent activeComponent;

    public static AppComponent.FragmentComponent obtainComponent(Object key) {
        AppComponent.FragmentComponent fragmentComponent = fragmentComponents.get(key);
        if (fragmentComponent == null) {
            fragmentComponent = new AppComponent.FragmentComponent(component);
            fragmentComponents.put(key, fragmentComponent);
        }
        activeComponent = fragmentComponent;
        return fragmentComponent;
    }

    public static void releaseComponent(Object key) {
        fragmentComponents.remove(key);
    }

    /** The card-activation scope (AppComponent.VoucherFactory) while the onboarding's activation splash runs. */
    public static AppComponent.VoucherFactory scopeStore;
    /** The tax self-certification scope (AppComponent.BalanceFactory) while TinActivity is up. */
    public static AppComponent.BalanceFactory sessionLog;

    /**
     * The insights sub-graphs keyed by their screen (its hashCode): provided in onCreate, released
     * in onDestroy. branchLocator is the one most recently provided (the date picker reads it).
     */
    public static final HashMap<Integer, AppComponent.RouterFactory> branchLocators = new HashMap<>();
    public static Object branchLocator;

    public static synchronized Object provideBranchLocator(int key) {
        AppComponent.RouterFactory locator = branchLocators.get(key);
        if (locator == null) {
            locator = new AppComponent.RouterFactory(component);
            branchLocators.put(key, locator);
        }
        branchLocator = locator;
        return locator;
    }

    public static synchronized void releaseBranchLocator(int key) {
        branchLocators.remove(key);
    }

    /** The application graph, for screens that ask it for its provisions directly. */
    public static AppComponent provideComponent() {
        return component;
    }

    /** The full-screen offer's sub-graph (AppComponent.RouterFactory) while that screen is open. */
    public static Object geoTracker;

    public static synchronized Object provideGeoTracker() {
        if (geoTracker == null) {
            geoTracker = new AppComponent.RouterFactory(component);
        }
        return geoTracker;
    }

    /**
     * The sub-graph of the open transaction search screen (an AppComponent.SubscriptionFactory);
     * TransactionsSearchActivity sets it and clears it when it is destroyed.
     */
    public static Object authClient;

    /**
     * The points transaction search sub-graph (an AppComponent.SearchPcoTransactionsComponentImpl)
     * while its host screen is open; the host clears it when it finishes.
     */
    public static Object searchPcoTransactionsComponent;

    /**
     * The points transaction search sub-graph, built when none is kept.
     */
    public static AppComponent.SearchPcoTransactionsComponentImpl provideAuthRouter() {
        if (searchPcoTransactionsComponent == null) {
            searchPcoTransactionsComponent = component.new SearchPcoTransactionsComponentImpl();
        }
        return (AppComponent.SearchPcoTransactionsComponentImpl) searchPcoTransactionsComponent;
    }

    /**
     * The goal transaction search sub-graph (an AppComponent.AccountDetailsFactory) while its host
     * screen is open; the host clears it when it finishes.
     */
    public static app.goals.module.GoalsDependencies biometricLock;

    /**
     * The dispute sub-graph (an AppComponent.ProcessFactory) while the dispute search screen is
     * open; the screen clears it when it finishes.
     */
    public static Object profileModel;

    /**
     * The authorized-user flow's sub-graph (app.di.markers.DetailsFactory) while that flow runs:
     * AuthorizedUserActivity sets it when it starts and clears it when it finishes.
     */
    public static Object userSession;

    /** The e-Transfer send flow's graph (AppComponent.SessionComponent) while that flow runs. */
    public static Object sessionCookie;
    /** The Interac contact picker's graph while it is open. */
    public static AppComponent.SessionComponent cardStore;
    /** The funding blade's graph while it is open. */
    public static Object billingService;

    /** The e-Transfer send flow's graph, built on first use. */
    public static synchronized Object provideSessionCookie() {
        if (sessionCookie == null) {
            sessionCookie = new AppComponent.SessionComponent(component);
        }
        return sessionCookie;
    }

    /** The contact picker's graph, built on first use. */
    public static synchronized AppComponent.SessionComponent provideCardStore() {
        if (cardStore == null) {
            cardStore = new AppComponent.SessionComponent(component);
        }
        return cardStore;
    }

    /** The funding blade's graph, built on first use. */
    public static synchronized Object provideBillingService() {
        if (billingService == null) {
            billingService = new AppComponent.SessionComponent(component);
        }
        return billingService;
    }

    /** The linked-account management graph (AppComponent.LoanFactory) while its screen is open. */
    public static AppComponent.LoanFactory accountSummary;

    /** The external-account linking graph (AppComponent.StatementFactory) while its picker is open. */
    public static Object factory;

    /** The fund-account selection graph (AppComponent.ViewModelFactory) while its screen is open. */
    public static Object preferenceStore;

    /** The move-money home screen's graph (AppComponent.MoveMoneyHomeComponentImpl) while it is open. */
    public static Object contactBook;

    /** The external-account linking graph (AppComponent.TransferFactory) while its add screen is open. */
    public static Object reportBuilder;

    /** The pending external-account verification graph (AppComponent.PaymentFactory) while its screen is open. */
    public static Object priceCalculator;

    /** The credit-balance refund's account choice graph (AppComponent.CbrHomeComponentImpl) while it is open. */
    public static Object cbrHomeComponent;

    /** The reclaim screen's graph (DaggerAppComponent.ReclaimMoneyComponentImpl) until it finishes. */
    public static Object reclaimMoneyComponent;

    /** The savings-goals sub-graph (AppComponent.GoalsManagerFactory) while the goal screens run. */
    public static Object documentStore;

    /** The savings-goals sub-graph, built on first use. */
    public static synchronized Object provideDocumentStore() {
        if (documentStore == null) {
            documentStore = new AppComponent.GoalsManagerFactory(component, new app.goal.di.GoalDiModule());
        }
        return documentStore;
    }

    /** The account-management sub-graph (AppComponent.LinkFactory), built on first use. */
    public static Object proxyClient;

    public static synchronized Object provideProxyClient() {
        if (proxyClient == null) {
            proxyClient = new AppComponent.LinkFactory(component);
        }
        return proxyClient;
    }

    /** The goal-creation sub-graph (AppComponent.ChatFactory) while the create-goal screens run. */
    public static Object fingerprintSensor;

    /** The profile-settings sub-graph (AppComponent.PinFactory) while that screen runs. */
    public static Object mediaLoader;

    /** The scheduled & pending screen's sub-graph while that screen lives (ScheduledPendingActivity). */
    public static app.schedule.di.ScheduledPendingComponent scheduledPendingComponent;

    /** The statements screen's sub-graph (app.fentetix.di.MenuFactory) while that screen is open. */
    public static Object bankingLedger;

    /** The auto-deposit screen's graph (AppComponent.SessionComponent) while it is open. */
    public static Object configProvider;

    /** The auto-deposit screen's graph, built on first use. */
    public static synchronized Object provideConfigProvider() {
        if (configProvider == null) {
            configProvider = new AppComponent.SessionComponent(component);
        }
        return configProvider;
    }

    /** The move-money amount screen's graph (AppComponent.MoveMoneyComponent) while it is open. */
    public static AppComponent.MoveMoneyComponent moveMoneyComponent;

    /** The money request screen's graph (AppComponent.SessionComponent) until it finishes. */
    public static Object viewRouter;

    /** The money request screen's graph, built on first use. */
    public static synchronized Object provideViewRouter() {
        if (viewRouter == null) {
            viewRouter = new AppComponent.SessionComponent(component);
        }
        return viewRouter;
    }

    /** The add-payee screen's sub-graph while that screen lives (MoneyTransferAddPayeeActivity). */
    public static app.payee.list.AddPayeeComponent statementStore;

    /** The profile edit sub-graph (AppComponent.CardListFactory); the KYC edit screen clears it when destroyed. */
    public static AppComponent.CardListFactory dataLayer;

    /** The profile edit sub-graph, built on first use. */
    public static synchronized AppComponent.CardListFactory provideDataLayer() {
        if (dataLayer == null) {
            dataLayer = component.new CardListFactory();
        }
        return dataLayer;
    }

    /** The graph the phone edit-failed screen builds its presenter from; that screen clears it on finish. */
    public static AppComponent sImageCache;

    /** The phone edit-failed screen's graph, taken on first use. */
    public static synchronized AppComponent provideImageCache() {
        if (sImageCache == null) {
            sImageCache = component;
        }
        return sImageCache;
    }

    /** The balance-transfer terms screen's graph (AppComponent.BalanceTransferTermsComponentImpl) while it is open. */
    public static Object balanceTransferTermsComponent;

    /** The support and secure-messaging graph (AppComponent.ShareFactory) while the support screen is open. */
    public static Object loanCache;

    /** The pay-a-bill sub-graph while that screen lives (PayABillActivity builds and clears it). */
    public static com.garvolia.phoenix.billpay.di.PayABillComponent payABillComponent;

    /** The bill-payment home sub-graph while that screen lives (BillPaymentHomeActivity builds and clears it). */
    public static Object billPaymentHomeComponent;

    /** The goal list's sub-graph while that screen lives (GoalTransactionsFragment). */
    public static Object cryptoHelper;

    /** The profile information screen's sub-graph while that screen is open (it clears it when it finishes). */
    public static Object profileInformationComponent;

    public static synchronized Object getProfileInformationComponent() {
        if (profileInformationComponent == null) {
            profileInformationComponent = new app.client.core.di.component.impl.ProfileInformationComponent(component);
        }
        return profileInformationComponent;
    }

    /**
     * The card activation and PIN graph (com.garvolia.phoenix.di.component.sub.AppComponentFactory)
     * while a CVC confirmation flow runs; ConfirmExpiryCvcActivity clears it when it finishes.
     */
    public static Object paymentService;

    /** The card activation and PIN graph, built on first use. */
    public static synchronized Object providePaymentService() {
        if (paymentService == null) {
            paymentService = cardComponent = new com.garvolia.phoenix.di.component.sub.AppComponentFactory(component);
        }
        return paymentService;
    }

    /** The fulfil-request screen's graph while it is open; FulfillRallaRenActivity clears it when it finishes. */
    public static Object fulfillRallaRenComponent;

    /** The graph a screen builds its presenter from by hand, over the application graph. */
    public static app.base.core.di.component.impl.ActivityComponentImpl getActivityComponent() {
        return new app.base.core.di.component.impl.ActivityComponentImpl(component);
    }

    /** A deep link waiting for the screen it opens; the accept-transfer screen clears it when it closes. */
    public static android.net.Uri pendingDeepLink;
    /** The notification-settings sub-graph while that screen is open (NotificationPrefsActivityRadio). */
    public static app.di.markers.SearchFactory notificationBroker;

    /** The same graph, under the name the activation code screen reads it by (set with paymentService). */
    public static com.garvolia.phoenix.di.component.sub.AppComponentFactory cardComponent;

    /** The application graph, under the name the fulfil confirmation screen asks for it by. */
    public static Object provideMortgageCalc() {
        return component;
    }

    /** The accept-transfer confirmation screen's graph over the application graph. */
    public static Object provideAnalyticsSink() {
        return component.new ActivityComponentImpl();
    }

    /** The auto-deposit contact screens' graph over the application graph. */
    public static AppComponent.AutoDepositComponentImpl component() {
        return component.new AutoDepositComponentImpl();
    }

    /** The graph the auto-deposit edit screen builds its presenter from (an AppComponent.ActivityComponentImpl). */
    public static Object getComponent() {
        return component.new ActivityComponentImpl();
    }

    /** The card detail screen's graph (AppComponent.AddressFactory) while it is open; the screen clears it when it finishes. */
    public static Object appState;

    /** The balance-transfer amount screen's graph (AppComponent.TokenFactory) while the balance-transfer screens are open. */
    public static Object offerManager;

    /** The balance-transfer home screen's graph (AppComponent.BalanceTransferHomeComponent) while the balance-transfer screens are open. */
    public static Object balanceTransferHomeComponent;

    /** The dispute transaction screens' graph (AppComponent.ScreenFactory) while DisputeTransactionActivity is open. */
    public static app.di.markers.AppComponent.ScreenFactory disputeComponent;

    /** The same dispute graph as the dispute reason screen reads it (set when the graph is built). */
    public static Object transferService;

    /** The notification centre's graph (DaggerAppComponent.SessionFactory) while NotificationsActivity is open. */
    public static Object messageQueue;
}
