/*
 * Dagger factory that builds a SecurePreferencesStore from the injected Context and a z0.a.a.c
 * instance each time get() is called.
 */
package app.di.module;

import android.content.Context;

import app.util.AppUtils;
import app.secure.prefs.SecurePreferencesStore;

public final class RecoveryStoreProvider implements dagger.internal.Factory {
    public final ServiceModule serviceModule;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<z0.a.a.c> recoveryHandlerProvider;

    public RecoveryStoreProvider(ServiceModule serviceModule, javax.inject.Provider<Context> provider, javax.inject.Provider<z0.a.a.c> provider2) {
        this.serviceModule = serviceModule;
        this.contextProvider = provider;
        this.recoveryHandlerProvider = provider2;
    }

    @Override
    public Object get() {
        ServiceModule serviceModule = this.serviceModule;
        // Both the Context and the z0.a.a.c value are resolved before the service module check, so
        // they are fetched even when get() then throws.
        Context context = this.contextProvider.get();
        z0.a.a.c recoveryHandler = this.recoveryHandlerProvider.get();
        if (serviceModule != null) {
            // Each dependency is checked by name with Kotlin's Intrinsics, so a null fails here
            // rather than inside the store's constructor.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recoveryHandler, "recoveryHandler");
            // A new store is created per call; whether callers share one depends on the scope
            // Dagger gives this binding.
            SecurePreferencesStore store = new SecurePreferencesStore(context, recoveryHandler);
            AppUtils.requireNonNullReturn(store, "Cannot return null from a non-@Nullable @Provides method");
            return store;
        }
        throw null;
    }
}
