package app.data.prefs;

import android.content.Context;
import app.secure.prefs.SecurePreferencesStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class SecurePreferencesStoreFactory implements Factory<SecurePreferencesStore> {
    public final Provider<Context> contextProvider;
    public final Provider<z0.a.a.c> recoveryHandlerProvider;

    public SecurePreferencesStoreFactory(Provider<Context> contextProvider, Provider<z0.a.a.c> recoveryHandlerProvider) {
        this.contextProvider = contextProvider;
        this.recoveryHandlerProvider = recoveryHandlerProvider;
    }

    @Override
    public SecurePreferencesStore get() {
        return new SecurePreferencesStore(contextProvider.get(), recoveryHandlerProvider.get());
    }
}
