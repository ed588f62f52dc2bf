/*
 * Builds the application graph on top of AppComponent, handing the four modules to its
 * constructor. It adds two process-wide objects, a TokenService and a SessionTimer, each created
 * on its first request from the graph's clock provider. The settings store is served from the
 * sessionStore provider this class inherits. The remaining types are inner classes that each wrap
 * one feature module; because they are non-static, every instance is tied to the graph that made
 * it and is created through that graph, as in graph.new ThreadsComponentImpl(module). Three of
 * them also reach this graph's providers, either directly or through a providers object built over
 * it.
 */
package app.bank.core.di.component;

import app.bank.core.accounts.common.balance.breakdown.activity.export.BalanceExportComponent;
import app.bank.core.accounts.common.balance.breakdown.activity.export.BalanceExportModule;
import app.bank.core.accounts.overview.AccountOverviewComponent;
import app.bank.core.accounts.overview.AccountOverviewModule;
import app.bank.core.alerts.options.AlertOptionsComponent;
import app.bank.core.alerts.options.AlertOptionsModule;
import app.bank.core.bills.notices.BillNoticesComponent;
import app.bank.core.bills.notices.BillNoticesModule;
import app.bank.core.bills.payees.manage.flow.PayeeFlowComponent;
import app.bank.core.bills.payees.manage.flow.PayeeFlowModule;
import app.bank.core.budgets.groups.BudgetGroupsComponent;
import app.bank.core.budgets.groups.BudgetGroupsModule;
import app.bank.core.deposits.cheque.ChequeCaptureComponent;
import app.bank.core.deposits.cheque.ChequeCaptureModule;
import app.bank.core.deposits.cheque.ChequeDepositComponent;
import app.bank.core.deposits.cheque.ChequeDepositModule;
import app.bank.core.deposits.cheque.ChequeHistoryComponent;
import app.bank.core.deposits.cheque.ChequeHistoryModule;
import app.bank.core.deposits.cheque.ChequeLimitsComponent;
import app.bank.core.deposits.cheque.ChequeLimitsModule;
import app.bank.core.deposits.cheque.ChequeReviewComponent;
import app.bank.core.deposits.cheque.ChequeReviewModule;
import app.bank.core.deposits.outgoing.pending.PendingDepositsComponent;
import app.bank.core.deposits.outgoing.pending.PendingDepositsModule;
import app.bank.core.history.graph.HistoryGraphComponent;
import app.bank.core.history.graph.HistoryGraphModule;
import app.bank.core.loans.journey.LoanJourneyComponent;
import app.bank.core.loans.journey.LoanJourneyModule;
import app.bank.core.messages.threads.ThreadsComponent;
import app.bank.core.messages.threads.ThreadsModule;
import app.bank.core.offers.exclusive.ExclusiveOffersComponent;
import app.bank.core.offers.exclusive.ExclusiveOffersModule;
import app.bank.core.payments.bulk.account.pending.PendingTransfersComponent;
import app.bank.core.payments.bulk.account.pending.PendingTransfersModule;
import app.bank.core.payments.interac.inbox.InteracInboxComponent;
import app.bank.core.payments.interac.inbox.InteracInboxModule;
import app.bank.core.payments.journey.PaymentJourneyComponent;
import app.bank.core.payments.journey.PaymentJourneyModule;
import app.bank.core.wallet.accounts.rules.AccountRulesComponent;
import app.bank.core.wallet.accounts.rules.AccountRulesModule;
import app.bank.core.session.SessionTimer;
import app.bank.core.session.TokenService;
import app.di.markers.AppComponent;
import app.di.module.AppModule;
import app.di.module.NetworkModule;
import app.di.module.ProvidersModule;
import app.di.module.ServiceModule;
import app.secure.prefs.SettingsStore;

/**
 * The application graph App builds at start: the providers of AppComponent, written by hand, plus
 * the session time-out objects and the feature sub-graphs that App creates as inner classes.
 */
public final class DaggerAppComponent extends AppComponent {

    /**
     * Set on the first call to provideSecurityModel and never reset here. Read it through that
     * method, since the field is null until that method runs.
     */
    public TokenService tokenService;
    /**
     * Same rule as tokenService, filled by provideSessionTimer.
     */
    public SessionTimer sessionTimer;

    /**
     * The super call passes serviceModule before providersModule, the reverse of this
     * constructor's parameter order, so both orders must be kept matched to AppComponent's
     * constructor. The marker argument is neither stored nor read.
     */
    public DaggerAppComponent(AppModule appModule, NetworkModule networkModule,
            ProvidersModule providersModule, ServiceModule serviceModule, Object marker) {
        super(appModule, networkModule, serviceModule, providersModule);
    }

    /**
     * One TokenService for the process, over the app's session.
     */
    public synchronized TokenService provideSecurityModel() {
        // Being synchronized on this graph makes the null check and the assignment one step, so
        // two threads calling at once still get the same TokenService.
        if (tokenService == null) {
            // The clock provider is read once, at creation, so the TokenService keeps whichever
            // one the graph returns on that first call.
            tokenService = new TokenService(getClockProvider());
        }
        return tokenService;
    }

    /**
     * One SessionTimer for the process, so the background time stored by one screen is read by
     * the next.
     */
    public synchronized SessionTimer provideSessionTimer() {
        // Guarded by the same lock as provideSecurityModel, so neither lazily built object can
        // race the other's first creation.
        if (sessionTimer == null) {
            sessionTimer = new SessionTimer(getClockProvider());
        }
        return sessionTimer;
    }

    /**
     * The stored settings, which hold the dark-mode flag.
     */
    public SettingsStore getSessionManager() {
        // Not cached here. Each call goes back to the inherited sessionStore provider, so any
        // scoping of the store is decided by that provider.
        return sessionStore.get();
    }

    /**
     * Holds only its module. The marker argument, like those of the AlertOptions, ExclusiveOffers,
     * LoanJourney and PendingTransfers wrappers, is accepted and dropped.
     */
    public final class AccountOverviewComponentImpl implements AccountOverviewComponent {
        /**
         * Final and set once in the constructor; the class has no method that reads it.
         */
        public final AccountOverviewModule module;

        public AccountOverviewComponentImpl(AccountOverviewModule module, Object marker) {
            this.module = module;
        }
    }

    /**
     * Like the other wrappers up to ThreadsComponentImpl, it keeps its module in a final field and
     * offers nothing else.
     */
    public final class AccountRulesComponentImpl implements AccountRulesComponent {
        public final AccountRulesModule module;

        public AccountRulesComponentImpl(AccountRulesModule module) {
            this.module = module;
        }
    }

    public final class AlertOptionsComponentImpl implements AlertOptionsComponent {
        public final AlertOptionsModule module;

        public AlertOptionsComponentImpl(AlertOptionsModule module, Object marker) {
            this.module = module;
        }
    }

    public final class BalanceExportComponentImpl implements BalanceExportComponent {
        public final BalanceExportModule module;

        public BalanceExportComponentImpl(BalanceExportModule module) {
            this.module = module;
        }
    }

    public final class BillNoticesComponentImpl implements BillNoticesComponent {
        public final BillNoticesModule module;

        public BillNoticesComponentImpl(BillNoticesModule module) {
            this.module = module;
        }
    }

    public final class BudgetGroupsComponentImpl implements BudgetGroupsComponent {
        public final BudgetGroupsModule module;

        public BudgetGroupsComponentImpl(BudgetGroupsModule module) {
            this.module = module;
        }
    }

    public final class ChequeCaptureComponentImpl implements ChequeCaptureComponent {
        public final ChequeCaptureModule module;

        public ChequeCaptureComponentImpl(ChequeCaptureModule module) {
            this.module = module;
        }
    }

    /**
     * The cheque wrappers (capture, deposit, history, limits, review) each take their own module
     * type, so a module meant for one cannot be passed to another's constructor.
     */
    public final class ChequeDepositComponentImpl implements ChequeDepositComponent {
        public final ChequeDepositModule module;

        public ChequeDepositComponentImpl(ChequeDepositModule module) {
            this.module = module;
        }
    }

    public final class ChequeHistoryComponentImpl implements ChequeHistoryComponent {
        public final ChequeHistoryModule module;

        public ChequeHistoryComponentImpl(ChequeHistoryModule module) {
            this.module = module;
        }
    }

    public final class ChequeLimitsComponentImpl implements ChequeLimitsComponent {
        public final ChequeLimitsModule module;

        public ChequeLimitsComponentImpl(ChequeLimitsModule module) {
            this.module = module;
        }
    }

    public final class ChequeReviewComponentImpl implements ChequeReviewComponent {
        public final ChequeReviewModule module;

        public ChequeReviewComponentImpl(ChequeReviewModule module) {
            this.module = module;
        }
    }

    public final class ExclusiveOffersComponentImpl implements ExclusiveOffersComponent {
        public final ExclusiveOffersModule module;

        public ExclusiveOffersComponentImpl(ExclusiveOffersModule module, Object marker) {
            this.module = module;
        }
    }

    public final class HistoryGraphComponentImpl implements HistoryGraphComponent {
        public final HistoryGraphModule module;

        public HistoryGraphComponentImpl(HistoryGraphModule module) {
            this.module = module;
        }
    }

    public final class InteracInboxComponentImpl implements InteracInboxComponent {
        public final InteracInboxModule module;

        public InteracInboxComponentImpl(InteracInboxModule module) {
            this.module = module;
        }
    }

    public final class LoanJourneyComponentImpl implements LoanJourneyComponent {
        public final LoanJourneyModule module;

        public LoanJourneyComponentImpl(LoanJourneyModule module, Object marker) {
            this.module = module;
        }
    }

    public final class PayeeFlowComponentImpl implements PayeeFlowComponent {
        public final PayeeFlowModule module;

        public PayeeFlowComponentImpl(PayeeFlowModule module) {
            this.module = module;
        }
    }

    public final class PaymentJourneyComponentImpl implements PaymentJourneyComponent {
        public final PaymentJourneyModule module;

        public PaymentJourneyComponentImpl(PaymentJourneyModule module) {
            this.module = module;
        }
    }

    public final class PendingDepositsComponentImpl implements PendingDepositsComponent {
        public final PendingDepositsModule module;

        public PendingDepositsComponentImpl(PendingDepositsModule module) {
            this.module = module;
        }
    }

    public final class PendingTransfersComponentImpl implements PendingTransfersComponent {
        public final PendingTransfersModule module;

        public PendingTransfersComponentImpl(PendingTransfersModule module, Object marker) {
            this.module = module;
        }
    }

    public final class ThreadsComponentImpl implements ThreadsComponent {
        public final ThreadsModule module;

        public ThreadsComponentImpl(ThreadsModule module) {
            this.module = module;
        }
    }

    /**
     * The reclaim screen's graph (ReclaimMoneyModule) over this application graph (appComponent).
     * ReclaimMoneyActivity keeps it in App.reclaimMoneyComponent until it finishes.
     */
    public final class ReclaimMoneyComponentImpl {
        /**
         * Written with its full package because ReclaimMoneyModule is not imported; the goal list
         * and notification types below are written the same way.
         */
        public final app.core.main.interac.reclaim.ReclaimMoneyModule module;
        /**
         * Points at the enclosing graph instance, so the reclaim graph sees the same TokenService
         * and SessionTimer as every other caller of that graph.
         */
        public final AppComponent appComponent = DaggerAppComponent.this;

        /**
         * Unlike the goal list and notification graphs, this one builds no providers object and
         * reaches the graph only through appComponent.
         */
        public ReclaimMoneyComponentImpl(app.core.main.interac.reclaim.ReclaimMoneyModule module) {
            this.module = module;
        }
    }

    /**
     * The goal list's graph (GoalTransactionsModule) over this application graph, whose providers
     * it reads as this$0. GoalTransactionsFragment keeps it in App.cryptoHelper until it is
     * destroyed.
     */
    public final class GoalTransactionsComponentImpl {
        public final app.goals.list.di.GoalTransactionsModule module;
        /**
         * Field initialisers run before the constructor body, so this Providers object exists
         * before module is set. Each new component builds its own Providers, all over the same
         * enclosing graph.
         */
        public final app.goals.list.di.GoalTransactionsModule.Providers this$0 =
                new app.goals.list.di.GoalTransactionsModule.Providers(DaggerAppComponent.this);

        public GoalTransactionsComponentImpl(app.goals.list.di.GoalTransactionsModule module) {
            this.module = module;
        }
    }

    /**
     * The notification centre's graph (its Holder module) over this application graph, whose
     * providers it reads as this$0. NotificationsActivity keeps it in App.messageQueue while open.
     */
    public final class SessionFactory {
        /**
         * Typed as Object, so reading it as the Holder module needs a cast.
         */
        public final Object module;
        /**
         * Built over this graph in the same way as the goal list's providers, one per
         * SessionFactory instance.
         */
        public final app.notifications.NotificationCenterProviders this$0 =
                new app.notifications.NotificationCenterProviders(DaggerAppComponent.this);

        public SessionFactory(Object module) {
            this.module = module;
        }
    }
}
