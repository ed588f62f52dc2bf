/*
 * Dagger factory that builds a TwoFactorInterceptor from the injected session manager and settings
 * store on each get() call.
 */
package app.di.module;

import app.util.AppUtils;
import app.network.interceptor.TwoFactorInterceptor;
import app.secure.prefs.SettingsStore;
import app.session.SessionManager;

public final class SessionRepositoryProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<SessionManager> apiSessionManagerProvider;
    public final NetworkModule module;
    public final javax.inject.Provider<SettingsStore> preferencesStoreProvider;

    /**
     * The session manager provider comes first and the settings store provider second; the
     * constructor stores them in that order.
     */
    public SessionRepositoryProvider(NetworkModule networkModule, javax.inject.Provider<SessionManager> provider, javax.inject.Provider<SettingsStore> provider2) {
        this.module = networkModule;
        this.apiSessionManagerProvider = provider;
        this.preferencesStoreProvider = provider2;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        // Both dependencies are resolved before the module check, so a null module still triggers
        // these lookups before get() throws a NullPointerException.
        SessionManager apiSessionManager = this.apiSessionManagerProvider.get();
        SettingsStore preferencesStore = this.preferencesStoreProvider.get();
        if (networkModule != null) {
            // Each dependency is checked by its parameter name with Kotlin's Intrinsics, so a null
            // from either provider fails here with a clear name.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
            // The interceptor receives the session manager and settings store objects directly, so
            // it reads their current state rather than values copied here.
            TwoFactorInterceptor interceptor = new TwoFactorInterceptor(apiSessionManager, preferencesStore);
            AppUtils.requireNonNullReturn(interceptor, "Cannot return null from a non-@Nullable @Provides method");
            return interceptor;
        }
        throw null;
    }
}
