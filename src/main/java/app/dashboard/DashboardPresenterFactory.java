/*
 * Builds a DashboardPresenter on request. The constructor only stores twenty-four providers. Each
 * get() call takes instances from them and from the static App.component, builds a new
 * DashboardLoader, and hands that loader to a new DashboardPresenter together with some of the
 * same dependencies. Several of the loader's request objects are made on the spot by their own
 * factories. Each factory receives this factory's providers plus a repository or use case from
 * App.component and is asked for its object at once. App.component must be assigned before get()
 * runs, because get() dereferences it for those repositories and for the presenter's securityCheck
 * and sessionStore.
 */
package app.dashboard;

import app.account.cache.AccountRepository;
import app.account.cache.AgeOfMajorityRepository;
import app.account.cache.EntitlementsRepository;
import app.account.cache.OfferRepository;
import app.account.cache.ProfileImageRepository;
import app.analytics.AnalyticsManager;
import app.api.uniqueid.GetCardInsuranceStatusCall;
import app.common.ui.ResourceProvider;
import app.core.api.network.service.ApiService;
import app.flags.FlagSource;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.AccountAlertsCall;
import app.network.request.AccountProfileCall;
import app.network.request.CustomerStatusCall;
import app.network.request.GetCustomerCall;
import app.network.request.PcfAccountCall;
import app.network.request.account.details.AccountDetailsCall;
import app.network.request.notifications.NotificationSettingsCall;
import app.network.request.transactions.TransactionSearchCall;
import app.offers.loaders.DispositionLoader;
import app.offers.loaders.DispositionLoaderFactory;
import app.funds.statements.EStatementChequingSummaryCall;
import app.funds.statements.EStatementChequingSummaryCallFactory;
import app.network.request.AccountDetailsRequest;
import app.network.request.AccountDetailsRequestFactory;
import app.network.request.AccountsCall;
import app.network.request.AccountsCallFactory;
import app.network.request.EStatementSummaryCall;
import app.network.request.GetCustomerCallFactory;
import app.network.request.PcoSummaryCall;
import app.network.request.PcoSummaryCallFactory;
import app.payments.requests.PostedPendingTransactionsQueryFactory;
import notification.UnreadCountFactory;
import notification.UnreadCountFetch;
import app.session.SessionManager;
import app.session2.LocalStore;
import app.di.markers.AppComponent;
import com.garvolia.phoenix.App;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class DashboardPresenterFactory implements Factory<DashboardPresenter> {
    /**
     * Providers are held instead of instances, so building the factory creates no dependency. Each
     * get() call resolves what it needs at that moment. Whether repeated calls share an object
     * depends on each provider's binding.
     */
    public final Provider<LocalStore> localStoreProvider;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<ProfileImageRepository> profileImageRepositoryProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider;
    /**
     * gsonProvider, sessionHeaderInterceptorProvider, sessionManagerProvider and
     * commonParamsProvider are called directly in get() and are also passed whole into the nested
     * request factories, so one loader can receive these objects many times over. Whether those
     * are one instance or several is decided by the graph, not here.
     */
    public final Provider<com.google.gson.Gson> gsonProvider;
    public final Provider<CommonParams> commonParamsProvider;
    public final Provider<NotificationSettingsCall> notificationSettingsCallProvider;
    public final Provider<GetCardInsuranceStatusCall> getCardInsuranceStatusCallProvider;
    public final Provider<GetCustomerCall> getCustomerCallProvider;
    public final Provider<PcfAccountCall> pcfAccountCallProvider;
    public final Provider<DispositionLoader> dispositionLoaderProvider;
    public final Provider<CustomerStatusCall> customerStatusCallProvider;
    public final Provider<AccountDetailsCall> accountDetailsCallProvider;
    public final Provider<AccountAlertsCall> accountAlertsCallProvider;
    public final Provider<TransactionSearchCall> transactionSearchCallProvider;
    public final Provider<AccountRepository> accountRepositoryProvider;
    public final Provider<OfferRepository> offerRepositoryProvider;
    public final Provider<AgeOfMajorityRepository> ageOfMajorityRepositoryProvider;
    public final Provider<EntitlementsRepository> entitlementsRepositoryProvider;
    /**
     * analyticsManagerProvider, entitlementsRepositoryProvider, offerRepositoryProvider,
     * flagSourceProvider and localStoreProvider are each asked once for the loader and once more
     * for the presenter. The loader and the presenter share an object only if the binding returns
     * the same one both times.
     */
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<FlagSource> flagSourceProvider;
    public final Provider<ResourceProvider> resourceProviderProvider;
    public final Provider<AccountProfileCall> accountProfileCallProvider;

    /**
     * Stores each provider as given, without calling it or checking it for null. A null provider
     * fails only later, when get() uses it.
     */
    public DashboardPresenterFactory(Provider<LocalStore> localStoreProvider, Provider<ApiService> apiServiceProvider, Provider<ProfileImageRepository> profileImageRepositoryProvider, Provider<SessionManager> sessionManagerProvider, Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<CommonParams> commonParamsProvider, Provider<NotificationSettingsCall> notificationSettingsCallProvider, Provider<GetCardInsuranceStatusCall> getCardInsuranceStatusCallProvider, Provider<GetCustomerCall> getCustomerCallProvider, Provider<PcfAccountCall> pcfAccountCallProvider, Provider<DispositionLoader> dispositionLoaderProvider, Provider<CustomerStatusCall> customerStatusCallProvider, Provider<AccountDetailsCall> accountDetailsCallProvider, Provider<AccountAlertsCall> accountAlertsCallProvider, Provider<TransactionSearchCall> transactionSearchCallProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<OfferRepository> offerRepositoryProvider, Provider<AgeOfMajorityRepository> ageOfMajorityRepositoryProvider, Provider<EntitlementsRepository> entitlementsRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<FlagSource> flagSourceProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AccountProfileCall> accountProfileCallProvider) {
        this.localStoreProvider = localStoreProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.profileImageRepositoryProvider = profileImageRepositoryProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.sessionHeaderInterceptorProvider = sessionHeaderInterceptorProvider;
        this.gsonProvider = gsonProvider;
        this.commonParamsProvider = commonParamsProvider;
        this.notificationSettingsCallProvider = notificationSettingsCallProvider;
        this.getCardInsuranceStatusCallProvider = getCardInsuranceStatusCallProvider;
        this.getCustomerCallProvider = getCustomerCallProvider;
        this.pcfAccountCallProvider = pcfAccountCallProvider;
        this.dispositionLoaderProvider = dispositionLoaderProvider;
        this.customerStatusCallProvider = customerStatusCallProvider;
        this.accountDetailsCallProvider = accountDetailsCallProvider;
        this.accountAlertsCallProvider = accountAlertsCallProvider;
        this.transactionSearchCallProvider = transactionSearchCallProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.offerRepositoryProvider = offerRepositoryProvider;
        this.ageOfMajorityRepositoryProvider = ageOfMajorityRepositoryProvider;
        this.entitlementsRepositoryProvider = entitlementsRepositoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.flagSourceProvider = flagSourceProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.accountProfileCallProvider = accountProfileCallProvider;
    }

    /**
     * Each call builds one new DashboardLoader and one new DashboardPresenter around it and keeps
     * neither on the factory, so two calls give two independent presenters. The presenter receives
     * component.sessionStore.get() as both its second and its sixth argument. An exception from
     * any provider or nested factory leaves get() unhandled, and no presenter is returned.
     */
    @Override
    public DashboardPresenter get() {
        // DashboardLoader's arguments in its order. Its request objects are the request classes it
        // names, each built by its own factory over the application graph's APIs; the component
        // hands this factory their dashboard namesakes (the providers above, kept in the graph).
        AppComponent component = App.component;
        // Every argument is positional, so a change to DashboardLoader's constructor must be
        // mirrored here argument by argument. The eight nested factories receive providers, but
        // their get() is called at once, so those request objects are built now, one set per
        // loader. The casts narrow those factories' results to the types the loader takes.
        // EStatementSummaryCall is the one request built directly from resolved instances. The
        // App.component members read here (cardListRepository, profileRepository,
        // notificationRepository, loanRepository, syncUseCase) are taken as they stand at this
        // moment.
        DashboardLoader loader = new DashboardLoader(localStoreProvider.get(), apiServiceProvider.get(),
                profileImageRepositoryProvider.get(), sessionManagerProvider.get(), sessionHeaderInterceptorProvider.get(),
                gsonProvider.get(), commonParamsProvider.get(),
                (UnreadCountFetch) new UnreadCountFactory(component.cardListRepository, commonParamsProvider,
                        sessionHeaderInterceptorProvider, gsonProvider, sessionManagerProvider).get(),
                getCardInsuranceStatusCallProvider.get(),
                (GetCustomerCall) new GetCustomerCallFactory(component.profileRepository, gsonProvider,
                        sessionHeaderInterceptorProvider, sessionManagerProvider, commonParamsProvider).get(),
                (AccountDetailsRequest) new AccountDetailsRequestFactory(apiServiceProvider, gsonProvider,
                        sessionHeaderInterceptorProvider, sessionManagerProvider, commonParamsProvider).get(),
                (DispositionLoader) new DispositionLoaderFactory(component.notificationRepository, gsonProvider,
                        commonParamsProvider, sessionHeaderInterceptorProvider, sessionManagerProvider).get(),
                new EStatementSummaryCall(apiServiceProvider.get(), gsonProvider.get(),
                        sessionHeaderInterceptorProvider.get(), sessionManagerProvider.get(), commonParamsProvider.get()),
                (EStatementChequingSummaryCall) new EStatementChequingSummaryCallFactory(component.loanRepository, gsonProvider,
                        sessionHeaderInterceptorProvider, sessionManagerProvider, commonParamsProvider).get(),
                (AccountsCall) new AccountsCallFactory(apiServiceProvider, gsonProvider,
                        sessionHeaderInterceptorProvider, sessionManagerProvider, commonParamsProvider).get(),
                new PostedPendingTransactionsQueryFactory(component.syncUseCase, gsonProvider,
                        sessionHeaderInterceptorProvider, sessionManagerProvider, commonParamsProvider).get(),
                accountRepositoryProvider.get(), offerRepositoryProvider.get(), ageOfMajorityRepositoryProvider.get(),
                entitlementsRepositoryProvider.get(), analyticsManagerProvider.get(), flagSourceProvider.get(),
                resourceProviderProvider.get(),
                (PcoSummaryCall) new PcoSummaryCallFactory(apiServiceProvider, gsonProvider,
                        sessionHeaderInterceptorProvider, sessionManagerProvider, commonParamsProvider).get());
        // The presenter takes the app's navigator and preferences from the application graph.
        return new DashboardPresenter(component.securityCheck.get(), component.sessionStore.get(),
                analyticsManagerProvider.get(), loader, entitlementsRepositoryProvider.get(),
                component.sessionStore.get(), offerRepositoryProvider.get(), flagSourceProvider.get(),
                localStoreProvider.get());
    }
}
