/*
 * Builds the session's LogoutCoordinator from nine dependencies, each reached through its own
 * Provider held in a field. The constructor only stores them, so nothing is resolved while the
 * graph is being wired. Each get() asks every provider once and passes the results to the
 * coordinator in a fixed order.
 */
package app.di.module;

import app.account.cache.AccountRepository;
import app.account.cache.EntitlementsRepository;
import app.account.cache.OfferRepository;
import app.di.module.NetworkModule;
import app.network.request.LogoutTask;
import app.network.request.RefreshCall;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.session.SessionManager;
import app.session2.LocalStore;
import app.storage.InsightsStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class LogoutCoordinatorProvider implements Factory<LogoutCoordinator> {
    public final NetworkModule networkModule;
    /**
     * The refresh and logout requests are the coordinator's first two arguments. get() calls these
     * providers on every run, so a provider without a scope hands each new coordinator a new
     * request.
     */
    public final Provider<RefreshCall> refreshCallProvider;
    public final Provider<LogoutTask> logoutTaskProvider;
    public final Provider<SettingsStore> settingsStoreProvider;
    public final Provider<LocalStore> localStoreProvider;
    public final Provider<InsightsStore> insightsStoreProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<AccountRepository> accountRepositoryProvider;
    public final Provider<EntitlementsRepository> entitlementsRepositoryProvider;
    public final Provider<OfferRepository> offerRepositoryProvider;

    /**
     * Takes the module and the providers in the order the coordinator's constructor wants their
     * results, and keeps only the references. No provider is called here.
     */
    public LogoutCoordinatorProvider(NetworkModule networkModule, Provider<RefreshCall> refreshCallProvider, Provider<LogoutTask> logoutTaskProvider, Provider<SettingsStore> settingsStoreProvider, Provider<LocalStore> localStoreProvider, Provider<InsightsStore> insightsStoreProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<EntitlementsRepository> entitlementsRepositoryProvider, Provider<OfferRepository> offerRepositoryProvider) {
        this.networkModule = networkModule;
        this.refreshCallProvider = refreshCallProvider;
        this.logoutTaskProvider = logoutTaskProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.localStoreProvider = localStoreProvider;
        this.insightsStoreProvider = insightsStoreProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.entitlementsRepositoryProvider = entitlementsRepositoryProvider;
        this.offerRepositoryProvider = offerRepositoryProvider;
    }

    @Override
    public LogoutCoordinator get() {
        // Each call builds a separate LogoutCoordinator. The arguments go by position, so their
        // order must follow the constructor's parameter list: refresh call, logout task, settings
        // store, local store, insights store, session manager, then the account, entitlements and
        // offer repositories.
        return new LogoutCoordinator(refreshCallProvider.get(), logoutTaskProvider.get(), settingsStoreProvider.get(), localStoreProvider.get(), insightsStoreProvider.get(), sessionManagerProvider.get(), accountRepositoryProvider.get(), entitlementsRepositoryProvider.get(), offerRepositoryProvider.get());
    }
}
