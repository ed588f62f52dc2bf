/*
 * Pairs the account details request used by BalanceTransferPresenter with the profile image
 * repository, and serves as a ProfileSource for image lookups. fetchInfo checks its required
 * arguments and delegates to d.a, passing this interactor in as the source.
 */
package app.balancetransfer.account;

import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;
import app.network.request.AccountDetailsRequest;
import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.util2.d;

public final class ProfileImageInteractor implements ProfileSource {

    /**
     * One request instance shared with the presenter, which sets the account id on it before each
     * fetch.
     */
    public final AccountDetailsRequest accountDetailsCommand;

    public final ProfileImageRepository profileImageRepository;
    @Override
    public ProfileImageRepository getRepository() {
        return profileImageRepository;
    }

    public ProfileImageInteractor(AccountDetailsRequest accountDetailsCommand,
                                  ProfileImageRepository profileImageRepository) {
        Intrinsics.checkNotNullParameter(accountDetailsCommand, "accountDetailsCommand");
        Intrinsics.checkNotNullParameter(profileImageRepository, "profileImageRepository");
        this.accountDetailsCommand = accountDetailsCommand;
        this.profileImageRepository = profileImageRepository;
    }

    @Override
    public io.reactivex.Observable<Pair<String, ProfileImage>> fetchInfo(ProductCategory accountType, String firstCustomerId, String secondCustomerId, UserRole role) {
        // Account type, first customer id and role must be non-null, and a null among them throws
        // here. The second customer id may be null, as AccountImageLoadAction passes when the
        // account has no other user.
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        Intrinsics.checkNotNullParameter(firstCustomerId, "firstCustomerId");
        Intrinsics.checkNotNullParameter(role, "role");
        return d.a(this, accountType, firstCustomerId, secondCustomerId, role);
    }
}
