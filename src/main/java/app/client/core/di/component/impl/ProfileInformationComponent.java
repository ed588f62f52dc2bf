package app.client.core.di.component.impl;

import javax.inject.Provider;

import app.account.cache.AccountRepository;
import app.account.cache.CountryRepository;
import app.account.cache.ProvinceStateListRepository;
import app.analytics.AnalyticsManager;
import app.di.markers.AppComponent;
import app.network.interceptor.TwoFactorInterceptor;
import app.profile.information.ProfileInformationInteractor;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.session2.LocalStore;

/**
 * The profile information screen's sub-graph over the application graph: this$0 holds the providers
 * of what its presenter is built from, in the constructor's order, under the names the screen reads
 * them by. App keeps one in App.profileInformationComponent while the screen is open.
 */
public final class ProfileInformationComponent {
    public final Graph this$0;

    public ProfileInformationComponent(AppComponent appComponent) {
        this.this$0 = new Graph(appComponent);
    }

    public static final class Graph {
        public final AppComponent appComponent;
        public final Provider<TwoFactorInterceptor> profileRepositoryProvider;
        public final Provider<SettingsStore> referenceDataRepositoryProvider;
        public final Provider<AnalyticsManager> entitlementManagerProvider;
        public final Provider<CountryRepository> sessionManagerProvider;
        public final Provider<ProvinceStateListRepository> featureToggleProvider;
        public final Provider<LocalStore> analyticsManagerProvider;
        public final Provider<AccountRepository> stringResolverProvider;
        public final Provider<LogoutCoordinator> errorHandlerProvider;

        public Graph(final AppComponent appComponent) {
            this.appComponent = appComponent;
            this.profileRepositoryProvider = () -> appComponent.httpClientProvider.get();
            this.referenceDataRepositoryProvider = () -> appComponent.sessionStore.get();
            this.entitlementManagerProvider = () -> appComponent.applicationContextProvider.get();
            this.sessionManagerProvider = () -> appComponent.processUseCase.get();
            this.featureToggleProvider = () -> appComponent.statementRepositoryUse.get();
            this.analyticsManagerProvider = () -> appComponent.networkConfig.get();
            this.stringResolverProvider = () -> appComponent.sessionManager.get();
            this.errorHandlerProvider = () -> appComponent.dashboardPresenter.get();
        }

        /** The profile information interactor (a fresh one, with a fresh call per request). */
        public ProfileInformationInteractor getSchedulers() {
            return appComponent.createDashboardFlow();
        }
    }
}
