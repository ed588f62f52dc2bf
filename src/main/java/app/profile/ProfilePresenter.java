package app.profile;

import android.content.Context;
import app.secure.prefs.SecurePreferencesStore;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class ProfilePresenter {
    public final ProfileInteractor profileInteractor;
    public final Context context;
    public final SecurePreferencesStore securePreferencesStore;

    public ProfilePresenter(ProfileInteractor profileInteractor, Context context, SecurePreferencesStore securePreferencesStore) {
        this.profileInteractor = profileInteractor;
        this.context = context;
        this.securePreferencesStore = securePreferencesStore;
    }
}
