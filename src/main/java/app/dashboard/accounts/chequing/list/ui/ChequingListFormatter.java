package app.dashboard.accounts.chequing.list.ui;

import app.account.cache.ProfileImageRepository;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class ChequingListFormatter {
    public final ProfileImageRepository profileImageRepository;

    public ChequingListFormatter(ProfileImageRepository profileImageRepository) {
        this.profileImageRepository = profileImageRepository;
    }
}
