/*
 * Dagger factory that assembles a LogoutCoordinator from nine collaborators, each pulled from its
 * own javax.inject.Provider on every get() call. The constructor only stores the module and the
 * providers. get() resolves all nine, checks each one for null by name, then hands them to the
 * coordinator in a fixed order. No state is kept between calls, so whether the collaborators are
 * shared instances depends on how their providers are scoped.
 */
package app.di.module;

import app.account.cache.AccountRepository;
import app.account.cache.EntitlementsRepository;
import app.account.cache.OfferRepository;
import app.util.AppUtils;
import app.network.request.LogoutTask;
import app.network.request.RefreshCall;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.session.SessionManager;
import app.session2.LocalStore;
import app.storage.InsightsStore;

public final class AccountSessionProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<AccountRepository> accountSummaryRepositoryProvider;
    public final javax.inject.Provider<SessionManager> apiSessionManagerProvider;
    public final javax.inject.Provider<OfferRepository> cmeOffersRepositoryProvider;
    public final javax.inject.Provider<EntitlementsRepository> entitlementsRepositoryProvider;
    public final javax.inject.Provider<InsightsStore> fileStoreProvider;
    public final javax.inject.Provider<LocalStore> localStoreProvider;
    public final javax.inject.Provider<LogoutTask> logoutCommandProvider;
    public final NetworkModule module;
    public final javax.inject.Provider<SettingsStore> preferencesStoreProvider;
    public final javax.inject.Provider<RefreshCall> refreshCommandProvider;

    /**
     * Providers are matched to fields by position in this parameter list (refresh, logout,
     * preferences, local store, file store, session manager, account, entitlements, offers), not
     * by the alphabetical order of the fields, so callers must pass them in exactly this order.
     */
    public AccountSessionProvider(NetworkModule networkModule, javax.inject.Provider<RefreshCall> provider, javax.inject.Provider<LogoutTask> provider2, javax.inject.Provider<SettingsStore> provider3, javax.inject.Provider<LocalStore> provider4, javax.inject.Provider<InsightsStore> provider5, javax.inject.Provider<SessionManager> provider6, javax.inject.Provider<AccountRepository> provider7, javax.inject.Provider<EntitlementsRepository> provider8, javax.inject.Provider<OfferRepository> provider9) {
        this.module = networkModule;
        this.refreshCommandProvider = provider;
        this.logoutCommandProvider = provider2;
        this.preferencesStoreProvider = provider3;
        this.localStoreProvider = provider4;
        this.fileStoreProvider = provider5;
        this.apiSessionManagerProvider = provider6;
        this.accountSummaryRepositoryProvider = provider7;
        this.entitlementsRepositoryProvider = provider8;
        this.cmeOffersRepositoryProvider = provider9;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        // All nine providers are called before the module check, so each dependency is created or
        // looked up even when get() then ends in throw null.
        RefreshCall refreshCommand = this.refreshCommandProvider.get();
        LogoutTask logoutCommand = this.logoutCommandProvider.get();
        SettingsStore preferencesStore = this.preferencesStoreProvider.get();
        LocalStore localStore = this.localStoreProvider.get();
        InsightsStore fileStore = this.fileStoreProvider.get();
        SessionManager apiSessionManager = this.apiSessionManagerProvider.get();
        AccountRepository accountSummaryRepository = this.accountSummaryRepositoryProvider.get();
        EntitlementsRepository entitlementsRepository = this.entitlementsRepositoryProvider.get();
        OfferRepository cmeOffersRepository = this.cmeOffersRepositoryProvider.get();
        if (networkModule != null) {
            // Each value is checked with Kotlin's Intrinsics under its parameter name. A provider
            // that yields null therefore fails here with a named message, not later inside the
            // coordinator.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshCommand, "refreshCommand");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logoutCommand, "logoutCommand");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localStore, "localStore");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileStore, "fileStore");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountSummaryRepository, "accountSummaryRepository");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entitlementsRepository, "entitlementsRepository");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cmeOffersRepository, "cmeOffersRepository");
            // The argument order must match the LogoutCoordinator constructor, and it mirrors the
            // order in which the providers were read above.
            LogoutCoordinator coordinator = new LogoutCoordinator(refreshCommand, logoutCommand, preferencesStore, localStore, fileStore, apiSessionManager, accountSummaryRepository, entitlementsRepository, cmeOffersRepository);
            AppUtils.requireNonNullReturn(coordinator, "Cannot return null from a non-@Nullable @Provides method");
            return coordinator;
        }
        // Reached only when module is null; throw null raises a NullPointerException.
        throw null;
    }
}
