/*
 * Builds ProfilePresenter instances from providers of the profile interactor, an Android Context
 * and the secure preferences store. Each call to get takes one value from each provider and wraps
 * them in a new presenter.
 */
package app.profile.di;

import android.content.Context;
import app.profile.ProfileInteractor;
import app.profile.ProfilePresenter;
import app.secure.prefs.SecurePreferencesStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class ProfilePresenterProvider implements Factory<ProfilePresenter> {
    public final ProfileModule profileModule;
    public final Provider<ProfileInteractor> profileInteractorProvider;
    public final Provider<Context> contextProvider;
    public final Provider<SecurePreferencesStore> securePreferencesStoreProvider;

    public ProfilePresenterProvider(ProfileModule profileModule, Provider<ProfileInteractor> profileInteractorProvider, Provider<Context> contextProvider, Provider<SecurePreferencesStore> securePreferencesStoreProvider) {
        this.profileModule = profileModule;
        this.profileInteractorProvider = profileInteractorProvider;
        this.contextProvider = contextProvider;
        this.securePreferencesStoreProvider = securePreferencesStoreProvider;
    }

    @Override
    public ProfilePresenter get() {
        // No presenter is reused: each call returns a new ProfilePresenter holding whatever the
        // three providers return at that moment.
        return new ProfilePresenter(profileInteractorProvider.get(), contextProvider.get(), securePreferencesStoreProvider.get());
    }
}
