/*
 * Builds the application's object graph by hand in the manner of Dagger. The constructor creates
 * each provider in dependency order and wraps most of them in DoubleCheck, so one instance is kept
 * per AppComponent; factories left unwrapped add no caching, and each get goes back to the
 * factory. Data flows one way. Gson, context, the settings store and four interceptors feed the
 * single ApiClient (accountStore), which most service API providers take. Each request or call is
 * then built from an API together with Gson, SessionHeaderInterceptor, SessionManager and
 * CommonParams. Public create methods build fresh calls, interactors and presenters from those
 * shared values on every invocation. Inner and nested classes act as screen sub-graphs: some cache
 * a few flow-scoped objects, others only expose the outer graph as this$0 or appComponent.
 */
package app.di.markers;

import android.app.Application;
import android.content.Context;

import com.talradex.APIGuard;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.DeviceFingerprint;
import com.garvolia.phoenix.api.swagger.models.DeviceFingerprintUserData;

import app.account.DetailsNavigationState;
import app.account.DetailsNavigationStateFactory;
import app.account.cards.CardsInteractor;
import app.account.cards.controls.di.CardControlsComponent;
import app.account.cards.controls.di.CardControlsModule;
import app.account.details.di.AccountDetailsComponent;
import app.account.details.di.AccountDetailsModule;
import app.account.details.interactors.AccountDetailsInteractor;
import app.account.details.sections.transactions.TransactionsInteractor;
import app.account.details.sections.alerts.di.AlertsComponent;
import app.account.details.sections.alerts.di.AlertsModule;
import app.account.details.sections.insights.di.InsightsComponent;
import app.account.details.sections.insights.di.InsightsModule;
import app.account.details.sections.payments.di.AccountPaymentsComponent;
import app.account.details.sections.payments.di.AccountPaymentsModule;
import app.account.details.sections.points.di.PointsComponent;
import app.account.details.sections.points.di.PointsModule;
import app.account.details.sections.settings.di.AccountSettingsComponent;
import app.account.details.sections.settings.di.AccountSettingsModule;
import app.account.details.sections.settings.limits.di.LimitsComponent;
import app.account.details.sections.settings.limits.di.LimitsEditComponent;
import app.account.details.sections.settings.limits.di.LimitsEditModule;
import app.account.details.sections.settings.limits.di.LimitsModule;
import app.account.details.sections.settings.options.di.SettingsOptionsComponent;
import app.account.details.sections.settings.options.di.SettingsOptionsModule;
import app.account.details.sections.statements.list.di.StatementListComponent;
import app.account.details.sections.statements.list.di.StatementListModule;
import app.account.details.sections.statements.viewer.di.StatementViewerComponent;
import app.account.details.sections.statements.viewer.di.StatementViewerModule;
import app.account.details.sections.transactions.TransactionFilter;
import app.account.details.sections.transactions.di.TransactionFilterProvider;
import app.account.details.sections.transactions.di.TransactionsComponent;
import app.account.details.sections.transactions.di.TransactionsModule;
import app.account.di.AccountCardsComponent;
import app.account.di.AccountCardsModule;
import app.account.di.AccountComponent;
import app.account.di.AccountModule;
import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsManagerImpl;
import app.network.ApiClient;
import app.api.service.AccountApi;
import app.api.service.AddressApi;
import app.api.service.AuthService;
import app.api.service.BalanceTransferApi;
import app.api.service.BillPayApi;
import app.api.service.CardApi;
import app.api.service.CardApi2;
import app.api.service.ChannelConfigurationApi;
import app.api.service.ConfigurationApi;
import app.api.service.CustomerMessageApi;
import app.api.service.CustomerServiceApi;
import app.api.service.EftApi;
import app.api.service.EnrollmentApi;
import app.api.service.EntitlementsApi;
import app.api.service.RallarenApi;
import app.api.service.GoalApi;
import app.api.service.NotificationApi;
import app.api.service.OfferApi;
import app.api.service.OverdraftLimitApi;
import app.core.api.network.service.ApiService;
import app.api.service.InsightsView;
import app.api.service.RiskApi;
import app.api.service.TaxCertificationApi;
import app.api.service.TransactionApi;
import app.banking.nav.BankingHomeComponent;
import app.banking.nav.BankingHomeModule;
import app.banking.nav.BankingNavComponent;
import app.banking.nav.BankingNavModule;
import app.banking.payees.PayeesInteractor;
import app.banking.payees.PayeesNavigator;
import app.banking.payees.di.PayeesComponent;
import app.banking.payees.di.PayeesInteractorProvider;
import app.banking.payees.di.PayeesModule;
import app.banking.payees.di.PayeesNavigatorProvider;
import app.banking.transfer.flow.TransferInteractor;
import app.banking.transfer.flow.di.TransferFlowComponent;
import app.banking.transfer.flow.di.TransferFlowModule;
import app.cards.activation.di.CardActivationComponent;
import app.cards.activation.di.CardActivationModule;
import app.cards.lock.CardLockComponent;
import app.cards.lock.CardLockModule;
import app.cards.pin.di.CardPinComponent;
import app.cards.pin.di.CardPinModule;
import app.common.ui.Cipher2;
import app.common.ui.ResourceProvider;
import app.common.ui.RsaCipher;
import app.content.cms.CmsEntry;
import app.dashboard.DashboardPresenter;
import app.dashboard.DashboardPresenterFactory;
import app.dashboard.InAppMessageManager;
import app.dashboard.accounts.chequing.ChequingInteractor;
import app.dashboard.accounts.chequing.ChequingInteractorFactory;
import app.dashboard.accounts.chequing.di.ChequingComponent;
import app.dashboard.accounts.chequing.di.ChequingModule;
import app.dashboard.accounts.chequing.list.ChequingListArgs;
import app.dashboard.accounts.chequing.list.di.ChequingAccountStateProvider;
import app.dashboard.accounts.chequing.list.di.ChequingHistoryLoaderProvider;
import app.dashboard.accounts.chequing.list.di.ChequingHistoryPresenterProvider;
import app.dashboard.accounts.chequing.list.di.ChequingListArgsProvider;
import app.dashboard.accounts.chequing.list.di.ChequingListComponent;
import app.dashboard.accounts.chequing.list.di.ChequingListModule;
import app.dashboard.accounts.chequing.list.di.ChequingRecentLoaderProvider;
import app.dashboard.accounts.chequing.list.di.ChequingRecentPresenterProvider;
import app.dashboard.accounts.chequing.list.ui.ChequingListFormatter;
import app.dashboard.accounts.chequing.list.ui.ChequingListFormatterFactory;
import app.dashboard.accounts.chequing.list.ui.ChequingListPresenter;
import app.dashboard.accounts.common.args.CreditAccountArgs;
import app.dashboard.accounts.common.model.state.AccountState;
import app.dashboard.accounts.common.transactions.list.TransactionListLoader;
import app.transactions.list.base.TransactionListPresenter;
import app.dashboard.accounts.credit.CreditAccountArgsProvider;
import app.dashboard.accounts.credit.CreditAccountStateProvider;
import app.dashboard.accounts.credit.CreditComponent;
import app.dashboard.accounts.credit.CreditHistoryLoaderProvider;
import app.dashboard.accounts.credit.CreditHistoryPresenterProvider;
import app.dashboard.accounts.credit.CreditModule;
import app.dashboard.accounts.credit.CreditRecentLoaderProvider;
import app.dashboard.accounts.credit.CreditRecentPresenterProvider;
import app.dashboard.accounts.movement.di.MovementComponent;
import app.dashboard.accounts.movement.di.MovementModule;
import app.dashboard.accounts.overview.tabs.summary.di.AccountSummaryComponent;
import app.dashboard.accounts.overview.tabs.summary.di.AccountSummaryModule;
import app.dashboard.di.DashboardComponent;
import app.dashboard.di.DashboardModule;
import app.flags.FlagSet;
import app.flags.FlagSource;
import app.session2.LocalStore;
import app.secure.prefs.SecurePreferencesStore;
import app.data.prefs.SecurePreferencesStoreFactory;
import app.secure.prefs.SettingsStore;
import app.account.cache.AccountRepository;
import app.account.cache.AgeOfMajorityRepository;
import app.account.cache.CountryRepository;
import app.account.cache.EntitlementsRepository;
import app.account.cache.OfferRepository;
import app.account.cache.ProfileImageRepository;
import app.account.cache.ProvinceStateListRepository;
import app.storage.InsightsStore;
import app.di.module.AccountApiRepositoryProvider;
import app.di.module.AnalyticsFactory;
import app.di.module.AnalyticsTrackerProvider;
import app.di.module.ApiClientProvider;
import app.di.module.ApiGuardProvider;
import app.di.module.ApiSessionProvider;
import app.di.module.AppModule;
import app.di.module.ApplicationFactory;
import app.di.module.AuthorizationApiFactory;
import app.di.module.BalanceTransferApiProvider;
import app.di.module.BankingRetrofitProvider;
import app.di.module.BillPayApiProvider;
import app.di.module.CacheFactory;
import app.di.module.CardServicesApiProvider;
import app.di.module.CardsApiProvider;
import app.di.module.ConfigurationApiProvider;
import app.di.module.ContextFactory;
import app.di.module.DashboardApiProvider;
import app.di.module.DeviceFingerprintProvider;
import app.di.module.DeviceGroupIdProvider;
import app.di.module.RallaRenApiProvider;
import app.di.module.EftApiProvider;
import app.di.module.EncryptionProvider;
import app.di.module.EnrollApiProvider;
import app.di.module.EventSubjectProvider;
import app.di.module.EventTrackerFactory;
import app.di.module.FeatureToggleConfigProvider;
import app.di.module.GsonFactory;
import app.di.module.InAppMessagingFactory;
import app.di.module.LocalStoreFactory;
import app.di.module.LoginApiFactory;
import app.di.module.LogoutCoordinatorProvider;
import app.di.module.NetworkModule;
import app.di.module.AccountEntitlementsFactory;
import app.di.module.SupportApiFactory;
import app.di.module.ProvinceCommandProvider;
import app.di.module.EntitlementsApiProvider;
import app.di.module.CmsApiProvider;
import app.di.module.PublicSiteApiProvider;
import app.di.module.DefaultStoreFactory;
import app.di.module.ConfigFactory;
import app.di.module.GoalImageFactory;
import app.di.module.EmploymentCommandsFactory;
import app.di.module.OverdraftApiFactory;
import app.di.module.NotificationApiFactory;
import app.di.module.InteracApiFactory;
import app.di.module.GoalsApiFactory;
import app.di.module.OfferApiFactory;
import app.di.module.AgeOfMajorityProvider;
import app.di.module.ProfileImageRepositoryProvider;
import app.di.module.DisplayFactory;
import app.di.module.TokenStoreFactory;
import app.di.module.UserProfileApiFactory;
import app.di.module.CustomerApiFactory;
import app.di.module.OfferApiProvider;
import app.di.module.OfferRepositoryApiProvider;
import app.di.module.ProvidersModule;
import app.di.module.RecoveryHandlerProvider;
import app.di.module.RecoveryStoreProvider;
import app.di.module.RiskApiProvider;
import app.di.module.ServiceModule;
import app.di.module.SessionFactory;
import app.di.module.SessionRepositoryProvider;
import app.di.module.SettingsFactory;
import app.di.module.StaticDataProvider;
import app.di.module.TaxCertificationApiProvider;
import app.di.module.TransactionApiProvider;
import app.di.module.UserSettingsApiFactory;
import app.enrollment.EnrollmentInteractor;
import app.enrollment.steps.di.EnrollmentStepsComponent;
import app.enrollment.steps.di.EnrollmentStepsModule;
import app.fentetix.FenteTixSettings;
import app.fentetix.di.FenteTixComponent;
import app.fentetix.di.FenteTixModule;
import app.fentetix.di.FenteTixSettingsProvider;
import app.rallaren.contacts.ContactsInteractor;
import app.rallaren.contacts.di.ContactsComponent;
import app.rallaren.contacts.di.ContactsModule;
import app.rallaren.di.RallarenCancelComponent;
import app.rallaren.di.RallarenCancelModule;
import app.rallaren.di.RallarenComponent;
import app.rallaren.di.RallarenDepositComponent;
import app.rallaren.di.RallarenDepositModule;
import app.rallaren.di.RallarenHistoryComponent;
import app.rallaren.di.RallarenHistoryModule;
import app.rallaren.di.RallarenModule;
import app.rallaren.di.RallarenRequestComponent;
import app.rallaren.di.RallarenRequestModule;
import app.rallaren.di.RallarenSendComponent;
import app.rallaren.di.RallarenSendModule;
import app.goals.create.di.GoalCreateComponent;
import app.goals.create.di.GoalCreateModule;
import app.goals.create.selection.di.AccountDetailsListProvider;
import app.goals.create.selection.di.AccountSelectionComponent;
import app.goals.create.selection.di.AccountSelectionModule;
import app.goals.edit.di.GoalEditComponent;
import app.goals.edit.di.GoalEditModule;
import app.goals.image.GoalImageSource;
import app.goals.overview.CmsEntriesProvider;
import app.goals.overview.GoalsOverviewComponent;
import app.goals.overview.GoalsOverviewModule;
import app.help.chat.inbox.MessageCenterInteractor;
import app.help.faq.di.FaqComponent;
import app.help.faq.di.FaqModule;
import app.home.MainNavigator;
import app.legal.di.LegalComponent;
import app.legal.di.LegalModule;
import app.login.LoginState;
import app.login.di.LoginComponent;
import app.login.di.LoginModule;
import app.login.di.LoginStateProvider;
import app.messages.inbox.InboxComponent;
import app.messages.inbox.InboxModule;
import app.messages.thread.di.ThreadComponent;
import app.messages.thread.di.ThreadModule;
import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionEncryptionInterceptor;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.content.ContentApi;
import app.network.content.cms.requests.InAppMessageListRequest;
import app.network.content.requests.InAppMessagingRequest;
import app.network.content.requests.InAppMessagingRequestFactory;
import app.network.images.GoalCategoryImageApi;
import app.network.request.AccountAlertsCall;
import app.network.request.AccountAlertsCallFactory;
import app.network.request.AccountProfileCall;
import app.network.request.AccountProfileCallFactory;
import app.network.request.AccountSummariesRequest;
import app.network.request.AccountSummariesRequestFactory;
import app.network.request.CountryReferenceCall;
import app.network.request.CountryReferenceCallFactory;
import app.network.request.CustomerLoginCall;
import app.network.request.CustomerStatusCall;
import app.network.request.CustomerStatusCallFactory;
import app.network.request.EnrollmentDetailsCall;
import app.network.request.EnrollmentDetailsCallFactory;
import app.network.request.EnrollmentMessagesCall;
import app.network.request.EnrollmentStatusCall;
import app.network.request.EnrollmentStatusCallFactory;
import app.network.request.EnrollmentUpdateCall;
import app.network.request.EnrollmentUpdateCallFactory;
import app.network.request.GetCustomerCall;
import app.network.request.GetCustomerCallFactory;
import app.network.request.GetProvinceStatesCall;
import app.network.request.GetProvinceStatesCallFactory;
import app.network.request.LoginCall;
import app.network.request.LoginCallFactory;
import app.network.request.LogoutTask;
import app.network.request.LogoutTaskFactory;
import app.network.request.PayeeDetailsCall;
import app.network.request.PayeeDetailsCallFactory;
import app.network.request.PayeeListCall;
import app.network.request.PayeeListCallFactory;
import app.network.request.PcfAccountCall;
import app.network.request.PcfAccountCallFactory;
import app.network.request.RefreshCall;
import app.network.request.RefreshCallFactory;
import app.network.request.SessionLoginRequest;
import app.network.request.SessionLoginRequestFactory;
import app.network.request.TransactionDetailsCall;
import app.network.request.TransactionDetailsCallFactory;
import app.network.request.TransferAccountsCall;
import app.network.request.TransferCancelCall;
import app.network.request.TransferFeesCall;
import app.network.request.TransferHistoryCall;
import app.network.request.TransferLimitsCall;
import app.network.request.TransferPayeesCall;
import app.network.request.TransferSubmitCall;
import app.network.request.TravelNotificationRequest;
import app.network.request.TravelNotificationRequestFactory;
import app.network.request.UserProfileCall;
import app.network.request.account.card.CardAccountCall;
import app.network.request.account.card.CardBalanceCall;
import app.network.request.account.card.CardHistoryCall;
import app.network.request.account.card.CardScheduleCall;
import app.network.request.account.details.AccountDetailsCall;
import app.network.request.account.details.AccountDetailsCallFactory;
import app.network.request.account.summary.AccountActivityCall;
import app.network.request.account.summary.AccountSummaryCall;
import app.api.ageofmajority.GetAgeOfMajorityCall;
import app.api.ageofmajority.GetAgeOfMajorityCallFactory;
import app.network.request.cards.CardControlsCall;
import app.network.request.cards.CardDetailsCall;
import app.api.uniqueid.CardInsuranceStatusCallFactory;
import app.network.request.cards.CardLimitsCall;
import app.api.uniqueid.GetCardInsuranceStatusCall;
import app.network.request.entitlements.EntitlementsCallFactory;
import app.api.entitlements.GetEntitlementsCall;
import app.network.request.rallaren.RallarenRequest;
import app.network.request.rallaren.RallarenStatusRequest;
import app.goals.request.GoalCmsContentRequest;
import app.goals.request.GoalCmsContentRequestFactory;
import app.goals.request.GoalImageRequest;
import app.goals.request.GoalImageRequestFactory;
import app.network.request.notifications.NotificationSettingsCall;
import app.network.request.notifications.NotificationSettingsCallFactory;
import app.offers.loaders.DispositionLoader;
import app.offers.loaders.DispositionLoaderFactory;
import app.offers.loaders.OfferListLoader;
import app.offers.loaders.OfferListLoaderFactory;
import app.profile.requests.DashboardProfileImageRequest;
import app.profile.requests.DashboardProfileImageRequestFactory;
import app.network.request.profile.ProfileImageCall;
import app.network.request.profile.ProfileImageDeleteCall;
import app.network.request.profile.ProfileImageUploadCall;
import app.network.request.support.SupportRequest;
import app.network.request.transactions.RecentTransactionsCall;
import app.network.request.transactions.RecentTransactionsCallFactory;
import app.network.request.transactions.TransactionHistoryCall;
import app.network.request.transactions.TransactionHistoryCallFactory;
import app.network.request.transactions.TransactionSearchCall;
import app.network.request.transactions.TransactionSearchCallFactory;
import app.onboarding.di.OnboardingComponent;
import app.onboarding.di.OnboardingModule;
import app.onboarding.welcome.di.WelcomeComponent;
import app.onboarding.welcome.di.WelcomeModule;
import app.payments.billpay.di.BillPayComponent;
import app.payments.billpay.di.BillPayModule;
import app.payments.history.PaymentHistoryInteractor;
import app.payments.history.di.PaymentHistoryComponent;
import app.payments.history.di.PaymentHistoryModule;
import app.payments.scheduled.ScheduledPaymentsComponent;
import app.payments.scheduled.ScheduledPaymentsModule;
import app.profile.ProfileInteractor;
import app.profile.ProfilePresenter;
import app.profile.di.ProfileComponent;
import app.profile.di.ProfileInteractorProvider;
import app.profile.di.ProfileModule;
import app.profile.di.ProfilePresenterProvider;
import app.rewards.di.RewardsComponent;
import app.rewards.di.RewardsModule;
import app.session.LogoutCoordinator;
import app.session.SessionManager;
import app.settings.di.SettingsComponent;
import app.settings.di.SettingsModule;
import app.support.SupportInteractor;
import app.travel.di.TravelComponent;
import app.travel.di.TravelModule;
import app.verification.VerificationRequest;
import app.accountverify.VerifyRouter;
import app.verification.di.VerificationComponent;
import app.verification.di.VerificationModule;

import dagger.internal.DoubleCheck;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide dependency graph: wires every singleton provider once and
 * creates the feature sub-graphs as inner classes.
 */
public class AppComponent implements Marker {

	/**
	 * Kept so that getAppContext and the static createSecurePreferencesStore can call
	 * ContextFactory.provideContext directly, without going through the context provider. The
	 * other three modules passed to the constructor are not stored.
	 */
	public final AppModule appModule;
	/**
	 * Shared by the Retrofit builder and by nearly every request, loader and presenter built
	 * below, so every call serialises through the same Gson configuration.
	 */
	public Provider<com.google.gson.Gson> gson;
	/**
	 * Not cached here: each get goes back to ContextFactory over appModule. getContext and
	 * getApplicationContext both read through this provider.
	 */
	public Provider<Context> context;
	/**
	 * Feeds RecoveryStoreProvider and both ways of building a SecurePreferencesStore
	 * (settingsStoreFactory and createSecurePreferencesStore).
	 */
	public Provider<z0.a.a.c> eventBus;
	/**
	 * The graph's one SettingsStore. The device fingerprint, CommonParams, LoginCall, the secure
	 * presenters and several alias providers further down all receive this same cached instance.
	 */
	public Provider<SettingsStore> sessionStore;
	/**
	 * Taken from networkModule. Both the device fingerprint and CommonParams take it, so both see
	 * the same group id.
	 */
	public Provider<DeviceFingerprintUserData.GroupIdEnum> groupIdEnum;
	/**
	 * Built from the settings store and group id. It reaches requests through CommonParams and
	 * also goes directly into LoginCall.
	 */
	public Provider<DeviceFingerprint> deviceFingerprint;
	/**
	 * FlagSet from appModule. It configures the SessionEncryptionInterceptor and is handed to the
	 * account overview and account details interactors.
	 */
	public Provider<FlagSet> deviceInfoProvider;
	/**
	 * One of the four interceptors the ApiClient is assembled from; nothing else in this graph
	 * reads it.
	 */
	public Provider<SessionEncryptionInterceptor> authRepository;
	/**
	 * The SessionManager that nearly every request, loader and presenter here is given;
	 * getClockProvider, provideClockProvider and several alias providers hand out this same
	 * instance.
	 */
	public Provider<SessionManager> clockProvider;
	/**
	 * SessionHeaderInterceptor built over the SessionManager. It goes into the ApiClient and,
	 * separately, into almost every call as a constructor argument.
	 */
	public Provider<SessionHeaderInterceptor> loggerProvider;
	/**
	 * TwoFactorInterceptor over the SessionManager and settings store. It is part of the
	 * ApiClient, is passed to LoginCall, and is the 2-step interceptor most presenters below take.
	 */
	public Provider<TwoFactorInterceptor> httpClientProvider;
	/**
	 * AuthorizationInterceptor. Besides the ApiClient, it is passed to RefreshCall, LoginCall,
	 * VerificationRequest, ChangePasswordDependencies and the card account and schedule calls.
	 */
	public Provider<AuthorizationInterceptor> crashReporter;
	/**
	 * Application from appModule, not cached; only ApiGuardProvider consumes it.
	 */
	public Provider<Application> apiGuardSource;
	public Provider<APIGuard> apiGuard;
	/**
	 * Retrofit.Builder built over gson; the ApiClient receives the builder itself, not a built
	 * Retrofit.
	 */
	public Provider<retrofit2.Retrofit.Builder> preferenceStore;
	/**
	 * The single ApiClient. The service API providers below take it as their second argument, so
	 * all of those APIs share one client and its interceptors.
	 */
	public Provider<ApiClient> accountStore;
	public Provider<ChannelConfigurationApi> accountRepository;
	/**
	 * LocalStore (raw-cast factory) read by CommonParams, the profile image and account
	 * repositories, the logout coordinator, the session login and the list loaders.
	 */
	public Provider<LocalStore> networkConfig;
	/**
	 * CommonParams, the common request parameters that almost every call here takes as its last or
	 * second argument.
	 */
	public Provider<CommonParams> appConfig;
	/**
	 * AuthService used by the login-side calls: refresh, logout, login, customer login,
	 * verification and the password-reset requests.
	 */
	public Provider<AuthService> receiptRepository;
	public Provider<RsaCipher> appVersionProvider;
	public Provider<Cipher2> deviceIdProvider;
	/**
	 * ApiService carrying the account and transaction requests: account summaries, PCF account,
	 * history, recent, alerts, profile and account details.
	 */
	public Provider<ApiService> accountDetailsRepository;
	/**
	 * InsightsView. Customer, transfer, payee, profile image, travel notification and
	 * profile-information calls all go through it.
	 */
	public Provider<InsightsView> profileRepository;
	public Provider<FirebaseAnalytics> firebaseAnalytics;
	public Provider<AnalyticsManager> applicationContextProvider;
	/**
	 * InsightsStore from LocalStoreFactory; it is given to the profile image repository and the
	 * logout coordinator.
	 */
	public Provider<InsightsStore> sessionTracker;
	/**
	 * Uncached DashboardProfileImageRequest factory, passed as a provider so
	 * ProfileImageRepositoryProvider decides when to ask it for a request.
	 */
	public Provider<DashboardProfileImageRequest> apiClient;
	public Provider<ProfileImageRepository> userRepository;
	/**
	 * OfferApi backing both the offer list loader and every DispositionLoader built here.
	 */
	public Provider<OfferApi> notificationRepository;
	public Provider<OfferListLoader> cardRepository;
	/**
	 * The cached OfferRepository, built over the uncached offer list loader factory
	 * (cardRepository).
	 */
	public Provider<OfferRepository> accountSummaryRepository;
	public Provider<RefreshCall> loginUseCase;
	public Provider<LogoutTask> logoutUseCase;
	public Provider<AccountSummariesRequest> transferUseCase;
	/**
	 * The cached AccountRepository, built over the uncached AccountSummariesRequest factory
	 * (transferUseCase), the context and the local store.
	 */
	public Provider<AccountRepository> sessionManager;
	public Provider<EntitlementsApi> paymentRepository;
	public Provider<GetEntitlementsCall> paymentUseCase;
	/**
	 * The cached EntitlementsRepository over the uncached GetEntitlementsCall factory
	 * (paymentUseCase).
	 */
	public Provider<EntitlementsRepository> statementRepository;
	/**
	 * The LogoutCoordinator; most presenters built below receive it as their last argument.
	 */
	public Provider<LogoutCoordinator> dashboardPresenter;
	/**
	 * ContentApi used by in-app message, terms and CMS-style content requests, built without the
	 * ApiClient.
	 */
	public Provider<ContentApi> validatorProvider;
	public Provider<InAppMessagingRequest> reportGenerator;
	/**
	 * Uncached SecurePreferencesStore factory; createAccountNameFormatter, PreAuthSubmission, the
	 * profile presenter and InAppMessageManager take from it.
	 */
	public Provider<SecurePreferencesStore> settingsStoreFactory;
	public Provider<InAppMessageManager> settingsUseCase;
	public Provider<CustomerServiceApi> contactRepository;
	/**
	 * ResourceProvider, handed out by resourceProvider() and by several alias providers under
	 * other names.
	 */
	public Provider<ResourceProvider> featureFlags;
	/**
	 * CardApi used by the card detail, history, balance, controls, limits, summary and lost-card
	 * calls.
	 */
	public Provider<CardApi> offerRepository;
	public Provider<EnrollmentApi> locationRepository;
	/**
	 * FlagSource from appModule; MainNavigator, the dashboard presenter and the card wallet
	 * presenter take it.
	 */
	public Provider<FlagSource> networkMonitor;
	public Provider<MainNavigator> securityCheck;
	/**
	 * AccountApi used by the card insurance status, account summary, account activity and account
	 * details calls.
	 */
	public Provider<AccountApi> loanRepository;
	/**
	 * ConfigurationApi used by the age-of-majority call, the chequing interactor and the dispute
	 * dependencies.
	 */
	public Provider<ConfigurationApi> addressRepository;
	public Provider<GetAgeOfMajorityCall> loanUseCase;
	public Provider<AgeOfMajorityRepository> alertRepository;
	public Provider<GoalImageRequest> historyUseCase;
	public Provider<GoalCategoryImageApi> exportUseCase;
	public Provider<GoalCmsContentRequest> searchUseCase;
	public Provider<GoalImageSource> bannerUseCase;
	public Provider<AddressApi> voucherUseCase;
	/**
	 * Observable<Object> from EventSubjectProvider, cached like the rest; nothing shown here reads
	 * it.
	 */
	public Provider<io.reactivex.Observable<Object>> settingsRepository;
	public Provider<VerifyRouter> locationProvider;
	public Provider<SessionLoginRequest> balanceUseCase;
	public Provider<LoginCall> walletUseCase;
	public Provider<NotificationApi> cardListRepository;
	public Provider<GetCardInsuranceStatusCall> statementUseCase;
	public Provider<GetCustomerCall> configUseCase;
	public Provider<DispositionLoader> messageUseCase;
	/**
	 * TransactionApi used by transaction details, transaction search and the TransactionsRequest
	 * filter commands.
	 */
	public Provider<TransactionApi> syncUseCase;
	public Provider<CountryReferenceCall> themeUseCase;
	public Provider<CountryRepository> processUseCase;
	public Provider<GetProvinceStatesCall> contactUseCase;
	public Provider<ProvinceStateListRepository> statementRepositoryUse;
	public Provider<TravelNotificationRequest> transferHistoryUseCase;
	public Provider<RiskApi> rewardUseCase;
	public Provider<CardApi2> linkUseCase;
	public Provider<OverdraftLimitApi> overdraftLimitApi;
	/**
	 * EftApi; the EFT contact, funds-movement options and edit-contact calls go through it, as do
	 * eftCall and several alias providers.
	 */
	public Provider<EftApi> helpUseCase;
	public Provider<GoalApi> chatUseCase;
	public Provider<CustomerMessageApi> inboxUseCase;
	public Provider<BalanceTransferApi> promoUseCase;
	public Provider<BillPayApi> currencyUseCase;
	public Provider<TaxCertificationApi> localeUseCase;
	/**
	 * RallarenApi; the contact, money-demand and registration calls of the contacts and fulfil
	 * screens go through it.
	 */
	public Provider<RallarenApi> tokenRepository;

	/**
	 * Each argument reads a field's current value, so a provider used as an input must already be
	 * assigned above it. Moving a line above its inputs would pass null into that factory.
	 */
	public AppComponent(
			AppModule appModule,
			NetworkModule networkModule,
			ServiceModule serviceModule,
			ProvidersModule providersModule
	) {
		this.appModule = appModule;
		// Assigned first because BankingRetrofitProvider and nearly every factory below take gson.
		this.gson = DoubleCheck.provider(new GsonFactory(networkModule));
		// No DoubleCheck: the context is not cached at this level.
		this.context = new ContextFactory(appModule);
		// Must precede sessionStore and settingsStoreFactory, which both take it.
		this.eventBus = DoubleCheck.provider(new RecoveryHandlerProvider(serviceModule));
		// Needs context and eventBus already set. The result is the SettingsStore that
		// sessionStore.get() returns everywhere.
		this.sessionStore =
				DoubleCheck.provider(
						new RecoveryStoreProvider(serviceModule, context, eventBus));
		this.groupIdEnum = DoubleCheck.provider(new DeviceGroupIdProvider(networkModule));
		// Depends on sessionStore and groupIdEnum, so it comes after both.
		this.deviceFingerprint =
				DoubleCheck.provider(
						new DeviceFingerprintProvider(
								networkModule, sessionStore, groupIdEnum));
		this.deviceInfoProvider = DoubleCheck.provider(new CacheFactory(appModule));
		// Takes the FlagSet, so deviceInfoProvider is assigned on the line above.
		this.authRepository =
				DoubleCheck.provider(
						new FeatureToggleConfigProvider(networkModule, deviceInfoProvider));
		// Built from networkModule alone. It comes before the three interceptors below and every
		// call factory, all of which take it.
		this.clockProvider = DoubleCheck.provider(new StaticDataProvider(networkModule));
		this.loggerProvider = DoubleCheck.provider(new ApiSessionProvider(networkModule, clockProvider));
		// The TwoFactorInterceptor also needs sessionStore, which is already assigned above.
		this.httpClientProvider = DoubleCheck.provider(new SessionRepositoryProvider(networkModule, clockProvider, sessionStore));
		this.crashReporter = DoubleCheck.provider(new AccountApiRepositoryProvider(networkModule, clockProvider));
		// Unwrapped factory; ApiGuardProvider asks it for the Application when its own value is
		// first built.
		this.apiGuardSource = new ApplicationFactory(appModule);
		this.apiGuard = DoubleCheck.provider(new ApiGuardProvider(networkModule, apiGuardSource));
		// Needs gson, assigned at the top of the constructor.
		this.preferenceStore = DoubleCheck.provider(new BankingRetrofitProvider(networkModule, gson));
		// Collects the four interceptors, apiGuard, the Retrofit builder and context. It must
		// follow all of them and precede every API provider below that takes accountStore.
		this.accountStore = DoubleCheck.provider(
				new ApiClientProvider(
						networkModule,
						authRepository,
						loggerProvider,
						httpClientProvider,
						crashReporter,
						apiGuard,
						preferenceStore,
						context
				)
		);
		// The first service API over the shared client; the later API providers follow the same
		// networkModule-plus-accountStore pattern.
		this.accountRepository = DoubleCheck.provider(new AuthorizationApiFactory(networkModule, accountStore));
		// The raw Provider cast lets SettingsFactory be stored as Provider<LocalStore>. The
		// compiler does not check its element type, so the value is checked where callers use it.
		this.networkConfig = DoubleCheck.provider((Provider) new SettingsFactory(networkModule));
		// Depends on six earlier providers (session, settings store, local store, group id,
		// fingerprint, context), so it sits after all of them. Most calls below take its value.
		this.appConfig =
				DoubleCheck.provider(
						new AnalyticsTrackerProvider(
								networkModule,
								clockProvider,
								sessionStore,
								networkConfig,
								groupIdEnum,
								deviceFingerprint,
								context));
		this.receiptRepository = DoubleCheck.provider(new LoginApiFactory(networkModule, accountStore));
		this.appVersionProvider = DoubleCheck.provider(new SessionFactory(networkModule));
		// Cipher2 is built over the RsaCipher from the line above; LoginCall takes the Cipher2.
		this.deviceIdProvider = DoubleCheck.provider(new EncryptionProvider(networkModule, appVersionProvider));
		this.accountDetailsRepository = DoubleCheck.provider(new DashboardApiProvider(networkModule, accountStore));
		this.profileRepository = DoubleCheck.provider(new UserSettingsApiFactory(networkModule, accountStore));
		this.firebaseAnalytics = DoubleCheck.provider(new AnalyticsFactory(providersModule, context));
		// The shared AnalyticsManager needs context, CommonParams, the analytics library instance
		// and the SessionManager. The raw cast adapts the factory to Provider<AnalyticsManager>.
		this.applicationContextProvider =
				DoubleCheck.provider(
						(Provider) new EventTrackerFactory(
								providersModule, context, appConfig, firebaseAnalytics, clockProvider));
		// InsightsStore from LocalStoreFactory, raw-cast like networkConfig; the profile image
		// repository and logout coordinator take it.
		this.sessionTracker =
				DoubleCheck.provider((Provider) new LocalStoreFactory(networkModule, context));
		// Left unwrapped, so no request is cached here; ProfileImageRepositoryProvider receives
		// the factory itself.
		this.apiClient =
				new DashboardProfileImageRequestFactory(
						accountDetailsRepository, gson, loggerProvider, clockProvider, appConfig);
		// Needs apiClient, sessionTracker, sessionStore and networkConfig, all assigned above.
		this.userRepository = DoubleCheck.provider(
				new ProfileImageRepositoryProvider(
						networkModule, apiClient, sessionTracker, sessionStore, networkConfig));
		this.notificationRepository =
				DoubleCheck.provider(new OfferApiFactory(networkModule, accountStore));
		// Unwrapped loader factory over the OfferApi; only the cached OfferRepository below
		// consumes it.
		this.cardRepository =
				new OfferListLoaderFactory(
						notificationRepository,
						gson,
						appConfig,
						loggerProvider,
						clockProvider);
		this.accountSummaryRepository =
				DoubleCheck.provider(new OfferApiProvider(networkModule, cardRepository));
		// RefreshCall factory over AuthService, including the AuthorizationInterceptor; it is
		// passed uncached to the logout coordinator.
		this.loginUseCase =
				new RefreshCallFactory(
						receiptRepository,
						gson,
						appConfig,
						loggerProvider,
						crashReporter,
						clockProvider);
		this.logoutUseCase =
				new LogoutTaskFactory(
						receiptRepository,
						gson,
						appConfig,
						loggerProvider,
						clockProvider);
		// Unwrapped AccountSummariesRequest factory over the accounts ApiService; only the
		// AccountRepository below consumes it.
		this.transferUseCase =
				new AccountSummariesRequestFactory(
						accountDetailsRepository,
						gson,
						loggerProvider,
						clockProvider,
						appConfig);
		// The cached AccountRepository (sessionManager) is the account cache that many interactors
		// and presenters receive.
		this.sessionManager =
				DoubleCheck.provider(
						new OfferRepositoryApiProvider(networkModule, context, networkConfig, transferUseCase));
		this.paymentRepository =
				DoubleCheck.provider(new EntitlementsApiProvider(networkModule, accountStore));
		// Unwrapped, so the entitlements repository can ask for a fresh GetEntitlementsCall
		// through it.
		this.paymentUseCase =
				new EntitlementsCallFactory(
						gson,
						loggerProvider,
						clockProvider,
						paymentRepository,
						appConfig);
		// Raw-cast AccountEntitlementsFactory over the entitlements call factory; the result is
		// the cached EntitlementsRepository.
		this.statementRepository =
				DoubleCheck.provider((Provider) new AccountEntitlementsFactory(networkModule, paymentUseCase));
		// Gathers the refresh and logout calls, both stores, the session, and the account,
		// entitlements and offer repositories. It must therefore follow all of them.
		this.dashboardPresenter =
				DoubleCheck.provider(
						new LogoutCoordinatorProvider(
								networkModule,
								loginUseCase,
								logoutUseCase,
								sessionStore,
								networkConfig,
								sessionTracker,
								clockProvider,
								sessionManager,
								statementRepository,
								accountSummaryRepository));
		// Built from networkModule alone, without accountStore, unlike the service APIs below.
		this.validatorProvider = DoubleCheck.provider(new PublicSiteApiProvider(networkModule));
		// Unwrapped content request factory; InAppMessagingFactory receives it as a provider.
		this.reportGenerator =
				new InAppMessagingRequestFactory(
						validatorProvider,
						gson,
						loggerProvider,
						clockProvider);
		// Not wrapped in DoubleCheck, so nothing caches the SecurePreferencesStore at this level.
		// Each get goes to the factory with context and eventBus.
		this.settingsStoreFactory = new SecurePreferencesStoreFactory(context, eventBus);
		// InAppMessageManager over the in-app messaging request factory and the secure preferences
		// factory; raw-cast to fit its field type.
		this.settingsUseCase =
				DoubleCheck.provider(
						(Provider) new InAppMessagingFactory(
								networkModule,
								reportGenerator,
								settingsStoreFactory));
		this.contactRepository = DoubleCheck.provider(new CustomerApiFactory(networkModule, accountStore));
		// ConfigFactory over appModule yields the ResourceProvider; raw-cast to match the field.
		this.featureFlags = DoubleCheck.provider((Provider) new ConfigFactory(appModule));
		this.offerRepository = DoubleCheck.provider(new CardsApiProvider(networkModule, accountStore));
		this.locationRepository = DoubleCheck.provider(new EnrollApiProvider(networkModule, accountStore));
		// FlagSource from appModule; MainNavigator on the next line takes it.
		this.networkMonitor = DoubleCheck.provider((Provider) new DefaultStoreFactory(appModule));
		this.securityCheck = DoubleCheck.provider(new TokenStoreFactory(appModule, networkMonitor));
		// Fully qualified because AccountsApiProvider is not imported; it produces the AccountApi
		// the account calls use.
		this.loanRepository = DoubleCheck.provider(new app.di.module.AccountsApiProvider(networkModule, accountStore));
		this.addressRepository =
				DoubleCheck.provider(new ConfigurationApiProvider(networkModule, accountStore));
		// Unwrapped GetAgeOfMajorityCall factory over ConfigurationApi; only the cached repository
		// on the next line consumes it.
		this.loanUseCase =
				new GetAgeOfMajorityCallFactory(
						addressRepository,
						gson,
						loggerProvider,
						clockProvider,
						appConfig);
		this.alertRepository =
				DoubleCheck.provider(new AgeOfMajorityProvider(networkModule, loanUseCase));
		// Unwrapped goal image request factory over the accounts ApiService, one of the two inputs
		// of the goal image source.
		this.historyUseCase =
				new GoalImageRequestFactory(
						accountDetailsRepository,
						gson,
						loggerProvider,
						clockProvider,
						appConfig);
		// GoalCategoryImageApi from networkModule alone, without the ApiClient.
		this.exportUseCase = DoubleCheck.provider(new CmsApiProvider(networkModule));
		this.searchUseCase =
				new GoalCmsContentRequestFactory(
						exportUseCase,
						gson,
						loggerProvider,
						clockProvider);
		// GoalImageSource over the goal image and CMS content factories; MoveMoneyComponent's
		// account source is built with its cached value.
		this.bannerUseCase =
				DoubleCheck.provider((Provider) new GoalImageFactory(networkModule, historyUseCase, searchUseCase));
		this.voucherUseCase = DoubleCheck.provider(new UserProfileApiFactory(networkModule, accountStore));
		this.settingsRepository = DoubleCheck.provider(new EventSubjectProvider(networkModule));
		this.locationProvider = DoubleCheck.provider(new DisplayFactory(appModule));
		// SessionLoginRequest factory, unwrapped; the profile interactor provider receives it, and
		// the enrollment interactor builds its own SessionLoginRequest directly.
		this.balanceUseCase =
				new SessionLoginRequestFactory(
						gson,
						loggerProvider,
						clockProvider,
						networkConfig,
						sessionStore,
						accountDetailsRepository,
						appConfig);
		// LoginCall factory over ten providers, including the fingerprint, the Cipher2 and the
		// TwoFactorInterceptor. It is unwrapped, so no LoginCall is cached here.
		this.walletUseCase =
				new LoginCallFactory(
						receiptRepository,
						gson,
						appConfig,
						deviceFingerprint,
						loggerProvider,
						sessionStore,
						clockProvider,
						deviceIdProvider,
						httpClientProvider,
						crashReporter);
		this.cardListRepository = DoubleCheck.provider(new NotificationApiFactory(networkModule, accountStore));
		// Same arguments, in the same order, as createCardInsuranceStatusCall, which builds the
		// call directly instead of through this factory.
		this.statementUseCase =
				new CardInsuranceStatusCallFactory(
						loanRepository,
						gson,
						loggerProvider,
						clockProvider,
						appConfig);
		// GetCustomerCall factory; the dashboard presenter factory receives it, while the create
		// methods call createGetCustomerCall instead.
		this.configUseCase =
				new GetCustomerCallFactory(
						profileRepository,
						gson,
						loggerProvider,
						clockProvider,
						appConfig);
		// DispositionLoader factory with the same arguments as createDispositionLoader, given to
		// the dashboard presenter.
		this.messageUseCase =
				new DispositionLoaderFactory(
						notificationRepository,
						gson,
						appConfig,
						loggerProvider,
						clockProvider);
		this.syncUseCase = DoubleCheck.provider(new TransactionApiProvider(networkModule, accountStore));
		// Arguments go repository, logger, gson, params, session, unlike the gson-first calls
		// above; each call class fixes its own order.
		this.themeUseCase =
				new CountryReferenceCallFactory(
						profileRepository,
						loggerProvider,
						gson,
						appConfig,
						clockProvider);
		// themeUseCase fills two parameters of EmploymentCommandsFactory. The cached
		// CountryRepository it yields is what the tax screens read through processUseCase.
		this.processUseCase =
				DoubleCheck.provider(
						(Provider) new EmploymentCommandsFactory(networkModule, themeUseCase, themeUseCase));
		this.contactUseCase =
				new GetProvinceStatesCallFactory(
						profileRepository,
						loggerProvider,
						gson,
						appConfig,
						clockProvider);
		// Same pattern as processUseCase: the province-state call factory fills two parameters,
		// and the cached list repository feeds AddDetailsPresenter.
		this.statementRepositoryUse =
				DoubleCheck.provider(
						new ProvinceCommandProvider(networkModule, contactUseCase, contactUseCase));
		// TravelNotificationRequest factory over InsightsView; the payees interactor and the
		// travel flow both take it.
		this.transferHistoryUseCase =
				new TravelNotificationRequestFactory(
						profileRepository,
						loggerProvider,
						gson,
						appConfig,
						clockProvider);
		// The remaining service APIs all follow one pattern: networkModule plus the shared
		// ApiClient, each cached.
		this.rewardUseCase = DoubleCheck.provider(new RiskApiProvider(networkModule, accountStore));
		this.linkUseCase = DoubleCheck.provider(new CardServicesApiProvider(networkModule, accountStore));
		this.overdraftLimitApi = DoubleCheck.provider(new OverdraftApiFactory(networkModule, accountStore));
		this.helpUseCase = DoubleCheck.provider(new EftApiProvider(networkModule, accountStore));
		this.chatUseCase = DoubleCheck.provider(new GoalsApiFactory(networkModule, accountStore));
		this.inboxUseCase = DoubleCheck.provider(new SupportApiFactory(networkModule, accountStore));
		this.promoUseCase = DoubleCheck.provider(new BalanceTransferApiProvider(networkModule, accountStore));
		this.currencyUseCase = DoubleCheck.provider(new BillPayApiProvider(networkModule, accountStore));
		this.localeUseCase = DoubleCheck.provider(new TaxCertificationApiProvider(networkModule, accountStore));
		this.tokenRepository = DoubleCheck.provider(new InteracApiFactory(networkModule, accountStore));
	}

	/**
	 * Static, so it needs a graph passed in. It builds a new SecurePreferencesStore on every call
	 * from the module's context and the cached eventBus value, bypassing settingsStoreFactory.
	 */
	public static SecurePreferencesStore createSecurePreferencesStore(AppComponent component) {
		return new SecurePreferencesStore(ContextFactory.provideContext(component.appModule), component.eventBus.get());
	}

	public SessionManager getClockProvider() {
		// The cached SessionManager; provideClockProvider returns the same instance.
		return clockProvider.get();
	}

	public Context getAppContext() {
		// Goes straight to ContextFactory.provideContext, not through the context field, so it
		// works even without reading that provider.
		return ContextFactory.provideContext(appModule);
	}

	public final GetCardInsuranceStatusCall createCardInsuranceStatusCall() {
		// A new GetCardInsuranceStatusCall on every call, over AccountApi (loanRepository); the
		// account details interactor and the payment screens take one each.
		return new GetCardInsuranceStatusCall(loanRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get());
	}

	public final CardDetailsCall createCardDetailsCall() {
		// A new CardDetailsCall over CardApi (offerRepository) each time; the cards and payment
		// history interactors use it.
		return new CardDetailsCall(offerRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get());
	}

	public final AnalyticsManagerImpl createAnalyticsManager() {
		// A new AnalyticsManagerImpl on every call, separate from the cached
		// applicationContextProvider instance that most screens receive.
		return new AnalyticsManagerImpl(ContextFactory.provideContext(appModule), appConfig.get(), firebaseAnalytics.get(), clockProvider.get());
	}

	public final GetEntitlementsCall createGetEntitlementsCall() {
		// A new entitlements call on each invocation. Many methods below delegate here instead of
		// sharing paymentUseCase.
		return new GetEntitlementsCall(gson.get(), loggerProvider.get(), clockProvider.get(), paymentRepository.get(), appConfig.get());
	}

	public final GetCustomerCall createGetCustomerCall() {
		// A new GetCustomerCall over InsightsView on every call; it is reused through several
		// alias methods such as createDeviceInfo.
		return new GetCustomerCall(profileRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get());
	}

	public final InAppMessageListRequest createInAppMessageListRequest() {
		// ContentApi-based request with no CommonParams argument, unlike most calls built here.
		return new InAppMessageListRequest(validatorProvider.get(), gson.get(), loggerProvider.get(), clockProvider.get());
	}

	public final SupportInteractor createSupportInteractor() {
		// The SupportRequest is built inline over CustomerServiceApi, so each interactor gets its
		// own request.
		return new SupportInteractor(new SupportRequest(gson.get(), loggerProvider.get(), contactRepository.get(), clockProvider.get(), appConfig.get()));
	}

	public LocalStore getNetworkConfig() {
		// The cached LocalStore; localStoreProvider and networkConfigProvider return the same
		// instance.
		return networkConfig.get();
	}

	public final EnrollmentInteractor createEnrollmentInteractor() {
		// The LoginCall and SessionLoginRequest are built directly rather than through
		// walletUseCase and balanceUseCase. The argument lists match those factories, so the calls
		// are configured the same way.
		return new EnrollmentInteractor(
				new LoginCall(receiptRepository.get(), gson.get(), appConfig.get(), deviceFingerprint.get(), loggerProvider.get(),
						sessionStore.get(), clockProvider.get(), deviceIdProvider.get(), httpClientProvider.get(), crashReporter.get()),
				new SessionLoginRequest(gson.get(), loggerProvider.get(), clockProvider.get(), networkConfig.get(), sessionStore.get(),
						accountDetailsRepository.get(), appConfig.get()),
				new CustomerLoginCall(appConfig.get(), receiptRepository.get(), clockProvider.get(), gson.get(), loggerProvider.get()),
				createUserProfileCall(),
				new TravelNotificationRequest(profileRepository.get(), loggerProvider.get(), gson.get(), appConfig.get(), clockProvider.get()),
				clockProvider.get());
	}

	/**
	 * The login screen's use cases: the shared login call (walletUseCase's factory) and fresh
	 * post-login, mark-safe, clear-safe-list and travel-notification requests, all over the one
	 * SessionManager.
	 */
	public final app.login.LoginUseCases createSessionFlow() {
		// The LoginCall comes from walletUseCase.get(), while the other four requests are
		// constructed inline. The SessionManager is passed again as the last argument.
		return new app.login.LoginUseCases(
				walletUseCase.get(),
				new app.network.request.PostLoginRequest(gson.get(), loggerProvider.get(), clockProvider.get(), networkConfig.get(),
						sessionStore.get(), accountDetailsRepository.get(), appConfig.get()),
				new app.network.request.MarkDeviceSafeCall(appConfig.get(), receiptRepository.get(), clockProvider.get(), gson.get(), loggerProvider.get()),
				new app.network.request.ClearSafeListCall(profileRepository.get(), loggerProvider.get(), gson.get(), appConfig.get(), clockProvider.get()),
				new app.network.request.GetTravelNotificationRequest(profileRepository.get(), loggerProvider.get(), gson.get(), appConfig.get(), clockProvider.get()),
				clockProvider.get());
	}

	/**
	 * The change-password screen's presenter: the pieces its password update call is built from
	 * (user settings API, session, interceptors), with the shared analytics, 2-step interceptor,
	 * settings store and logout coordinator.
	 */
	public final app.fingerprint.auth.ChangePasswordPresenter createChangePasswordPresenter() {
		// ChangePasswordDependencies gathers the user settings API, session, header and
		// authorization interceptors and request parameters. The 2-step interceptor, settings
		// store and logout coordinator are the cached graph instances.
		return new app.fingerprint.auth.ChangePasswordPresenter(applicationContextProvider.get(),
				new app.fingerprint.auth.ChangePasswordDependencies(profileRepository.get(), clockProvider.get(), loggerProvider.get(),
						gson.get(), appConfig.get(), crashReporter.get()),
				httpClientProvider.get(), sessionStore.get(), dashboardPresenter.get());
	}

	/**
	 * The trusted-devices screen's presenter: a fresh clear-safe-list call, built as the login
	 * flow's, with the shared analytics, 2-step interceptor, settings store and logout coordinator.
	 */
	public final app.profile.trusteddevices.ManageTrustedDevicesPresenter createManageTrustedDevicesPresenter() {
		// The only call it builds is a new ClearSafeListCall, wrapped in RemoveAllDevicesHolder
		// before it reaches the presenter.
		return new app.profile.trusteddevices.ManageTrustedDevicesPresenter(applicationContextProvider.get(),
				new app.profile.trusteddevices.RemoveAllDevicesHolder(
						new app.network.request.ClearSafeListCall(profileRepository.get(), loggerProvider.get(), gson.get(), appConfig.get(), clockProvider.get())),
				httpClientProvider.get(), sessionStore.get(), dashboardPresenter.get());
	}

	/**
	 * The main screen's card-offer interactor: a fresh cards summary call over CardApi and a fresh
	 * DispositionLoader; the offer repository and AnalyticsManager are the shared ones.
	 */
	public final app.cards.manage.CardsOfferInteractor createLoanFlow() {
		// The CardsSummaryCall is identical to createReceiptFlow's; the DispositionLoader comes
		// from createDispositionLoader, so each interactor gets its own loader.
		return new app.cards.manage.CardsOfferInteractor(
				new app.api.uniqueid.CardsSummaryCall(offerRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get()),
				accountSummaryRepository.get(), createDispositionLoader(), applicationContextProvider.get());
	}

	/**
	 * The main screen's account overview loader: fresh customer, disposition and card-insurance
	 * calls over the shared repositories, flags and AnalyticsManager.
	 */
	public final app.profile.overview.AccountOverviewLoader createTransferFlow() {
		// Identical to createAccountDetailsInteractor except that the card insurance call comes
		// from the statementUseCase factory instead of createCardInsuranceStatusCall.
		return new app.profile.overview.AccountOverviewLoader(createGetCustomerCall(), sessionManager.get(), userRepository.get(),
				accountSummaryRepository.get(), createDispositionLoader(), statementUseCase.get(), alertRepository.get(),
				deviceInfoProvider.get(), applicationContextProvider.get());
	}

	public final AccountDetailsInteractor createAccountDetailsInteractor() {
		// Each call argument (customer, disposition, card insurance) is freshly built; the
		// repositories, FlagSet and AnalyticsManager are the shared cached ones.
		return new AccountDetailsInteractor(createGetCustomerCall(), sessionManager.get(), userRepository.get(),
				accountSummaryRepository.get(), createDispositionLoader(), createCardInsuranceStatusCall(), alertRepository.get(),
				deviceInfoProvider.get(), applicationContextProvider.get());
	}

	public final CardsInteractor createCardsInteractor() {
		// One fresh card details call and one fresh disposition loader per interactor; the offer
		// repository and analytics are shared.
		return new CardsInteractor(createCardDetailsCall(), accountSummaryRepository.get(), createDispositionLoader(), applicationContextProvider.get());
	}

	public final DispositionLoader createDispositionLoader() {
		// A new loader on every call, so interactors built from the same graph do not share loader
		// state.
		return new DispositionLoader(notificationRepository.get(), gson.get(), appConfig.get(), loggerProvider.get(), clockProvider.get());
	}

	public SettingsStore getConfigProvider() {
		// Same cached instance as settingsStore(), provideSessionStore() and the settings-store
		// alias providers.
		return sessionStore.get();
	}

	/** The shared SettingsStore (getConfigProvider), under the name some callers ask for it by. */
	public SettingsStore settingsStore() {
		return sessionStore.get();
	}

	/** The application's context. */
	public Context getContext() {
		return context.get();
	}

	public Context getApplicationContext() {
		// Same value as getContext(); both go through the context provider.
		return context.get();
	}

	/** The app's string and resource lookups. */
	public ResourceProvider resourceProvider() {
		// Returns the cached ResourceProvider held in featureFlags.
		return featureFlags.get();
	}

	public final TransferInteractor createTransferInteractor() {
		// Every call but the first three is built inline over InsightsView, so each
		// TransferInteractor has its own set. The user repository is the shared cached one.
		return new TransferInteractor(userRepository.get(), createGetCustomerCall(), createTransferAccountsCall(),
				new TransferLimitsCall(profileRepository.get(), loggerProvider.get(), gson.get(), appConfig.get(), clockProvider.get()),
				new TransferFeesCall(profileRepository.get(), loggerProvider.get(), gson.get(), appConfig.get(), clockProvider.get()),
				new TransferHistoryCall(profileRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get()),
				new TransferSubmitCall(profileRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get()),
				new TransferCancelCall(profileRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get()),
				new ProfileImageCall(profileRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get()),
				createTransferPayeesCall(),
				new ProfileImageUploadCall(profileRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get()),
				new ProfileImageDeleteCall(profileRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get()));
	}

	public final UserProfileCall createUserProfileCall() {
		// Argument order differs from GetCustomerCall's: logger, then gson, then params, then
		// session.
		return new UserProfileCall(profileRepository.get(), loggerProvider.get(), gson.get(), appConfig.get(), clockProvider.get());
	}

	public final MessageCenterInteractor createMessageCenterInteractor() {
		// The MessageCenterInteractor also gets the ContentApi, gson, header interceptor and
		// session directly, besides its two requests.
		return new MessageCenterInteractor(createInAppMessageListRequest(),
				new EnrollmentMessagesCall(locationRepository.get(), loggerProvider.get(), gson.get(), appConfig.get(), clockProvider.get()),
				validatorProvider.get(), gson.get(), loggerProvider.get(), clockProvider.get());
	}

	public final TransferPayeesCall createTransferPayeesCall() {
		// Used by createTransferInteractor; a new TransferPayeesCall each time.
		return new TransferPayeesCall(profileRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get());
	}

	public final TransferAccountsCall createTransferAccountsCall() {
		// Used by createTransferInteractor; its argument order (logger before gson) differs from
		// TransferPayeesCall's.
		return new TransferAccountsCall(profileRepository.get(), loggerProvider.get(), gson.get(), appConfig.get(), clockProvider.get());
	}

	public AnalyticsManager getAppConfig() {
		// Returns the shared AnalyticsManager, not the CommonParams held in appConfig.
		return applicationContextProvider.get();
	}

	/**
	 * Like most sub-graphs below, the constructor discards its module argument and the class adds
	 * no bindings; the screens read the outer graph.
	 */
	public final class CardActivationComponentImpl implements CardActivationComponent {

		public CardActivationComponentImpl(CardActivationModule module) {
		}

	}

	public final class CardPinComponentImpl implements CardPinComponent {

		public CardPinComponentImpl(CardPinModule module) {
		}

	}

	public final class AccountSummaryComponentImpl implements AccountSummaryComponent {

		public AccountSummaryComponentImpl(AccountSummaryModule module) {
		}

	}

	public final class MovementComponentImpl implements MovementComponent {

		public MovementComponentImpl(MovementModule module) {
		}

	}

	public final class AccountSelectionComponentImpl implements AccountSelectionComponent {
		/**
		 * Cached per AccountSelectionComponentImpl, so one account list is shared by everything
		 * that reads it within this sub-graph.
		 */
		public Provider<ArrayList<AccountDetailsJO>> accountDetails;

		public AccountSelectionComponentImpl(AccountSelectionModule module) {
			// AccountDetailsListProvider reads only the module, which is not kept otherwise.
			this.accountDetails = DoubleCheck.provider(new AccountDetailsListProvider(module));
		}

	}

	public final class GoalCreateComponentImpl implements GoalCreateComponent {

		public GoalCreateComponentImpl(GoalCreateModule module) {
		}

	}

	public final class LegalComponentImpl implements LegalComponent {

		public LegalComponentImpl(LegalModule module) {
		}

	}

	public final class TravelComponentImpl implements TravelComponent {

		public TravelComponentImpl(TravelModule module) {
		}

	}

	/**
	 * Inner class: AppComponent.this gives it direct access to the outer graph's providers.
	 */
	public final class ContactsComponentImpl implements ContactsComponent {

		public ContactsComponentImpl(ContactsModule module) {
		}

		/**
		 * RallarenRequest and RallarenStatusRequest are built over tokenRepository
		 * (RallarenApi) and PcfAccountCall over accountDetailsRepository. All three are new on
		 * every call. sessionManager, userRepository and networkConfig are the shared singletons.
		 */
		public final ContactsInteractor createContactsInteractor() {
			// The argument order is the account cache, the profile images, two RallarenApi
			// requests, the PCF account call, a fresh entitlements call and the local store.
			return new ContactsInteractor(AppComponent.this.sessionManager.get(), AppComponent.this.userRepository.get(),
					new RallarenRequest(AppComponent.this.tokenRepository.get(), AppComponent.this.gson.get(),
							AppComponent.this.loggerProvider.get(), AppComponent.this.clockProvider.get(), AppComponent.this.appConfig.get()),
					new RallarenStatusRequest(AppComponent.this.tokenRepository.get(), AppComponent.this.gson.get(),
							AppComponent.this.loggerProvider.get(), AppComponent.this.clockProvider.get(), AppComponent.this.appConfig.get()),
					new PcfAccountCall(AppComponent.this.accountDetailsRepository.get(), AppComponent.this.gson.get(),
							AppComponent.this.loggerProvider.get(), AppComponent.this.clockProvider.get(), AppComponent.this.appConfig.get()),
					AppComponent.this.createGetEntitlementsCall(), AppComponent.this.networkConfig.get());
		}

	}

	public final class RallarenSendComponentImpl implements RallarenSendComponent {

		public RallarenSendComponentImpl(RallarenSendModule module) {
		}

	}

	public final class RallarenDepositComponentImpl implements RallarenDepositComponent {

		public RallarenDepositComponentImpl(RallarenDepositModule module) {
		}

	}

	public final class RallarenHistoryComponentImpl implements RallarenHistoryComponent {

		public RallarenHistoryComponentImpl(RallarenHistoryModule module) {
		}

	}

	public final class RallarenRequestComponentImpl implements RallarenRequestComponent {

		public RallarenRequestComponentImpl(RallarenRequestModule module) {
		}

	}

	public final class RallarenCancelComponentImpl implements RallarenCancelComponent {

		public RallarenCancelComponentImpl(RallarenCancelModule module) {
		}

	}

	public final class RallarenComponentImpl implements RallarenComponent {

		public RallarenComponentImpl(RallarenModule module) {
		}

		/**
		 * Identical to the createPcfAccountCall of AccountSettingsComponentImpl and
		 * AccountDetailsComponentImpl: a new call over the accounts ApiService each time.
		 */
		public final PcfAccountCall createPcfAccountCall() {
			return new PcfAccountCall(AppComponent.this.accountDetailsRepository.get(), AppComponent.this.gson.get(),
					AppComponent.this.loggerProvider.get(), AppComponent.this.clockProvider.get(), AppComponent.this.appConfig.get());
		}

	}

	public final class AlertsComponentImpl implements AlertsComponent {

		public AlertsComponentImpl(AlertsModule module) {
		}

	}

	public final class SettingsOptionsComponentImpl implements SettingsOptionsComponent {

		public SettingsOptionsComponentImpl(SettingsOptionsModule module) {
		}

	}

	public final class LimitsEditComponentImpl implements LimitsEditComponent {

		public LimitsEditComponentImpl(LimitsEditModule module) {
		}

	}

	public final class LimitsComponentImpl implements LimitsComponent {

		public LimitsComponentImpl(LimitsModule module) {
		}

	}

	public final class RewardsComponentImpl implements RewardsComponent {

		public RewardsComponentImpl(RewardsModule module) {
		}

	}

	public final class StatementListComponentImpl implements StatementListComponent {

		public StatementListComponentImpl(StatementListModule module) {
		}

	}

	public final class StatementViewerComponentImpl implements StatementViewerComponent {

		public StatementViewerComponentImpl(StatementViewerModule module) {
		}

	}

	public final class AccountComponentImpl implements AccountComponent {

		public AccountComponentImpl(AccountModule module) {
		}

	}

	public final class FaqComponentImpl implements FaqComponent {

		public FaqComponentImpl(FaqModule module) {
		}

	}

	public final class PaymentHistoryComponentImpl implements PaymentHistoryComponent {

		public PaymentHistoryComponentImpl(PaymentHistoryModule module) {
		}

		public final PaymentHistoryInteractor createPaymentHistoryInteractor() {
			// Four card calls over CardApi are built inline; only the account and schedule calls
			// also take the AuthorizationInterceptor. The entitlements, customer and card details
			// calls come from the outer create methods.
			return new PaymentHistoryInteractor(
					new CardHistoryCall(AppComponent.this.offerRepository.get(), AppComponent.this.gson.get(),
							AppComponent.this.loggerProvider.get(), AppComponent.this.clockProvider.get(),
							AppComponent.this.appConfig.get()),
					new CardBalanceCall(AppComponent.this.offerRepository.get(), AppComponent.this.gson.get(),
							AppComponent.this.loggerProvider.get(), AppComponent.this.clockProvider.get(),
							AppComponent.this.appConfig.get()),
					new CardAccountCall(AppComponent.this.offerRepository.get(), AppComponent.this.gson.get(),
							AppComponent.this.loggerProvider.get(), AppComponent.this.clockProvider.get(),
							AppComponent.this.appConfig.get(), AppComponent.this.crashReporter.get()),
					new CardScheduleCall(AppComponent.this.offerRepository.get(), AppComponent.this.gson.get(),
							AppComponent.this.loggerProvider.get(), AppComponent.this.clockProvider.get(),
							AppComponent.this.appConfig.get(), AppComponent.this.crashReporter.get()),
					AppComponent.this.createGetEntitlementsCall(), AppComponent.this.createGetCustomerCall(),
					AppComponent.this.createCardDetailsCall(), AppComponent.this.userRepository.get(),
					new PcfAccountCall(AppComponent.this.accountDetailsRepository.get(), AppComponent.this.gson.get(),
							AppComponent.this.loggerProvider.get(), AppComponent.this.clockProvider.get(),
							AppComponent.this.appConfig.get()));
		}

	}

	public final class InboxComponentImpl implements InboxComponent {

		public InboxComponentImpl(InboxModule module) {
		}

	}

	public final class ThreadComponentImpl implements ThreadComponent {

		public ThreadComponentImpl(ThreadModule module) {
		}

	}

	public final class WelcomeComponentImpl implements WelcomeComponent {

		public WelcomeComponentImpl(WelcomeModule module) {
		}

	}

	public final class OnboardingComponentImpl implements OnboardingComponent {

		public OnboardingComponentImpl(OnboardingModule module) {
		}

	}

	public final class PointsComponentImpl implements PointsComponent {

		public PointsComponentImpl(PointsModule module) {
		}

	}

	public final class TransactionsComponentImpl implements TransactionsComponent {
		/**
		 * Cached per TransactionsComponentImpl, so the screens of one sub-graph share one filter.
		 */
		public Provider<TransactionFilter> transactionFilter;

		public TransactionsComponentImpl(TransactionsModule module) {
			this.transactionFilter = DoubleCheck.provider(new TransactionFilterProvider(module));
		}

		public final TransactionsInteractor createTransactionsInteractor() {
			// The summary and activity calls go through AccountApi (loanRepository), not the
			// accounts ApiService that the chequing lists use.
			return new TransactionsInteractor(
					new AccountSummaryCall(AppComponent.this.loanRepository.get(), AppComponent.this.gson.get(),
							AppComponent.this.loggerProvider.get(), AppComponent.this.clockProvider.get(),
							AppComponent.this.appConfig.get()),
					AppComponent.this.createGetCustomerCall(),
					new AccountActivityCall(AppComponent.this.loanRepository.get(), AppComponent.this.gson.get(),
							AppComponent.this.loggerProvider.get(), AppComponent.this.clockProvider.get(),
							AppComponent.this.appConfig.get()),
					AppComponent.this.createDispositionLoader(), AppComponent.this.accountSummaryRepository.get(),
					AppComponent.this.gson.get(), AppComponent.this.applicationContextProvider.get());
		}

	}

	/**
	 * Chequing list graph: the history and recent chains share one set of args, formatter,
	 * details-call factory and account state, but each has its own call, loader and presenter.
	 */
	public final class ChequingListComponentImpl implements ChequingListComponent {
		public Provider<ChequingListArgs> listArgs;
		public Provider<AccountState> accountState;
		public Provider<ChequingListFormatter> listFormatter;
		public Provider<TransactionHistoryCall> historyCall;
		public Provider<TransactionDetailsCall> transactionDetailsCall;
		public Provider<TransactionListLoader> historyListLoader;
		public Provider<ChequingListPresenter> historyPresenter;
		public Provider<RecentTransactionsCall> recentCall;
		public Provider<TransactionListLoader> recentListLoader;
		public Provider<ChequingListPresenter> recentPresenter;

		public ChequingListComponentImpl(ChequingListModule module) {
			// Args and account state are cached per component, so both presenters see the same
			// objects.
			this.listArgs = DoubleCheck.provider(new ChequingListArgsProvider(module));
			this.accountState = DoubleCheck.provider(new ChequingAccountStateProvider(module));
			// Not cached: each presenter may get its own formatter over the shared profile image
			// repository.
			this.listFormatter = new ChequingListFormatterFactory(AppComponent.this.userRepository);
			this.historyCall =
					new TransactionHistoryCallFactory(
							AppComponent.this.accountDetailsRepository,
							AppComponent.this.gson,
							AppComponent.this.loggerProvider,
							AppComponent.this.clockProvider,
							AppComponent.this.appConfig);
			// One unwrapped details-call factory passed to both loaders, so each can build its own
			// details calls.
			this.transactionDetailsCall =
					new TransactionDetailsCallFactory(
							AppComponent.this.syncUseCase,
							AppComponent.this.loggerProvider,
							AppComponent.this.gson,
							AppComponent.this.appConfig,
							AppComponent.this.clockProvider);
			// The history loader needs historyCall and transactionDetailsCall, so it comes after
			// both; the recent chain below repeats this pattern with recentCall.
			this.historyListLoader =
					DoubleCheck.provider(
							new ChequingHistoryLoaderProvider(
									module, historyCall, AppComponent.this.networkConfig, transactionDetailsCall));
			// Takes the listArgs, listFormatter, historyListLoader and accountState assigned
			// above, plus the outer account cache, resources and analytics.
			this.historyPresenter =
					DoubleCheck.provider(
							new ChequingHistoryPresenterProvider(
									module,
									listArgs,
									listFormatter,
									AppComponent.this.sessionManager,
									AppComponent.this.featureFlags,
									historyListLoader,
									AppComponent.this.applicationContextProvider,
									accountState));
			// Argument order here puts appConfig second, unlike TransactionHistoryCallFactory
			// above.
			this.recentCall =
					new RecentTransactionsCallFactory(
							AppComponent.this.accountDetailsRepository,
							AppComponent.this.appConfig,
							AppComponent.this.gson,
							AppComponent.this.loggerProvider,
							AppComponent.this.clockProvider);
			this.recentListLoader =
					DoubleCheck.provider(
							new ChequingRecentLoaderProvider(
									module, recentCall, AppComponent.this.networkConfig, transactionDetailsCall));
			this.recentPresenter =
					DoubleCheck.provider(
							new ChequingRecentPresenterProvider(
									module,
									listArgs,
									listFormatter,
									AppComponent.this.sessionManager,
									AppComponent.this.featureFlags,
									recentListLoader,
									AppComponent.this.applicationContextProvider,
									accountState));
		}

	}

	public final class ChequingComponentImpl implements ChequingComponent {
		public Provider<ChequingInteractor> chequingInteractor;

		public ChequingComponentImpl(ChequingModule module) {
			// The interactor is cached per ChequingComponentImpl; all its inputs are the outer
			// graph's providers, passed uncalled.
			this.chequingInteractor =
					DoubleCheck.provider(
							new ChequingInteractorFactory(
									AppComponent.this.networkConfig,
									AppComponent.this.addressRepository,
									AppComponent.this.syncUseCase,
									AppComponent.this.clockProvider,
									AppComponent.this.loggerProvider,
									AppComponent.this.gson,
									AppComponent.this.appConfig));
		}

	}

	public final class BillPayComponentImpl implements BillPayComponent {

		public BillPayComponentImpl(BillPayModule module) {
		}

	}

	/**
	 * Credit list graph, like the chequing one but with CreditAccountArgs and presenters that take
	 * neither a formatter nor the account cache.
	 */
	public final class CreditComponentImpl implements CreditComponent {
		public Provider<CreditAccountArgs> creditArgs;
		public Provider<AccountState> accountState;
		public Provider<RecentTransactionsCall> recentCall;
		public Provider<TransactionDetailsCall> transactionDetailsCall;
		public Provider<TransactionListLoader> recentListLoader;
		public Provider<TransactionListPresenter> recentPresenter;
		public Provider<TransactionHistoryCall> historyCall;
		public Provider<TransactionListLoader> historyListLoader;
		public Provider<TransactionListPresenter> historyPresenter;

		public CreditComponentImpl(CreditModule module) {
			// Args and state are cached per component and shared by the recent and history
			// presenters.
			this.creditArgs = DoubleCheck.provider(new CreditAccountArgsProvider(module));
			this.accountState = DoubleCheck.provider(new CreditAccountStateProvider(module));
			this.recentCall =
					new RecentTransactionsCallFactory(
							AppComponent.this.accountDetailsRepository,
							AppComponent.this.appConfig,
							AppComponent.this.gson,
							AppComponent.this.loggerProvider,
							AppComponent.this.clockProvider);
			this.transactionDetailsCall =
					new TransactionDetailsCallFactory(
							AppComponent.this.syncUseCase,
							AppComponent.this.loggerProvider,
							AppComponent.this.gson,
							AppComponent.this.appConfig,
							AppComponent.this.clockProvider);
			// The recent loader is built before historyCall exists because it only needs
			// recentCall and the details-call factory.
			this.recentListLoader =
					DoubleCheck.provider(
							new CreditRecentLoaderProvider(
									module, recentCall, AppComponent.this.networkConfig, transactionDetailsCall));
			this.recentPresenter =
					DoubleCheck.provider(
							new CreditRecentPresenterProvider(
									module,
									creditArgs,
									AppComponent.this.featureFlags,
									recentListLoader,
									AppComponent.this.applicationContextProvider,
									accountState));
			this.historyCall =
					new TransactionHistoryCallFactory(
							AppComponent.this.accountDetailsRepository,
							AppComponent.this.gson,
							AppComponent.this.loggerProvider,
							AppComponent.this.clockProvider,
							AppComponent.this.appConfig);
			this.historyListLoader =
					DoubleCheck.provider(
							new CreditHistoryLoaderProvider(
									module, historyCall, AppComponent.this.networkConfig, transactionDetailsCall));
			// Mirrors recentPresenter with the history loader; both presenters share creditArgs
			// and accountState.
			this.historyPresenter =
					DoubleCheck.provider(
							new CreditHistoryPresenterProvider(
									module,
									creditArgs,
									AppComponent.this.featureFlags,
									historyListLoader,
									AppComponent.this.applicationContextProvider,
									accountState));
		}

	}

	public final class ScheduledPaymentsComponentImpl implements ScheduledPaymentsComponent {

		public ScheduledPaymentsComponentImpl(ScheduledPaymentsModule module) {
		}

	}

	public final class GoalEditComponentImpl implements GoalEditComponent {

		public GoalEditComponentImpl(GoalEditModule module) {
		}

	}

	public final class EnrollmentStepsComponentImpl implements EnrollmentStepsComponent {

		public EnrollmentStepsComponentImpl(EnrollmentStepsModule module) {
		}

	}

	public final class GoalsOverviewComponentImpl implements GoalsOverviewComponent {
		public Provider<Map<String, CmsEntry>> cmsEntries;

		public GoalsOverviewComponentImpl(GoalsOverviewModule module) {
			this.cmsEntries = DoubleCheck.provider(new CmsEntriesProvider(module));
		}

	}

	public final class SettingsComponentImpl implements SettingsComponent {

		public SettingsComponentImpl(SettingsModule module) {
		}

	}

	public final class AccountSettingsComponentImpl implements AccountSettingsComponent {

		public AccountSettingsComponentImpl(AccountSettingsModule module) {
		}

		public final PcfAccountCall createPcfAccountCall() {
			return new PcfAccountCall(AppComponent.this.accountDetailsRepository.get(), AppComponent.this.gson.get(),
					AppComponent.this.loggerProvider.get(), AppComponent.this.clockProvider.get(), AppComponent.this.appConfig.get());
		}

	}

	public final class AccountPaymentsComponentImpl implements AccountPaymentsComponent {

		public AccountPaymentsComponentImpl(AccountPaymentsModule module) {
		}

	}

	public final class InsightsComponentImpl implements InsightsComponent {

		public InsightsComponentImpl(InsightsModule module) {
		}

	}

	public final class AccountDetailsComponentImpl implements AccountDetailsComponent {

		public AccountDetailsComponentImpl(AccountDetailsModule module) {
		}

		public final PcfAccountCall createPcfAccountCall() {
			return new PcfAccountCall(AppComponent.this.accountDetailsRepository.get(), AppComponent.this.gson.get(),
					AppComponent.this.loggerProvider.get(), AppComponent.this.clockProvider.get(), AppComponent.this.appConfig.get());
		}

	}

	public final class CardControlsComponentImpl implements CardControlsComponent {
		/**
		 * A field initializer runs before the constructor body. The DoubleCheck wrapper is created
		 * per CardControlsComponentImpl, so caching is per sub-graph, not global.
		 */
		public Provider<DetailsNavigationState> navigationState =
				DoubleCheck.provider(DetailsNavigationStateFactory.InstanceHolder.INSTANCE);

		public CardControlsComponentImpl(CardControlsModule module) {
		}

		public final CardControlsCall createCardControlsCall() {
			// A new CardControlsCall over CardApi each time; it is not cached in this sub-graph.
			return new CardControlsCall(AppComponent.this.offerRepository.get(), AppComponent.this.gson.get(),
					AppComponent.this.loggerProvider.get(), AppComponent.this.clockProvider.get(), AppComponent.this.appConfig.get());
		}

	}

	public final class AccountCardsComponentImpl implements AccountCardsComponent {

		public AccountCardsComponentImpl(AccountCardsModule module) {
		}

		public final CardLimitsCall createCardLimitsCall() {
			// A new CardLimitsCall over CardApi each time.
			return new CardLimitsCall(AppComponent.this.offerRepository.get(), AppComponent.this.gson.get(),
					AppComponent.this.loggerProvider.get(), AppComponent.this.clockProvider.get(), AppComponent.this.appConfig.get());
		}

	}

	public final class PayeesComponentImpl implements PayeesComponent {
		public Provider<PayeeListCall> payeeListCall;
		public Provider<PayeeDetailsCall> payeeDetailsCall;
		public Provider<PayeesInteractor> payeesInteractor;
		public Provider<PayeesNavigator> payeesNavigator;

		public PayeesComponentImpl(PayeesModule module) {
			// The payee list and detail call factories are unwrapped, so the interactor provider
			// can request fresh calls.
			this.payeeListCall =
					new PayeeListCallFactory(
							AppComponent.this.profileRepository,
							AppComponent.this.loggerProvider,
							AppComponent.this.gson,
							AppComponent.this.appConfig,
							AppComponent.this.clockProvider);
			this.payeeDetailsCall =
					new PayeeDetailsCallFactory(
							AppComponent.this.profileRepository,
							AppComponent.this.loggerProvider,
							AppComponent.this.gson,
							AppComponent.this.appConfig,
							AppComponent.this.clockProvider);
			// Takes the outer TravelNotificationRequest factory besides the two payee call
			// factories; the interactor is cached per PayeesComponentImpl.
			this.payeesInteractor =
					DoubleCheck.provider(
							new PayeesInteractorProvider(
									module, AppComponent.this.transferHistoryUseCase, payeeListCall, payeeDetailsCall));
			// PayeesNavigatorProvider reads only the module; the navigator is cached per
			// sub-graph.
			this.payeesNavigator = DoubleCheck.provider(new PayeesNavigatorProvider(module));
		}

	}

	public final class BankingNavComponentImpl implements BankingNavComponent {

		public BankingNavComponentImpl(BankingNavModule module) {
		}

	}

	public final class TransferFlowComponentImpl implements TransferFlowComponent {

		public TransferFlowComponentImpl(TransferFlowModule module) {
		}

	}

	public final class BankingHomeComponentImpl implements BankingHomeComponent {

		public BankingHomeComponentImpl(BankingHomeModule module) {
		}

	}

	public final class DashboardComponentImpl implements DashboardComponent {
		public Provider<NotificationSettingsCall> notificationSettingsCall;
		public Provider<PcfAccountCall> pcfAccountCall;
		public Provider<CustomerStatusCall> customerStatusCall;
		public Provider<AccountDetailsCall> accountDetailsCall;
		public Provider<AccountAlertsCall> accountAlertsCall;
		public Provider<TransactionSearchCall> transactionSearchCall;
		public Provider<AccountProfileCall> accountProfileCall;
		public Provider<DashboardPresenter> presenter;

		public DashboardComponentImpl(DashboardModule module) {
			// Seven unwrapped call factories come first, because the cached presenter below takes
			// all of them.
			this.notificationSettingsCall =
					new NotificationSettingsCallFactory(
							AppComponent.this.cardListRepository,
							AppComponent.this.appConfig,
							AppComponent.this.loggerProvider,
							AppComponent.this.gson,
							AppComponent.this.clockProvider);
			this.pcfAccountCall =
					new PcfAccountCallFactory(
							AppComponent.this.accountDetailsRepository,
							AppComponent.this.gson,
							AppComponent.this.loggerProvider,
							AppComponent.this.clockProvider,
							AppComponent.this.appConfig);
			this.customerStatusCall =
					new CustomerStatusCallFactory(
							AppComponent.this.accountDetailsRepository,
							AppComponent.this.gson,
							AppComponent.this.loggerProvider,
							AppComponent.this.clockProvider,
							AppComponent.this.appConfig);
			// Unlike its neighbours, the account details call goes through AccountApi
			// (loanRepository).
			this.accountDetailsCall =
					new AccountDetailsCallFactory(
							AppComponent.this.loanRepository,
							AppComponent.this.gson,
							AppComponent.this.loggerProvider,
							AppComponent.this.clockProvider,
							AppComponent.this.appConfig);
			this.accountAlertsCall =
					new AccountAlertsCallFactory(
							AppComponent.this.accountDetailsRepository,
							AppComponent.this.gson,
							AppComponent.this.loggerProvider,
							AppComponent.this.clockProvider,
							AppComponent.this.appConfig);
			// The transaction search call goes through TransactionApi (syncUseCase).
			this.transactionSearchCall =
					new TransactionSearchCallFactory(
							AppComponent.this.syncUseCase,
							AppComponent.this.gson,
							AppComponent.this.loggerProvider,
							AppComponent.this.clockProvider,
							AppComponent.this.appConfig);
			this.accountProfileCall =
					new AccountProfileCallFactory(
							AppComponent.this.accountDetailsRepository,
							AppComponent.this.gson,
							AppComponent.this.loggerProvider,
							AppComponent.this.clockProvider,
							AppComponent.this.appConfig);
			// The presenter factory receives providers, not values, for outer and local inputs
			// alike; the presenter itself is cached per DashboardComponentImpl.
			this.presenter =
					DoubleCheck.provider(
							new DashboardPresenterFactory(
									AppComponent.this.networkConfig,
									AppComponent.this.accountDetailsRepository,
									AppComponent.this.userRepository,
									AppComponent.this.clockProvider,
									AppComponent.this.loggerProvider,
									AppComponent.this.gson,
									AppComponent.this.appConfig,
									notificationSettingsCall,
									AppComponent.this.statementUseCase,
									AppComponent.this.configUseCase,
									pcfAccountCall,
									AppComponent.this.messageUseCase,
									customerStatusCall,
									accountDetailsCall,
									accountAlertsCall,
									transactionSearchCall,
									AppComponent.this.sessionManager,
									AppComponent.this.accountSummaryRepository,
									AppComponent.this.alertRepository,
									AppComponent.this.statementRepository,
									AppComponent.this.applicationContextProvider,
									AppComponent.this.networkMonitor,
									AppComponent.this.featureFlags,
									accountProfileCall));
		}

	}

	public final class ProfileComponentImpl implements ProfileComponent {
		public Provider<EnrollmentStatusCall> enrollmentStatusCall;
		public Provider<EnrollmentDetailsCall> enrollmentDetailsCall;
		public Provider<EnrollmentUpdateCall> enrollmentUpdateCall;
		public Provider<ProfileInteractor> profileInteractor;
		public Provider<ProfilePresenter> profilePresenter;

		public ProfileComponentImpl(ProfileModule module) {
			// The three enrollment calls share EnrollmentApi (locationRepository); each factory is
			// unwrapped.
			this.enrollmentStatusCall =
					new EnrollmentStatusCallFactory(
							AppComponent.this.locationRepository,
							AppComponent.this.loggerProvider,
							AppComponent.this.gson,
							AppComponent.this.appConfig,
							AppComponent.this.clockProvider);
			this.enrollmentDetailsCall =
					new EnrollmentDetailsCallFactory(
							AppComponent.this.locationRepository,
							AppComponent.this.loggerProvider,
							AppComponent.this.gson,
							AppComponent.this.appConfig,
							AppComponent.this.clockProvider);
			// The update call's factory takes gson second and logger last, unlike the status and
			// details factories above.
			this.enrollmentUpdateCall =
					new EnrollmentUpdateCallFactory(
							AppComponent.this.locationRepository,
							AppComponent.this.gson,
							AppComponent.this.appConfig,
							AppComponent.this.clockProvider,
							AppComponent.this.loggerProvider);
			// Combines the session login and login call factories, the three enrollment factories,
			// the session and the offer repository; it is cached per ProfileComponentImpl.
			this.profileInteractor =
					DoubleCheck.provider(
							new ProfileInteractorProvider(
									module,
									AppComponent.this.balanceUseCase,
									enrollmentStatusCall,
									enrollmentDetailsCall,
									enrollmentUpdateCall,
									AppComponent.this.walletUseCase,
									AppComponent.this.clockProvider,
									AppComponent.this.accountSummaryRepository));
			// Built over the cached interactor, so the presenter and whoever reads
			// profileInteractor share one interactor.
			this.profilePresenter =
					DoubleCheck.provider(
							new ProfilePresenterProvider(
									module,
									profileInteractor,
									AppComponent.this.context,
									AppComponent.this.settingsStoreFactory));
		}

	}

	public final class FenteTixComponentImpl implements FenteTixComponent {
		public Provider<FenteTixSettings> settings;

		public FenteTixComponentImpl(FenteTixModule module) {
			// Cached per FenteTixComponentImpl. FenteTixSettingsProvider reads only the
			// module.
			this.settings = DoubleCheck.provider(new FenteTixSettingsProvider(module));
		}

	}

	public final class LoginComponentImpl implements LoginComponent {
		public Provider<LoginState> loginState;

		public LoginComponentImpl(LoginModule module) {
			// LoginStateProvider reads only the module; the state is cached per
			// LoginComponentImpl.
			this.loginState = DoubleCheck.provider(new LoginStateProvider(module));
		}

	}

	public final class CardLockComponentImpl implements CardLockComponent {

		public CardLockComponentImpl(CardLockModule module) {
		}

	}

	public final class VerificationComponentImpl implements VerificationComponent {

		public VerificationComponentImpl(VerificationModule module) {
		}

		public final VerificationRequest createVerificationRequest() {
			// A new VerificationRequest each call; it takes the AuthorizationInterceptor as its
			// last argument.
			return new VerificationRequest(AppComponent.this.receiptRepository.get(), AppComponent.this.loggerProvider.get(),
					AppComponent.this.gson.get(), AppComponent.this.appConfig.get(), AppComponent.this.clockProvider.get(),
					AppComponent.this.crashReporter.get());
		}

	}

	/**
	 * A fragment's sub-graph (the More screen's). It holds no providers of its own: the fragment
	 * reads the application graph through this$0. App keeps one per fragment (obtainComponent).
	 */
	public static final class FragmentComponent {
		/**
		 * A static nested class has no implicit outer instance, so the graph is passed in and kept
		 * in this field.
		 */
		public final AppComponent this$0;

		public FragmentComponent(AppComponent appComponent) {
			this.this$0 = appComponent;
		}
	}

	/** The instant sign-in interactor over a fresh touch-consent call. */
	public final e.a.a.melnolio.MelnoLioInteractor getMelnoLioInteractor() {
		// The touch-consent call goes through CustomerServiceApi (contactRepository), in its third
		// parameter position.
		return new e.a.a.melnolio.MelnoLioInteractor(new app.api.consent.PostTouchConsentCall(gson.get(), loggerProvider.get(),
				contactRepository.get(), clockProvider.get(), appConfig.get()));
	}

	/**
	 * The travel notification sub-graph (TravelNotificationModule): one interactor and one navigator
	 * for a travel flow, the presenters of its screens, and this application graph as this$0.
	 * TravelNotificationActivity keeps it in App.inboxFactory while the flow runs.
	 */
	public static final class InboxFactory {
		public final AppComponent this$0;
		public final Provider<app.travel.notification.TravelNotificationInteractor> interactorProvider;
		public final Provider<app.travel.notification.TravelNotificationNavigator> navigatorProvider;

		public InboxFactory(final AppComponent appComponent, app.travel.notification2.TravelNotificationModule module) {
			this.this$0 = appComponent;
			// The anonymous Provider classes read the final constructor parameter appComponent,
			// because a static class cannot use AppComponent.this. The interactor is cached per
			// InboxFactory.
			this.interactorProvider = DoubleCheck.provider((Provider) new app.travel.notification2.TravelNotificationProvider(module,
					new Provider<app.network.request.GetTravelNotificationRequest>() {
						@Override
						public app.network.request.GetTravelNotificationRequest get() {
							// Not cached: each get builds a new GetTravelNotificationRequest over
							// InsightsView.
							return new app.network.request.GetTravelNotificationRequest(appComponent.profileRepository.get(),
									appComponent.loggerProvider.get(), appComponent.gson.get(), appComponent.appConfig.get(), appComponent.clockProvider.get());
						}
					},
					appComponent.transferHistoryUseCase,
					new Provider<app.network.request.DeleteTravelNotificationRequest>() {
						@Override
						public app.network.request.DeleteTravelNotificationRequest get() {
							// Like the get-request provider above, each get builds a new delete
							// request.
							return new app.network.request.DeleteTravelNotificationRequest(appComponent.profileRepository.get(),
									appComponent.loggerProvider.get(), appComponent.gson.get(), appComponent.appConfig.get(), appComponent.clockProvider.get());
						}
					}));
			// TravelNotificationClientProvider reads only the module; the navigator is cached per
			// flow.
			this.navigatorProvider = DoubleCheck.provider((Provider) new app.travel.notification2.TravelNotificationClientProvider(module));
		}

		public final app.travel.notification.AddDetailsPresenter addDetailsPresenter() {
			// A new presenter per call, but the interactor and navigator are the cached ones, so
			// all screens of one travel flow share them.
			return new app.travel.notification.AddDetailsPresenter(this$0.applicationContextProvider.get(), this$0.featureFlags.get(),
					interactorProvider.get(), navigatorProvider.get(), this$0.statementRepositoryUse.get());
		}
	}

	/**
	 * The password-reset sub-graph (ResetPasswordModule): one navigator for the reset flow, its
	 * presenters' requests over this application graph (outer). App.provideTokenVault builds it and
	 * ForgotPasswordActivity clears it when the flow ends.
	 */
	public static final class LocaleFactory {
		public final AppComponent outer;
		public final Provider<app.login.resetpassword.ResetPasswordNavigator> navigatorProvider;

		public LocaleFactory(AppComponent appComponent, app.login.resetpassword.di.ResetPasswordModule module) {
			this.outer = appComponent;
			// The reset navigator is cached per LocaleFactory, so every presenter of one reset
			// flow shares it.
			this.navigatorProvider = DoubleCheck.provider((Provider) new app.login.resetpassword.di.NavigatorProvider(module));
		}

		/**
		 * The username step: client info, anonymous login, user channels and pre-auth requests,
		 * each fresh, over the shared session.
		 */
		public final app.login.resetpassword.ForgotPasswordPresenter forgotPasswordPresenter() {
			// PreAuthSubmission takes a SecurePreferencesStore from the uncached
			// settingsStoreFactory. AnonymousLoginCall uses both EnrollmentApi and AuthService.
			return new app.login.resetpassword.ForgotPasswordPresenter(outer.applicationContextProvider.get(),
					new app.login.resetpassword.ForgotPasswordInteractor(
							new app.network.request.ClientAppTypeCall(outer.receiptRepository.get(), outer.appConfig.get(), outer.loggerProvider.get(),
									outer.gson.get(), outer.clockProvider.get()),
							new app.network.request.AnonymousLoginCall(outer.locationRepository.get(), outer.receiptRepository.get(), outer.gson.get(),
									outer.appConfig.get(), outer.loggerProvider.get(), outer.clockProvider.get()),
							new app.network.request.UserChannelsCall(outer.receiptRepository.get(), outer.gson.get(), outer.loggerProvider.get(),
									outer.appConfig.get(), outer.clockProvider.get()),
							new app.network.request.PreAuthSubmission(outer.receiptRepository.get(), outer.loggerProvider.get(), outer.gson.get(),
									outer.settingsStoreFactory.get(), outer.clockProvider.get(), outer.appConfig.get())),
					navigatorProvider.get(), outer.sessionStore.get());
		}
	}

	/**
	 * The two-step verification sub-graph: one verification repository (channels, code requests)
	 * for a verification, the application graph (this$0) for the router and the rest.
	 * TwoFAActivity keeps it in App.configStore while the verification runs.
	 */
	public static final class NetworkFactory {
		public final AppComponent this$0;
		public final app.twofa.verify.nav.TwoFANavHelper navHelper;
		public final Provider<app.accountverify.VerificationRepository> verificationRepositoryProvider;

		public NetworkFactory(final AppComponent appComponent, app.twofa.verify.nav.TwoFANavHelper navHelper) {
			this.this$0 = appComponent;
			this.navHelper = navHelper;
			// The anonymous provider is wrapped in DoubleCheck, so every screen of one
			// verification gets the same repository instance.
			this.verificationRepositoryProvider = DoubleCheck.provider(new Provider<app.accountverify.VerificationRepository>() {
				@Override
				public app.accountverify.VerificationRepository get() {
					return new app.accountverify.VerificationRepository(appComponent.receiptRepository.get(), appComponent.loggerProvider.get(),
							appComponent.gson.get(), appComponent.appConfig.get(), appComponent.clockProvider.get(), appComponent.crashReporter.get());
				}
			});
		}

		/** The verification's repository (the screens read it under both names). */
		public final app.accountverify.VerificationRepository getAnalyticsManager() {
			// Same cached instance as getNetworkRepository.
			return verificationRepositoryProvider.get();
		}

		public final app.accountverify.VerificationRepository getNetworkRepository() {
			return verificationRepositoryProvider.get();
		}
	}

	/**
	 * The username-recovery sub-graph (ProviderModule): one UsernameRecoveryRouter for the flow and
	 * this application graph (this$0). App.provideAccountRepository builds it and
	 * ForgotUsernameActivity clears it when the flow ends.
	 */
	public static final class CurrencyFactory {
		public final AppComponent this$0;
		public final Provider<app.login.forgotusername.UsernameRecoveryRouter> navigatorProvider;

		public CurrencyFactory(AppComponent appComponent, provider.ProviderModule module) {
			this.this$0 = appComponent;
			// Raw-cast factory over the module; the router is cached per CurrencyFactory.
			this.navigatorProvider = DoubleCheck.provider((Provider) new provider.ProviderFactory(module));
		}
	}

	/*
	 * The providers above under the names the sign-in, onboarding and profile screens read them by.
	 * Each hands on to its field when asked, so it sees the value the constructor assigned.
	 */
	public final Provider<SettingsStore> sessionStoreProvider = () -> sessionStore.get();
	/**
	 * Like the line above, each of these lambdas reads its field on every get. Field initializers
	 * run before the constructor body, so reading the field while declaring the lambda would see
	 * null.
	 */
	public final Provider<LogoutCoordinator> dashboardPresenterProvider = () -> dashboardPresenter.get();
	public final Provider<ProfileImageRepository> userRepositoryProvider = () -> userRepository.get();
	public final Provider<ResourceProvider> featureFlagsProvider = () -> featureFlags.get();
	public final Provider<InsightsStore> sessionTrackerProvider = () -> sessionTracker.get();
	public final Provider<LocalStore> networkConfigProvider = () -> networkConfig.get();

	/** The entitlements call (createGetEntitlementsCall) under the name the screens build it by. */
	public final GetEntitlementsCall createStatementFlow() {
		// A fresh entitlements call, same as createGetEntitlementsCall.
		return createGetEntitlementsCall();
	}

	/** A fresh card summary call over the card API (offerRepository). */
	public final app.api.uniqueid.CardsSummaryCall createReceiptFlow() {
		// Same construction as the summary call inside createLoanFlow.
		return new app.api.uniqueid.CardsSummaryCall(offerRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get());
	}

	/**
	 * The profile information interactor: the profile image repository and a fresh call per
	 * profile request, every one over the user settings API (profileRepository).
	 */
	public final app.profile.information.ProfileInformationInteractor createDashboardFlow() {
		// Apart from the profile image repository and a fresh customer call, all nine task and
		// request objects are built inline over InsightsView. Their argument orders differ between
		// logger-first and gson-first.
		return new app.profile.information.ProfileInformationInteractor(userRepository.get(), createGetCustomerCall(),
				new app.network.request.UpdateCustomerTask(profileRepository.get(), loggerProvider.get(), gson.get(), appConfig.get(), clockProvider.get()),
				new app.network.request.PhoneValidationCall(profileRepository.get(), loggerProvider.get(), gson.get(), appConfig.get(), clockProvider.get()),
				new app.network.request.EmailValidationCall(profileRepository.get(), loggerProvider.get(), gson.get(), appConfig.get(), clockProvider.get()),
				new app.network.request.EducationLevelsRequest(profileRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get()),
				new app.network.request.EmploymentIndustriesRequest(profileRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get()),
				new app.network.request.EmploymentStatusesRequest(profileRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get()),
				new app.profile.requests.UserSettingsDeleteRequest(profileRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get()),
				new app.network.request.UpdatePhoneTask(profileRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get()),
				new app.profile.requests.DocumentUploadRequest(profileRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get()),
				new app.profile.requests.AvatarConsentUploadRequest(profileRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get()));
	}

	/** The foreign tax residency form's presenter, with the country list. */
	public final app.insights.analysis.TinPresenter tinPresenter() {
		// processUseCase.get() is the cached CountryRepository, which supplies the country list.
		return new app.insights.analysis.TinPresenter(httpClientProvider.get(), sessionStore.get(), dashboardPresenter.get(),
				applicationContextProvider.get(), processUseCase.get());
	}

	/**
	 * The card-activation scope of the onboarding (CardActivationModule binds nothing of its own):
	 * SplashActivateCardActivity keeps it in App.scopeStore while the flow runs and builds its
	 * presenter over this application graph (this$0).
	 */
	public final class VoucherFactory {
		/**
		 * Reads the implicit outer instance so that callers can reach the graph through a field;
		 * the module is discarded.
		 */
		public final AppComponent this$0 = AppComponent.this;

		public VoucherFactory(CardActivationModule module) {
		}
	}

	/**
	 * The tax self-certification scope (its module InsightsItemUtil binds nothing): TinActivity
	 * keeps it in App.sessionLog while the screen is up.
	 */
	public final class BalanceFactory {

		public BalanceFactory(app.insights.analysis.model.InsightsItemUtil module) {
		}

		/** TinActivity's view model, with a fresh tax certification call over the tax API (localeUseCase). */
		public final app.insights.analysis.TinViewModel provideAnalysisPresenter() {
			// The tax certification call goes through TaxCertificationApi (localeUseCase) and is
			// wrapped in a new use case; the rest are cached graph instances.
			return new app.insights.analysis.TinViewModel(networkConfig.get(), httpClientProvider.get(), sessionStore.get(),
					dashboardPresenter.get(), applicationContextProvider.get(), processUseCase.get(),
					new app.insights.analysis.AddTaxCertificationUseCase(new app.tax.calls.AddTaxCertificationCall(localeUseCase.get(),
							appConfig.get(), loggerProvider.get(), gson.get(), clockProvider.get())));
		}
	}

	/**
	 * The insights screen's sub-graph: it holds no providers of its own, the screen reads the
	 * application graph through appComponent. App keeps one per screen (provideBranchLocator).
	 */
	public static final class RouterFactory {
		public final AppComponent appComponent;

		public RouterFactory(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
	}

	// The graph's provision methods under the names the referral screen asks them by.

	public final AnalyticsManager applicationContext() {
		// Same cached AnalyticsManager as getAppConfig and applicationContextProvider.
		return applicationContextProvider.get();
	}

	public final app.api.service.InsightsView provideProfileRepository() {
		// The cached InsightsView user settings API.
		return profileRepository.get();
	}

	public final SessionManager provideClockProvider() {
		return clockProvider.get();
	}

	public final SessionHeaderInterceptor provideLogger() {
		return loggerProvider.get();
	}

	public final com.google.gson.Gson provideGson() {
		// The graph's single Gson.
		return gson.get();
	}

	public final CommonParams provideAppConfig() {
		// The shared CommonParams; not to be confused with getAppConfig, which returns the
		// AnalyticsManager.
		return appConfig.get();
	}

	public final TwoFactorInterceptor provideHttpClient() {
		// The shared TwoFactorInterceptor from httpClientProvider.
		return httpClientProvider.get();
	}

	public final SettingsStore provideSessionStore() {
		return sessionStore.get();
	}

	public final LogoutCoordinator provideDashboardPresenter() {
		return dashboardPresenter.get();
	}

	/** A fresh terms repository (the terms PDFs' content) over the graph's calls. */
	public final estatement.enrollment.terms.EnrollmentTermsRepository createSearchFlow() {
		// Builds the same repository as createEnrollmentTermsRepository: ContentApi requests plus
		// a fresh eStatement status request over EnrollmentApi.
		return new estatement.enrollment.terms.EnrollmentTermsRepository(validatorProvider.get(), gson.get(),
				loggerProvider.get(), clockProvider.get(),
				new app.network.request.EstatementStatusRequest(locationRepository.get(), loggerProvider.get(), gson.get(),
						appConfig.get(), clockProvider.get()));
	}

	/**
	 * The transaction search sub-graph (TransactionsSearchActivity keeps it in App.authClient while
	 * it is open): one coordinator and one sort and filter state for the screen, and the searchable
	 * list presenter of a chequing or a credit account that the coordinator opens.
	 */
	public final class SubscriptionFactory {
		/**
		 * Both fields hold the same outer graph, under the two names different screens read.
		 */
		public final AppComponent appComponent = AppComponent.this;
		public final AppComponent this$0 = AppComponent.this;
		public final Provider<app.sortfilter.nav.SortAndFiltersCoordinator> coordinator;
		public final Provider<app.sortfilter.options.SortAndFilterData> sortAndFilterData;
		/** The same coordinator and filter state, under the names the filter screen reads. */
		public final Provider<app.sortfilter.nav.SortAndFiltersCoordinator> navigatorProvider;
		public final Provider<app.sortfilter.options.SortAndFilterData> sortAndFilterDataProvider;
		public final Provider<app.transactions.list.base.SearchTransactionsPresenter> chequingPresenterProvider;
		public final Provider<app.transactions.list.base.SearchTransactionsPresenter> creditPresenterProvider;

		public SubscriptionFactory(dispute.factories.DisputeModuleProvider module, dispute.factories.DisputeModule otherModule) {
			// Cached per SubscriptionFactory, so the coordinator and the sort-and-filter state
			// below are shared by both presenters.
			this.coordinator = DoubleCheck.provider(new dispute.factories.NavigatorFactory(module));
			this.sortAndFilterData = DoubleCheck.provider(new dispute.factories.SortAndFilterDataFactory(module));
			// Aliases, not new providers: navigatorProvider and coordinator return the same
			// instance.
			this.navigatorProvider = coordinator;
			this.sortAndFilterDataProvider = sortAndFilterData;
			// Each account kind pages through its own request; both read the account's filter options.
			Provider<app.network.request.TransactionsRequest> filtersCommand = () -> new app.network.request.TransactionsRequest(
					syncUseCase.get(), loggerProvider.get(), gson.get(), appConfig.get(), clockProvider.get());
			// Like filtersCommand, an unwrapped lambda, so each get builds a new loader over the
			// accounts ApiService.
			Provider<app.payments.requests.ChequingCreditListLoader> creditCommand = () -> new app.payments.requests.ChequingCreditListLoader(
					accountDetailsRepository.get(), appConfig.get(), gson.get(), loggerProvider.get(), clockProvider.get());
			// The chequing presenter pages through TransactionListChequingCallFactory; both
			// presenters use filtersCommand for filter options and share the coordinator and
			// sortAndFilterData.
			this.chequingPresenterProvider = DoubleCheck.provider(new dispute.factories.DisputeDetailsPresenterFactory(module, coordinator,
					featureFlags,
					new dispute.factories.TransactionFilterFactory(module,
							new app.payments.requests.TransactionListChequingCallFactory(accountDetailsRepository, gson, loggerProvider, clockProvider, appConfig),
							networkConfig, filtersCommand),
					applicationContextProvider, sortAndFilterData));
			// The credit presenter uses creditCommand in place of the chequing call factory;
			// otherwise its wiring matches the chequing presenter's.
			this.creditPresenterProvider = DoubleCheck.provider(new dispute.factories.DisputeDetailsPresenterFactoryWithCommand(module, coordinator,
					featureFlags,
					new dispute.factories.FilterCommandFactory(module, creditCommand, networkConfig, filtersCommand),
					applicationContextProvider, sortAndFilterData));
		}
	}

	/** The analytics manager, local store and resource provider under the names the screens read. */
	public final Provider<AnalyticsManager> analyticsManagerProvider = () -> applicationContextProvider.get();
	/**
	 * Same cached LocalStore as networkConfigProvider and payeeCacheProvider.
	 */
	public final Provider<LocalStore> localStoreProvider = () -> networkConfig.get();
	public final Provider<ResourceProvider> resourceProviderProvider = () -> featureFlags.get();

	/**
	 * The points (PCO) transaction search sub-graph: its screens build their presenters from this
	 * application graph. App.provideAuthRouter keeps it in App.searchPcoTransactionsComponent while
	 * SearchPcoTransactionsHostActivity is open.
	 */
	public final class SearchPcoTransactionsComponentImpl {
		/**
		 * Holds the outer graph under both field names; it caches nothing of its own.
		 */
		public final AppComponent this$0 = AppComponent.this;
		public final AppComponent appComponent = AppComponent.this;
	}

	/**
	 * The goal transaction search sub-graph (GoalsModule): its screens build their presenters from
	 * this application graph. SearchGoalTransactionsHostActivity keeps it in App.biometricLock while
	 * it is open.
	 */
	public final class AccountDetailsFactory implements app.goals.module.GoalsDependencies {
		/**
		 * Both constructor arguments are discarded; only the outer graph is kept.
		 */
		public final AppComponent appComponent = AppComponent.this;

		public AccountDetailsFactory(app.goals.module.GoalsModule module, Object otherModule) {
		}
	}


	/**
	 * The application graph as a money-flow screen holds it while its flow runs (e-Transfer send
	 * and confirm, contact picker, funding blade): the screens build their presenters from its
	 * providers (read as appComponent or this$0). App keeps one per flow and the flow's screen
	 * clears it when it finishes.
	 */
	public static final class SessionComponent {
		public final AppComponent appComponent;
		public final AppComponent this$0;

		public SessionComponent(AppComponent appComponent) {
			// Static nested class, so the graph is passed in and stored under both names.
			this.appComponent = appComponent;
			this.this$0 = appComponent;
		}
	}

	/**
	 * The linked-account (EFT) management graph (VelroVioState) over this application graph: the
	 * manage screen's presenter with its edit request. ManageVerifiedEftActivity keeps it in
	 * App.accountSummary while it is open.
	 */
	public final class LoanFactory {
		public final app.cards.eft.link.common.VelroVioState state;

		public LoanFactory(app.cards.eft.link.common.VelroVioState state) {
			this.state = state;
		}

		/** The screen has no injected fields of its own; its presenter comes from getPresenter. */
		public final void inject(Object screen) {
		}

		public final app.cards.eft.link.EditEftPresenter getPresenter() {
			// A new presenter per call; its EditEftContact goes through EftApi (helpUseCase) and
			// is wrapped in a controller. The state field is not read here.
			return new app.cards.eft.link.EditEftPresenter(applicationContextProvider.get(),
					new app.cards.eft.link.EditEftContactController(new app.api.billing.request.EditEftContact(
							helpUseCase.get(), appConfig.get(), gson.get(), loggerProvider.get(), clockProvider.get())),
					httpClientProvider.get(), sessionStore.get(), dashboardPresenter.get());
		}
	}

	/**
	 * The external-account linking graph (ContactLinkResult) over this application graph; the
	 * institution picker reads its presenter's providers through appComponent. SelectEftActivity
	 * keeps it in App.factory while it is open.
	 */
	public final class StatementFactory {
		public final app.cards.eft.common.ContactLinkResult result;
		public final AppComponent appComponent = AppComponent.this;

		public StatementFactory(app.cards.eft.common.ContactLinkResult result) {
			// Only stores the result; screens reach everything else through appComponent.
			this.result = result;
		}

		/** The screen has no injected fields of its own. */
		public final void inject(Object screen) {
		}
	}

	/**
	 * The fund-account selection graph (AccountsHelper) over this application graph; the screen
	 * reads its presenter's providers through appComponent. SelectFundAccountActivity keeps it in
	 * App.preferenceStore while it is open.
	 */
	public final class ViewModelFactory {
		public final e.a.a.fund.accounts.util.AccountsHelper accountsHelper;
		public final AppComponent appComponent = AppComponent.this;

		public ViewModelFactory(e.a.a.fund.accounts.util.AccountsHelper accountsHelper) {
			this.accountsHelper = accountsHelper;
		}
	}

	/**
	 * The move-money home screen's graph (MoveMoneyHomeModule) over this application graph
	 * (this$0), whose providers build the screen's presenter. MoveMoneyHomeActivity keeps it in
	 * App.contactBook while it is open.
	 */
	public final class MoveMoneyHomeComponentImpl {
		public final app.common.core.movemoney.home.di.MoveMoneyHomeModule module;
		public final AppComponent this$0 = AppComponent.this;

		public MoveMoneyHomeComponentImpl(app.common.core.movemoney.home.di.MoveMoneyHomeModule module) {
			this.module = module;
		}
	}

	/** A fresh terms repository (consent texts, eStatement eligibility) over this graph's providers. */
	public final estatement.enrollment.terms.EnrollmentTermsRepository createEnrollmentTermsRepository() {
		// Same construction as createSearchFlow; each call gets its own repository and status
		// request.
		return new estatement.enrollment.terms.EnrollmentTermsRepository(validatorProvider.get(), gson.get(),
				loggerProvider.get(), clockProvider.get(),
				new app.network.request.EstatementStatusRequest(locationRepository.get(), loggerProvider.get(), gson.get(),
						appConfig.get(), clockProvider.get()));
	}

	/**
	 * The external-account linking graph (ContactLinkState) over this application graph; the add
	 * screen reads its presenter's providers through appComponent. AddEftActivity keeps it in
	 * App.reportBuilder while it is open.
	 */
	public final class TransferFactory {
		public final app.cards.eft.common.ContactLinkState state;
		public final AppComponent appComponent = AppComponent.this;

		public TransferFactory(app.cards.eft.common.ContactLinkState state) {
			this.state = state;
		}
	}

	/**
	 * The pending external-account verification graph (VerifyAccountHelper) over this application
	 * graph (this$0). VerifyPendingExternalAccountActivity keeps it in App.priceCalculator while it
	 * is open.
	 */
	public final class PaymentFactory {
		public final app.account.verify.external.support.VerifyAccountHelper helper;
		public final AppComponent this$0 = AppComponent.this;

		public PaymentFactory(app.account.verify.external.support.VerifyAccountHelper helper) {
			this.helper = helper;
		}
	}

	/**
	 * The credit-balance refund's account choice graph (EftUtils) over this application graph
	 * (this$0). CbrHomeActivity keeps it in App.cbrHomeComponent until it finishes.
	 */
	public final class CbrHomeComponentImpl {
		public final app.eft.model.EftUtils module;
		public final AppComponent this$0 = AppComponent.this;

		public CbrHomeComponentImpl(app.eft.model.EftUtils module) {
			this.module = module;
		}

		/** A fresh account-details request (the accounts the refund can go to). */
		public final app.network.request.AccountDetailsRequest createExternalAccountsInteractor() {
			// A new AccountDetailsRequest over the accounts ApiService on every call.
			return new app.network.request.AccountDetailsRequest(accountDetailsRepository.get(), gson.get(),
					loggerProvider.get(), clockProvider.get(), appConfig.get());
		}
	}

	/**
	 * The savings-goals sub-graph (GoalDiModule): one goal-id-to-overview-item map that the goal
	 * screens (overview, details, edit) share while they run, and this application graph (read as
	 * appComponent and this$0). App.provideDocumentStore builds it and keeps it in App.documentStore.
	 */
	public static final class GoalsManagerFactory {
		public final AppComponent appComponent;
		public final AppComponent this$0;
		public final Provider<java.util.Map> appModule;
		/** The same shared map, under the name the details screen reads it by. */
		public final Provider<java.util.Map> statusProvider;

		public GoalsManagerFactory(AppComponent appComponent, app.goal.di.GoalDiModule module) {
			this.appComponent = appComponent;
			this.this$0 = appComponent;
			// Raw Map type. Cached per GoalsManagerFactory, so every goal screen of one sub-graph
			// sees the same map. This appModule field is unrelated to AppComponent.appModule.
			this.appModule = DoubleCheck.provider((Provider) new app.goal.di.GoalsMapProvider(module));
			// Alias: statusProvider and appModule return the same cached map.
			this.statusProvider = appModule;
		}
	}

	/**
	 * The account-management sub-graph (payment support plan, card insurance and overdraft screens).
	 * It holds no providers of its own: the screens read this application graph through it (as
	 * appComponent or this$0). App.provideProxyClient hands it out.
	 */
	public static final class LinkFactory {
		public final AppComponent appComponent;
		public final AppComponent this$0;

		public LinkFactory(AppComponent appComponent) {
			// Static nested class; the graph is kept under both names.
			this.appComponent = appComponent;
			this.this$0 = appComponent;
		}
	}

	/**
	 * The goal-creation sub-graph (GoalCreationHelper): the create-goal and success screens read
	 * this application graph through it (as appComponent or this$0). CreateGoalActivity keeps it
	 * in App.fingerprintSensor until it finishes.
	 */
	public static final class ChatFactory {
		public final AppComponent appComponent;
		public final AppComponent this$0;
		public final goal.create.util.GoalCreationHelper creationHelper;

		public ChatFactory(AppComponent appComponent, goal.create.util.GoalCreationHelper creationHelper) {
			this.appComponent = appComponent;
			this.this$0 = appComponent;
			// The helper is stored as given.
			this.creationHelper = creationHelper;
		}
	}

	/**
	 * The profile-settings sub-graph (ProfileHelper): the settings screen reads this application
	 * graph through it (appComponent). ProfileSettingsActivity keeps it in App.mediaLoader until it
	 * finishes.
	 */
	public final class PinFactory {
		public final AppComponent appComponent;
		public final app.profile.security.ProfileHelper module;

		public PinFactory(app.profile.security.ProfileHelper module) {
			// Inner class, so AppComponent.this is available and is stored explicitly.
			this.appComponent = AppComponent.this;
			this.module = module;
		}
	}

	/** The move-money amount screen's graph (DetailsHelper) over this application graph. */
	public final MoveMoneyComponent plus(app.account.details.contract.DetailsHelper helper) {
		// Overloaded with plus(DisputeContractHolder); the argument type selects the sub-graph.
		return new MoveMoneyComponent(helper);
	}

	/**
	 * The move-money amount screen's graph: its presenter (where from, where to, how much, when)
	 * with the account, statement, EFT-contact and move-options requests over this application
	 * graph. MoveMoneyEnterAmountActivity keeps it in App.moveMoneyComponent while it is open.
	 */
	public final class MoveMoneyComponent {
		public final app.account.details.contract.DetailsHelper helper;

		public MoveMoneyComponent(app.account.details.contract.DetailsHelper helper) {
			this.helper = helper;
		}

		/** The screen has no injected fields of its own; its presenter comes from presenter(). */
		public final void inject(Object screen) {
		}

		public final app.account.details.presenter.TravelNotificationPresenter presenter() {
			// The source combines three account requests over the accounts ApiService, two EftApi
			// calls, the profile image repository and the cached goal image source; all requests
			// are new per presenter.
			app.account.details.presenter.AccountDetailsSource source = new app.account.details.presenter.AccountDetailsSource(
					new app.network.request.AccountDetailsRequest(accountDetailsRepository.get(), gson.get(), loggerProvider.get(),
							clockProvider.get(), appConfig.get()),
					new app.network.request.EStatementSummaryCall(accountDetailsRepository.get(), gson.get(), loggerProvider.get(),
							clockProvider.get(), appConfig.get()),
					new app.api.billing.request.EftContactListRequest(helpUseCase.get(), appConfig.get(), gson.get(),
							loggerProvider.get(), clockProvider.get()),
					userRepository.get(),
					new app.network.request.FundsMovePartyOptionsCall(helpUseCase.get(), appConfig.get(), gson.get(),
							loggerProvider.get(), clockProvider.get()),
					new app.network.request.AccountsCall(accountDetailsRepository.get(), gson.get(), loggerProvider.get(),
							clockProvider.get(), appConfig.get()),
					bannerUseCase.get());
			// A new presenter on each call. The account cache, resources, 2-step interceptor,
			// settings store and logout coordinator are the shared cached instances.
			return new app.account.details.presenter.TravelNotificationPresenter(applicationContextProvider.get(),
					sessionManager.get(), source, featureFlags.get(), httpClientProvider.get(), sessionStore.get(),
					dashboardPresenter.get());
		}
	}

	/**
	 * The profile edit sub-graph (App.dataLayer while the KYC edit screen or the email edit-failed
	 * screen is open): the graph itself and the email edit-failed presenter built over it.
	 */
	public final class CardListFactory {
		public final AppComponent appComponent = AppComponent.this;

		public final app.profile.email.validation.EditEmailPresenter editEmailPresenter() {
			// Goes through the outer provision methods, so it gets a fresh
			// ProfileInformationInteractor with the cached analytics, Gson, session, store,
			// interceptor and coordinator.
			return new app.profile.email.validation.EditEmailPresenter(applicationContext(), createDashboardFlow(),
					provideGson(), provideClockProvider(), provideSessionStore(), provideHttpClient(),
					provideDashboardPresenter());
		}
	}

	/** A fresh terms request (the offer terms screen's) over validatorProvider (ContentApi). */
	public final app.network.content.requests.TermsRequest createNetworkFlow() {
		// ContentApi request with no CommonParams argument; it is new on every call.
		return new app.network.content.requests.TermsRequest(validatorProvider.get(), gson.get(), loggerProvider.get(),
				clockProvider.get());
	}

	/** The disposition loader, under the name the offer and profile edit screens ask it by. */
	public final DispositionLoader createOfferFlow() {
		return createDispositionLoader();
	}

	// The KYC edit screen's names for its three profile calls (each a fresh call).

	public final GetCustomerCall createDeviceInfo() {
		return createGetCustomerCall();
	}

	public final app.network.request.UpdateCustomerTask createContactFlow() {
		// Argument order logger-then-gson, the reverse of UpdatePhoneTask below.
		return new app.network.request.UpdateCustomerTask(profileRepository.get(), loggerProvider.get(), gson.get(),
				appConfig.get(), clockProvider.get());
	}

	public final app.network.request.UpdatePhoneTask createCardFlow() {
		// A new phone update task over InsightsView, gson before logger.
		return new app.network.request.UpdatePhoneTask(profileRepository.get(), gson.get(), loggerProvider.get(),
				clockProvider.get(), appConfig.get());
	}

	/**
	 * The balance-transfer terms screen's graph (BalanceTransferConstants) over this application
	 * graph (this$0), whose providers build the screen's presenter. BalanceTransferTnCActivity keeps
	 * it in App.balanceTransferTermsComponent until it finishes.
	 */
	public final class BalanceTransferTermsComponentImpl {
		public final app.balancetransfer.common.BalanceTransferConstants module;
		public final AppComponent this$0 = AppComponent.this;

		public BalanceTransferTermsComponentImpl(app.balancetransfer.common.BalanceTransferConstants module) {
			this.module = module;
		}
	}

	/**
	 * The support and secure-messaging graph over this application graph, with the thread summary
	 * its screens share; the screens read their presenters' providers through appComponent.
	 * UserSupportActivity keeps it in App.loanCache while it is open.
	 */
	public final class ShareFactory {
		public final messages.thread.model.ThreadSummaryHolder threadSummaryHolder;
		public final AppComponent appComponent = AppComponent.this;

		public ShareFactory(messages.thread.model.ThreadSummaryHolder threadSummaryHolder) {
			this.threadSummaryHolder = threadSummaryHolder;
		}
	}

	/**
	 * The bill-payment home sub-graph: the payee list screen reads this application graph through
	 * this$0. BillPaymentHomeActivity keeps it in App.billPaymentHomeComponent until it is destroyed.
	 */
	public final class BillPaymentHomeComponentImpl {
		public final app.shared.core.billpay.home.di.BillPaymentHomeModule module;
		public final AppComponent this$0 = AppComponent.this;

		public BillPaymentHomeComponentImpl(app.shared.core.billpay.home.di.BillPaymentHomeModule module) {
			this.module = module;
		}
	}

	/** The bill-payment API, common request parameters, gson, session header and session manager under the payee screens' names. */
	public final Provider<EftApi> billPaymentServiceProvider = () -> helpUseCase.get();
	public final Provider<CommonParams> customerSessionProvider = () -> appConfig.get();
	public final Provider<com.google.gson.Gson> errorHandlerProvider = () -> gson.get();
	public final Provider<SessionHeaderInterceptor> ioSchedulerProvider = () -> loggerProvider.get();
	public final Provider<SessionManager> uiSchedulerProvider = () -> clockProvider.get();
	/** The local store and resources under the payee screens' names. */
	public final Provider<LocalStore> payeeCacheProvider = () -> networkConfig.get();
	public final Provider<ResourceProvider> payeeEventBusProvider = () -> featureFlags.get();

	/** A fresh entitlements call for the payee list. */
	public final GetEntitlementsCall accountsRepository() {
		// Delegates to createGetEntitlementsCall, so each call is new.
		return createGetEntitlementsCall();
	}

	/** The shared AnalyticsManager, under the name the email step's presenter factory reads. */
	public final Provider<AnalyticsManager> emailInteractorProvider = () -> applicationContextProvider.get();

	/** A profile interactor over the shared repositories, as the email step builds its presenter with. */
	public final app.profile.information.ProfileInformationInteractor profileInformationInteractor() {
		// Delegates to createDashboardFlow; each call builds a full new interactor.
		return createDashboardFlow();
	}

	/** The card services API (linkUseCase) under the name the CVC confirmation screen reads it by. */
	public final Provider<CardApi2> cardsApi = () -> linkUseCase.get();

	/**
	 * The add-contact screen's presenter: a fresh add-contact call over the Interac API, with the
	 * shared analytics, 2-step interceptor, settings store and logout coordinator.
	 */
	public final app.contact.add.AddContactPresenter addContactPresenter() {
		// The add-contact request goes through RallarenApi (tokenRepository) and is wrapped in a
		// new interactor; the other arguments are cached.
		return new app.contact.add.AddContactPresenter(
				new app.contact.add.AddContactInteractor(new app.rallaren.request.AddRallarenContact(tokenRepository.get(),
						appConfig.get(), loggerProvider.get(), gson.get(), clockProvider.get())),
				applicationContextProvider.get(), httpClientProvider.get(), sessionStore.get(), dashboardPresenter.get());
	}

	/**
	 * The edit-contact screen's presenter: fresh fetch and edit calls for one contact over the
	 * Interac API, with the shared analytics, 2-step interceptor, settings store and logout coordinator.
	 */
	public final app.contact.edit.EditContactPresenter createEditContactPresenter() {
		// The get and edit contact requests take their arguments in different orders: gson before
		// logger for the get, logger before gson for the edit.
		return new app.contact.edit.EditContactPresenter(applicationContextProvider.get(),
				new app.contact.edit.EditContactCommands(
						new app.rallaren.request.GetRallarenContact(tokenRepository.get(), appConfig.get(), gson.get(), loggerProvider.get(), clockProvider.get()),
						new app.rallaren.request.EditRallarenContact(tokenRepository.get(), appConfig.get(), loggerProvider.get(), gson.get(), clockProvider.get())),
				httpClientProvider.get(), sessionStore.get(), dashboardPresenter.get());
	}

	/**
	 * The fulfil-request screen's presenter: its account data (account summaries, holder images, the
	 * incoming request and fulfil calls, account details, entitlements, local store), the Interac
	 * registration check and sign-up, with the shared analytics, 2-step interceptor, settings store
	 * and logout coordinator.
	 */
	public final app.interac.fulfill.FulfillRallaRenPresenter createFulfillRallaRenPresenter() {
		// The AccountDataRepository is built as in provideInteracService. The registration check
		// and sign-up are two more fresh RallarenApi requests, and the local store is passed both
		// inside the repository and to the presenter.
		return new app.interac.fulfill.FulfillRallaRenPresenter(
				new app.interac.fulfill.AccountDataRepository(sessionManager.get(), userRepository.get(),
						new app.rallaren.request.GetIncomingMoneyDemand(tokenRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get()),
						new app.rallaren.request.FulfillIncomingMoneyDemandRequest(tokenRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get()),
						new app.network.request.AccountDetailsRequest(accountDetailsRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get()),
						createGetEntitlementsCall(), networkConfig.get()),
				applicationContextProvider.get(), networkConfig.get(),
				new app.torvidex.InteracInteractor(
						new app.rallaren.request.GetRallarenRegistrationStatus(tokenRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get()),
						new app.rallaren.request.PostRegisterForRallaRen(tokenRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get())),
				httpClientProvider.get(), sessionStore.get(), dashboardPresenter.get());
	}

	/** The accounts API, gson, common request parameters and the Interac API under the accept-transfer screen's names. */
	public final Provider<ApiService> accountDetailsRepositoryProvider = () -> accountDetailsRepository.get();
	public final Provider<com.google.gson.Gson> gsonProvider = () -> gson.get();
	public final Provider<CommonParams> appConfigProvider = () -> appConfig.get();
	public final Provider<RallarenApi> tokenRepositoryProvider = () -> tokenRepository.get();

	/** The notification-settings sub-graph over this application graph (see SearchFactory). */
	public final SearchFactory SearchFactory(app.notifications.model.NotificationSettingsConstants constants) {
		// A method sharing its class's name is legal in Java; each call creates a new sub-graph
		// over this graph and the given constants.
		return new SearchFactory(this, constants);
	}

	/** The secure-message screen's names: two-factor interceptor, account repository, session coordinator. */
	public final Provider<TwoFactorInterceptor> resourcesProvider = () -> httpClientProvider.get();
	/**
	 * Each alias reads its field on every get, so the secure-message screens see the graph's
	 * cached instances.
	 */
	public final Provider<AccountRepository> accountRepositoryProvider = () -> sessionManager.get();
	public final Provider<LogoutCoordinator> sessionManagerProvider = () -> dashboardPresenter.get();
	/** The message API, gson, session manager and common request parameters under the message commands' names. */
	public final Provider<CustomerMessageApi> apiServiceProvider = () -> inboxUseCase.get();
	public final Provider<com.google.gson.Gson> contextProvider = () -> gson.get();
	public final Provider<SessionManager> mainSchedulerProvider = () -> clockProvider.get();
	public final Provider<CommonParams> errorMapperProvider = () -> appConfig.get();

	/** The secure preferences store of the given graph. */
	public static SecurePreferencesStore createAccountNameFormatter(AppComponent appComponent) {
		// Static. It asks the uncached settingsStoreFactory, so no store is cached at this level.
		return appComponent.settingsStoreFactory.get();
	}

	/** The incoming money-demand repository of the fulfil screens: its demand, fulfil, account and entitlement calls. */
	public final app.interac.fulfill.AccountDataRepository provideInteracService() {
		// A new repository on every call, with fresh money-demand, fulfil, account details and
		// entitlements requests over the shared account cache and profile images.
		return new app.interac.fulfill.AccountDataRepository(sessionManager.get(), userRepository.get(),
				new app.rallaren.request.GetIncomingMoneyDemand(tokenRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get()),
				new app.rallaren.request.FulfillIncomingMoneyDemandRequest(tokenRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get()),
				new app.network.request.AccountDetailsRequest(accountDetailsRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get()),
				createGetEntitlementsCall(), networkConfig.get());
	}

	/**
	 * The graph an Interac confirmation screen builds its presenter from (App.provideAnalyticsSink):
	 * this application graph, read through appComponent.
	 */
	public final class ActivityComponentImpl {
		public final AppComponent appComponent = AppComponent.this;

		/** A fresh account-details request (the auto-deposit edit screen's account list). */
		public final app.network.request.AccountDetailsRequest accountListRequest() {
			// A new AccountDetailsRequest over the accounts ApiService, as in
			// CbrHomeComponentImpl.
			return new app.network.request.AccountDetailsRequest(accountDetailsRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get());
		}
	}

	/**
	 * The auto-deposit contact screens' graph (App.component()): the instances their presenter is
	 * built from, taken from this application graph.
	 */
	public final class AutoDepositComponentImpl {
		/**
		 * Field initializers call get() when the sub-graph is constructed, so each instance keeps
		 * values taken once. The AccountDetailsRequest and entitlements call are fresh per
		 * instance.
		 */
		public final ProfileImageRepository torviDexRepository = userRepository.get();
		public final app.network.request.AccountDetailsRequest accountsRepository = new app.network.request.AccountDetailsRequest(
				accountDetailsRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get());
		public final GetEntitlementsCall accountImageRepository = createGetEntitlementsCall();
		/**
		 * Qualified with AppComponent.this because this class declares a field of the same name
		 * that shadows the outer one.
		 */
		public final AccountRepository sessionManager = AppComponent.this.sessionManager.get();
		public final AnalyticsManager appConfigRepository = applicationContextProvider.get();
		public final TwoFactorInterceptor httpClientProvider = AppComponent.this.httpClientProvider.get();
		public final SettingsStore sessionStore = AppComponent.this.sessionStore.get();
		public final LogoutCoordinator dashboardPresenter = AppComponent.this.dashboardPresenter.get();
	}

	/** The auto-deposit edit screen's names: preferences, session coordinator, session header, Interac API, images, accounts. */
	public final Provider<SettingsStore> schedulersProvider = () -> sessionStore.get();
	/**
	 * Each alias reads its field on every get; entitlementsProvider returns the LogoutCoordinator,
	 * not an entitlements call.
	 */
	public final Provider<LogoutCoordinator> entitlementsProvider = () -> dashboardPresenter.get();
	public final Provider<SessionHeaderInterceptor> apiClientProvider = () -> loggerProvider.get();
	public final Provider<RallarenApi> headersProvider = () -> tokenRepository.get();
	public final Provider<ProfileImageRepository> customerRepositoryProvider = () -> userRepository.get();
	public final Provider<AccountRepository> accountsRepositoryProvider = () -> sessionManager.get();

	/** A fresh entitlements call (the auto-deposit edit screen's account entitlements). */
	public final GetEntitlementsCall imageRequest() {
		// Delegates to createGetEntitlementsCall, so every call is new.
		return createGetEntitlementsCall();
	}

	/** The EFT API under the balance-transfer home screen's name. */
	public final Provider<EftApi> apiService = () -> helpUseCase.get();

	/**
	 * The card detail screen's graph (AddAccountFactory) over this application graph: the wallet
	 * presenter with its entitlement, Google Pay, wallet-token, risk and profile calls.
	 * ManageCardDetailActivity keeps it in App.appState until it finishes.
	 */
	public final class AddressFactory {
		public final app.addaccount.contract.AddAccountFactory module;

		public AddressFactory(app.addaccount.contract.AddAccountFactory module) {
			this.module = module;
		}

		public final app.card.submit.CardWalletPresenter presenter() {
			// The payment and wallet-token calls go through CustomerServiceApi, the authentication
			// call through RiskApi; all are new per presenter, alongside a fresh entitlements and
			// customer call.
			app.card.submit.WalletInteractor interactor = new app.card.submit.WalletInteractor(createGetEntitlementsCall(),
					new app.api.uniqueid.AndroidPayCall(contactRepository.get(), gson.get(), loggerProvider.get(),
							clockProvider.get(), appConfig.get()),
					new app.api.uniqueid.WalletTokenCall(contactRepository.get(), gson.get(), loggerProvider.get(),
							clockProvider.get(), appConfig.get()),
					new app.network.request.InitiateAuthenticationCall(rewardUseCase.get(), loggerProvider.get(), gson.get(),
							clockProvider.get(), appConfig.get()),
					userRepository.get(), createGetCustomerCall());
			// The presenter also takes the cached FlagSource (networkMonitor); the module field is
			// not read here.
			return new app.card.submit.CardWalletPresenter(applicationContextProvider.get(), httpClientProvider.get(),
					sessionStore.get(), interactor, sessionManager.get(), networkMonitor.get(), dashboardPresenter.get());
		}
	}

	/** The card detail screen's graph over this application graph. */
	public final AddressFactory make_addAccountFactory(app.addaccount.contract.AddAccountFactory module) {
		// A new card detail sub-graph on each call, keeping the given module.
		return new AddressFactory(module);
	}

	/**
	 * The balance-transfer amount screen's graph; its presenter is built from this application graph
	 * (appComponent). App.offerManager holds it while the balance-transfer screens are open.
	 */
	public final class TokenFactory {
		public final AppComponent appComponent = AppComponent.this;
	}

	/**
	 * The balance-transfer home screen's graph; its presenter is built from this application graph
	 * (appComponent). App.balanceTransferHomeComponent holds it while the balance-transfer screens are open.
	 */
	public final class BalanceTransferHomeComponent {
		public final AppComponent appComponent = AppComponent.this;
	}

	/**
	 * The lost/damaged card screens' graph: ReportLostDamageActivity and ConfirmAddressActivity read
	 * their providers through this$0, under the names they give them.
	 */
	public final CardReplacementComponent this$0 = new CardReplacementComponent();

	/** The report-lost call of the lost/damaged card screens, new on every call. */
	public final app.api.uniqueid.LostCardCall cardsRepository() {
		// A new LostCardCall over CardApi (offerRepository) on every call.
		return new app.api.uniqueid.LostCardCall(offerRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get());
	}

	/** The providers of the lost/damaged card screens, each handing on to this graph's own. */
	public final class CardReplacementComponent {
		/**
		 * Inner class: each lambda reads the outer field when asked, so it sees the
		 * constructor-assigned values even though this instance is created during field
		 * initialisation.
		 */
		public final Provider<AnalyticsManager> analyticsManagerProvider = () -> applicationContextProvider.get();
		public final Provider<com.google.gson.Gson> apiClientProvider = () -> gson.get();
		public final Provider<SettingsStore> userProfileProvider = () -> sessionStore.get();
		public final Provider<CardApi2> cardsServiceProvider = () -> linkUseCase.get();
		public final Provider<CardApi> cardOrderServiceProvider = () -> offerRepository.get();
		public final Provider<SessionHeaderInterceptor> sessionProvider = () -> loggerProvider.get();
		public final Provider<SessionManager> errorHandlerProvider = () -> clockProvider.get();
		public final Provider<CommonParams> schedulersProvider = () -> appConfig.get();
		public final Provider<TwoFactorInterceptor> resourcesProvider = () -> httpClientProvider.get();
		public final Provider<LogoutCoordinator> featureToggleProvider = () -> dashboardPresenter.get();
	}

	/**
	 * The dispute sub-graph (DisputeModule): one router and one sort and filter state for the
	 * dispute search screen, and the presenters of its chequing (searchPresenterProvider) and credit
	 * (searchPresenterProviderV2) search lists. SearchDisputableTransactionsActivity keeps it in
	 * App.profileModel while it is open.
	 */
	public final class ProcessFactory {
		public final AppComponent this$0 = AppComponent.this;
		public final Provider<app.dispute.flow.DisputeRouter> disputeRouter;
		public final Provider<app.dispute.flow.DisputeRouter> disputeRouterProvider;
		public final Provider<app.sortfilter.options.SortAndFilterData> sortAndFilterDataProvider;
		public final Provider<dispute.transactions.search.DisputedTransactionsPresenter> searchPresenterProvider;
		public final Provider<dispute.transactions.search.DisputedTransactionsPresenter> searchPresenterProviderV2;

		public ProcessFactory(app.dispute.flow.di.DisputeModule module) {
			// The router is cached per ProcessFactory, and disputeRouterProvider on the next line
			// is an alias for it.
			this.disputeRouter = DoubleCheck.provider((Provider) new app.dispute.flow.di.DisputeRouterFactory(module));
			this.disputeRouterProvider = disputeRouter;
			this.sortAndFilterDataProvider = DoubleCheck.provider((Provider) new app.dispute.flow.di.SortAndFilterDataFactory(module));
			// An unwrapped interactor factory over the profile image repository; both presenter
			// factories share it.
			Provider<dispute.transactions.search.ProfileImageInteractor> imageInteractor = new dispute.transactions.search.ProfileImageInteractorFactory(userRepository);
			Provider<app.network.request.TransactionsRequest> filtersCommand = () -> new app.network.request.TransactionsRequest(
					syncUseCase.get(), loggerProvider.get(), gson.get(), appConfig.get(), clockProvider.get());
			Provider<app.payments.requests.ChequingCreditListLoader> creditCommand = () -> new app.payments.requests.ChequingCreditListLoader(
					accountDetailsRepository.get(), appConfig.get(), gson.get(), loggerProvider.get(), clockProvider.get());
			// Not wrapped in DoubleCheck, unlike the router and filter state, so this field adds
			// no caching of the presenter.
			this.searchPresenterProvider = (Provider) new app.dispute.flow.di.DisputedSearchFactory(module, disputeRouter, imageInteractor,
					sessionManager, featureFlags,
					(Provider) new app.dispute.flow.di.DisputeInteractorFactory(module,
							new app.payments.requests.TransactionListChequingCallFactory(accountDetailsRepository, gson, loggerProvider, clockProvider, appConfig),
							networkConfig, filtersCommand),
					applicationContextProvider, sortAndFilterDataProvider);
			// The credit variant takes creditCommand instead of the chequing call factory; it
			// shares the router, image interactor and filter state.
			this.searchPresenterProviderV2 = (Provider) new app.dispute.flow.di.DisputedSearchAltFactory(module, disputeRouter, imageInteractor,
					sessionManager, featureFlags,
					(Provider) new app.dispute.flow.di.DisputeInteractorAltFactory(module, creditCommand, networkConfig, filtersCommand),
					applicationContextProvider, sortAndFilterDataProvider);
		}
	}

	/** The dispute screens' graph (DisputeContractHolder) over this application graph. */
	public final ScreenFactory plus(app.dispute.contract.DisputeContractHolder holder) {
		// A new dispute screens sub-graph per call. Its constructor also replaces
		// App.transferService.
		return new ScreenFactory(holder);
	}

	/**
	 * The dispute transaction screens' graph: one set of dispute requests (DisputeTransactionsDependencies)
	 * shared by the dispute screen's presenter and the dispute reason screen's (disputeReasonRouter).
	 * DisputeTransactionActivity keeps it in App.disputeComponent while it is open; the reason screen
	 * it opens reads the same graph as App.transferService.
	 */
	public final class ScreenFactory {
		public final app.dispute.contract.DisputeContractHolder holder;
		public final Provider<dispute.transactions.DisputeTransactionsDependencies> disputeReasonRouter;
		public final Provider<dispute.transactions.DisputeTransactionsPresenter> presenterProvider;

		public ScreenFactory(app.dispute.contract.DisputeContractHolder holder) {
			this.holder = holder;
			// Cached per ScreenFactory, so the presenter and the dispute reason screen share one
			// set of dispute requests.
			this.disputeReasonRouter = DoubleCheck.provider((Provider<dispute.transactions.DisputeTransactionsDependencies>)
					new dispute.transactions.DisputeTransactionsDependenciesFactory(networkConfig, addressRepository, syncUseCase,
							clockProvider, loggerProvider, gson, appConfig));
			// The lambda is wrapped in DoubleCheck, so disputeTransactionsPresenter returns the
			// same presenter for one ScreenFactory. It reads disputeReasonRouter when first asked,
			// which by then is assigned.
			this.presenterProvider = DoubleCheck.provider((Provider<dispute.transactions.DisputeTransactionsPresenter>)
					() -> new dispute.transactions.DisputeTransactionsPresenter(applicationContextProvider.get(),
							disputeReasonRouter.get(), httpClientProvider.get(), sessionStore.get(), dashboardPresenter.get()));
			// A static assignment: the most recently constructed ScreenFactory is the one the
			// reason screen finds. It runs last, after both providers are set.
			com.garvolia.phoenix.App.transferService = this;
		}

		/** The screen has no injected fields of its own; its presenter comes from disputeTransactionsPresenter(). */
		public final void inject(Object screen) {
		}

		public final dispute.transactions.DisputeTransactionsPresenter disputeTransactionsPresenter() {
			return presenterProvider.get();
		}
	}

	/** The dispute reason presenter's arguments, under the names its screen reads them by. */
	public final Provider<AnalyticsManager> apiProvider = () -> applicationContextProvider.get();
	/**
	 * As with apiProvider, each alias reads its field on every get.
	 */
	public final Provider<TwoFactorInterceptor> schedulerProvider = () -> httpClientProvider.get();
	public final Provider<SettingsStore> sessionProvider = () -> sessionStore.get();
	public final Provider<LogoutCoordinator> analyticsProvider = () -> dashboardPresenter.get();

	/** A fresh EFT call (contacts, their deletion, funds-movement options) over this graph's providers. */
	public final <T> T eftCall(app.network.request.CallFactory.Constructor<EftApi, CommonParams, com.google.gson.Gson, SessionHeaderInterceptor, SessionManager, T> call) {
		// The functional interface fixes the order EftApi, CommonParams, Gson, header interceptor,
		// session. For example, EftContactListRequest::new fits, because it takes helpUseCase,
		// appConfig, gson, loggerProvider, clockProvider in that order.
		return call.create(helpUseCase.get(), appConfig.get(), gson.get(), loggerProvider.get(), clockProvider.get());
	}

	/** A fresh accounts call (account list, account details) over this graph's providers. */
	public final <T> T accountCall(app.network.request.CallFactory.Constructor<ApiService, com.google.gson.Gson, SessionHeaderInterceptor, SessionManager, CommonParams, T> call) {
		// The order here is ApiService, Gson, header interceptor, session, CommonParams.
		// AccountDetailsRequest::new fits it, since it takes accountDetailsRepository, gson,
		// loggerProvider, clockProvider, appConfig.
		return call.create(accountDetailsRepository.get(), gson.get(), loggerProvider.get(), clockProvider.get(), appConfig.get());
	}

	/**
	 * Members injection of the screens built on billpaymvp.MvpActivity, picked by the screen's
	 * class as an Android injector map would.
	 */
	public final void injectScreen(Object screen) {
		// The two checks are independent. A screen of neither class, or null (instanceof is false
		// for null), is left untouched, and each match assigns a new presenter.
		if (screen instanceof com.garvolia.phoenix.fundaccount.billpay.BillPayActivity) {
			((com.garvolia.phoenix.fundaccount.billpay.BillPayActivity) screen).billPayPresenter = new billpaymvp.BillPayPresenter();
		}
		if (screen instanceof com.garvolia.phoenix.insights.home.InsightsActivity) {
			((com.garvolia.phoenix.insights.home.InsightsActivity) screen).insightsPresenter = new insightsmvp.InsightsPresenter();
		}
	}
}
