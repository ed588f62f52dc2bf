package app.dashboard.accounts.chequing.list.ui;

import app.account.cache.ProfileImageRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class ChequingListFormatterFactory implements Factory<ChequingListFormatter> {
    public final Provider<ProfileImageRepository> profileImageRepositoryProvider;

    public ChequingListFormatterFactory(Provider<ProfileImageRepository> profileImageRepositoryProvider) {
        this.profileImageRepositoryProvider = profileImageRepositoryProvider;
    }

    @Override
    public ChequingListFormatter get() {
        return new ChequingListFormatter(profileImageRepositoryProvider.get());
    }
}
