/*
 * Dagger factory that builds an AccountImageRepository from four parts: a profile image request, a
 * file store, a settings store and a local store, each taken from its own provider on every get()
 * call. The repository is constructed fresh each time, so sharing between callers comes only from
 * how the four providers are scoped.
 */
package app.di.module;

import app.account.cache.AccountImageRepository;
import app.util.AppUtils;
import app.secure.prefs.SettingsStore;
import app.session2.LocalStore;
import app.storage.InsightsStore;
import app.profile.requests.DashboardProfileImageRequest;

public final class FileCommandProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<DashboardProfileImageRequest> commandProvider;
    public final javax.inject.Provider<InsightsStore> fileStoreProvider;
    public final NetworkModule module;
    public final javax.inject.Provider<LocalStore> localStoreProvider;
    public final javax.inject.Provider<SettingsStore> preferencesStoreProvider;

    /**
     * Providers are stored by position: request, file store, settings store, then local store,
     * which is also the order used when building the repository.
     */
    public FileCommandProvider(NetworkModule networkModule, javax.inject.Provider<DashboardProfileImageRequest> provider, javax.inject.Provider<InsightsStore> provider2, javax.inject.Provider<SettingsStore> provider3, javax.inject.Provider<LocalStore> provider4) {
        this.module = networkModule;
        this.commandProvider = provider;
        this.fileStoreProvider = provider2;
        this.preferencesStoreProvider = provider3;
        this.localStoreProvider = provider4;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        // All four dependencies are resolved before the module check, so a null module still
        // causes these lookups before the NullPointerException.
        DashboardProfileImageRequest command = this.commandProvider.get();
        InsightsStore fileStore = this.fileStoreProvider.get();
        SettingsStore preferencesStore = this.preferencesStoreProvider.get();
        LocalStore localStore = this.localStoreProvider.get();
        if (networkModule != null) {
            // Each dependency is checked with Kotlin's Intrinsics under its own name, so a null
            // from any provider fails here with that name in the message.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(command, "command");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileStore, "fileStore");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localStore, "localStore");
            // The argument order must match the AccountImageRepository constructor: request, file
            // store, settings store, local store.
            AccountImageRepository repository = new AccountImageRepository(command, fileStore, preferencesStore, localStore);
            AppUtils.requireNonNullReturn(repository, "Cannot return null from a non-@Nullable @Provides method");
            return repository;
        }
        throw null;
    }
}
