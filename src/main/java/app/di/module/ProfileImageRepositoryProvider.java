/*
 * Creates a ProfileImageRepository, in the form of an AccountImageRepository, from four providers
 * each time get() runs, and checks the result before returning it.
 */
package app.di.module;

import app.account.cache.AccountImageRepository;
import app.account.cache.ProfileImageRepository;
import app.dashboard.model.CollectionUtils;
import app.profile.requests.DashboardProfileImageRequest;
import app.storage.InsightsStore;
import app.secure.prefs.SettingsStore;
import app.session2.LocalStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the profile-picture repository of AppComponent's userRepository over the image request,
 * the file store, the preferences and the local store.
 */
public final class ProfileImageRepositoryProvider implements Factory<ProfileImageRepository> {
  public final NetworkModule module;
  /**
   * The field names give each dependency's role for the repository: the image request serves as
   * its command, the insights store as its file store and the settings store as its preferences.
   */
  public final Provider<DashboardProfileImageRequest> profileImageCommandProvider;
  public final Provider<InsightsStore> fileStoreProvider;
  public final Provider<SettingsStore> preferencesStoreProvider;
  public final Provider<LocalStore> localStoreProvider;

  public ProfileImageRepositoryProvider(NetworkModule module,
      Provider<DashboardProfileImageRequest> profileImageCommandProvider, Provider<InsightsStore> fileStoreProvider,
      Provider<SettingsStore> preferencesStoreProvider, Provider<LocalStore> localStoreProvider) {
    this.module = module;
    this.profileImageCommandProvider = profileImageCommandProvider;
    this.fileStoreProvider = fileStoreProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public ProfileImageRepository get() {
    // The arguments go by position: image request, file store, preferences, then local store.
    ProfileImageRepository repository = new AccountImageRepository(profileImageCommandProvider.get(),
        fileStoreProvider.get(), preferencesStoreProvider.get(), localStoreProvider.get());
    // A Java constructor never yields null, so this check passes whenever construction succeeds.
    // It carries the message used for a @Provides method that may not return null.
    CollectionUtils.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
