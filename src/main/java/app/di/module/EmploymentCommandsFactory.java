/*
 * Builds a CountryListRepository from two CountryReferenceCall instances, each drawn from its own
 * provider, and null-checks the result.
 */
package app.di.module;

import app.account.cache.CountryListRepository;
import app.dashboard.model.CollectionUtils;
import app.network.request.CountryReferenceCall;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmploymentCommandsFactory implements Factory<CountryListRepository> {
  public final NetworkModule module;

  public final Provider<CountryReferenceCall> employmentCommandProvider;

  public final Provider<CountryReferenceCall> travelNotificationCommandProvider;

  public EmploymentCommandsFactory(NetworkModule module,
      Provider<CountryReferenceCall> employmentCommandProvider,
      Provider<CountryReferenceCall> travelNotificationCommandProvider) {
    this.module = module;
    this.employmentCommandProvider = employmentCommandProvider;
    this.travelNotificationCommandProvider = travelNotificationCommandProvider;
  }

  @Override
  public CountryListRepository get() {
    // The employment provider's call is the first constructor argument and the travel-notification
    // one the second; since both have the same type, swapping them here still compiles but hands
    // the repository its two calls in reverse roles.
    CountryListRepository repository = new CountryListRepository(employmentCommandProvider.get(), travelNotificationCommandProvider.get());
    CollectionUtils.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
