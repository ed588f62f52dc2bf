/*
 * Serves profile image data for an account as a ProfileSource. fetchInfo delegates to the
 * fetchAccountEntitlements extension, passing itself along with the account type, customer id,
 * product number and role. getRepository exposes the repository this object was built with.
 */
package dispute.transactions.search;

import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;
import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;

import kotlin.Pair;

public final class ProfileImageInteractor implements ProfileSource {
    public final ProfileImageRepository profileImageRepository;

    @Override
    public io.reactivex.Observable<Pair<String, ProfileImage>> fetchInfo(ProductCategory accountType, String firstCustomerId, String productNumber, UserRole role) {
        return app.util2.ExtensionsKt.fetchAccountEntitlements(this, accountType, firstCustomerId, productNumber, role);
    }

    @Override
    public ProfileImageRepository getRepository() {
        return this.profileImageRepository;
    }

    public ProfileImageInteractor(ProfileImageRepository profileImageRepository) {
        super();
        this.profileImageRepository = profileImageRepository;
    }
}
