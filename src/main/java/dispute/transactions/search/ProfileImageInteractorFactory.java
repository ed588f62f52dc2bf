/*
 * Dagger factory that builds a new ProfileImageInteractor on every get, taking the repository from
 * its provider each time.
 */
package dispute.transactions.search;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.account.cache.ProfileImageRepository;

public final class ProfileImageInteractorFactory implements Factory {
    public final Provider<ProfileImageRepository> provider;

    @Override
    public Object get() {
        ProfileImageRepository repository = this.provider.get();
        return new ProfileImageInteractor(repository);
    }

    public ProfileImageInteractorFactory(Provider<ProfileImageRepository> provider) {
        super();
        this.provider = provider;
    }
}
