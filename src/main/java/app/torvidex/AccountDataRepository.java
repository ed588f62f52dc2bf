package app.torvidex;

import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;
import app.api.entitlements.GetEntitlementsCall;
import app.network.request.AccountDetailsRequest;
import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;
import app.rallaren.request.GetRallarenContact;

import kotlin.Pair;

/**
 * What the send-money screen loads through: the from account's details and Interac
 * entitlements, the recipient contact, and the holders' profile images.
 */
public final class AccountDataRepository implements ProfileSource {
    public final ProfileImageRepository profileImageRepository;
    public final AccountDetailsRequest accountDetailsCommand;
    public final GetRallarenContact contactDetailsCommand;
    public final GetEntitlementsCall entitlementsCommand;

    public AccountDataRepository(ProfileImageRepository profileImageRepository, AccountDetailsRequest accountDetailsCommand,
            GetRallarenContact contactDetailsCommand, GetEntitlementsCall entitlementsCommand) {
        this.profileImageRepository = profileImageRepository;
        this.accountDetailsCommand = accountDetailsCommand;
        this.contactDetailsCommand = contactDetailsCommand;
        this.entitlementsCommand = entitlementsCommand;
    }

    @Override
    public io.reactivex.Observable<Pair<String, ProfileImage>> fetchInfo(ProductCategory productCategory, String firstCustomerId, String secondCustomerId, UserRole userRole) {
        return app.util2.ExtensionsKt.fetchInfo(this, productCategory, firstCustomerId, secondCustomerId, userRole);
    }

    @Override
    public ProfileImageRepository getRepository() {
        return profileImageRepository;
    }
}
