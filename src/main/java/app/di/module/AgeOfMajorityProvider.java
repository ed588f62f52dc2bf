package app.di.module;

import app.account.cache.AgeOfMajorityRepositoryImpl;
import app.api.ageofmajority.GetAgeOfMajorityCall;
import app.dashboard.model.CollectionUtils;

public final class AgeOfMajorityProvider implements dagger.internal.Factory {
  public final NetworkModule module;

  public final javax.inject.Provider<GetAgeOfMajorityCall> ageOfMajorityCommandProvider;

  public AgeOfMajorityProvider(NetworkModule module,
      javax.inject.Provider<GetAgeOfMajorityCall> ageOfMajorityCommandProvider) {
    this.module = module;
    this.ageOfMajorityCommandProvider = ageOfMajorityCommandProvider;
  }

  @Override
  public Object get() {
    GetAgeOfMajorityCall getAgeOfMajorityCommand = ageOfMajorityCommandProvider.get();
    // The repository is built around the call object fetched just above, so any change in how that
    // call is provided changes what every new repository uses.
    AgeOfMajorityRepositoryImpl repository = new AgeOfMajorityRepositoryImpl(getAgeOfMajorityCommand);
    CollectionUtils.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
