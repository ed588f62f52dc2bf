/*
 * Groups the network commands a money-send flow needs (account details, contact lookup,
 * entitlements) with the profile image repository, and exposes them as public fields so callers
 * configure and run the commands themselves. fetchInfo hands profile lookups to a shared extension
 * function. loadContactDetails writes the contact id onto the one shared contact command before
 * turning it into a Single.
 */
package app.torvidex;

import com.garvolia.phoenix.api.swagger.models.RallarenContactJO;

import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;
import app.network.error.ApiError;
import app.network.request.AccountDetailsRequest;
import app.rallaren.request.GetRallarenContact;
import app.api.entitlements.GetEntitlementsCall;
import app.network.result.ApiResult;
import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;
import app.util2.ExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageSource
implements ProfileSource {
    /**
     * Each command is a single instance kept for this object's lifetime; callers set its input
     * (account id, contact id, request body) before each run, so the input set last is the one in
     * effect.
     */
    public final AccountDetailsRequest accountDetailsCommand;
    public final GetRallarenContact contactDetailsCommand;
    public final GetEntitlementsCall entitlementsCommand;
    public final ProfileImageRepository profileImageRepository;

    public ProfileImageSource(ProfileImageRepository profileImageRepository, AccountDetailsRequest accountDetailsRequest, GetRallarenContact getRallarenContact, GetEntitlementsCall getEntitlementsCall) {
        Intrinsics.checkParameterIsNotNull(profileImageRepository, "profileImageRepository");
        Intrinsics.checkParameterIsNotNull(accountDetailsRequest, "accountDetailsCommand");
        Intrinsics.checkParameterIsNotNull(getRallarenContact, "contactDetailsCommand");
        Intrinsics.checkParameterIsNotNull(getEntitlementsCall, "getAccountPartialEntitlementsCommand");
        this.profileImageRepository = profileImageRepository;
        this.accountDetailsCommand = accountDetailsRequest;
        this.contactDetailsCommand = getRallarenContact;
        this.entitlementsCommand = getEntitlementsCall;
    }

    @Override
    public ProfileImageRepository getRepository() {
        return this.profileImageRepository;
    }

    @Override
    public Observable<Pair<String, ProfileImage>> fetchInfo(ProductCategory productCategory, String firstCustomerId, String secondCustomerId, UserRole userRole) {
        Intrinsics.checkParameterIsNotNull(productCategory, "accountType");
        Intrinsics.checkParameterIsNotNull(firstCustomerId, "firstCustomerId");
        Intrinsics.checkParameterIsNotNull(userRole, "role");
        // secondCustomerId may be null and is passed on unchanged; the other three arguments are
        // checked above.
        return ExtensionsKt.fetchAccountEntitlements(this, productCategory, firstCustomerId, secondCustomerId, userRole);
    }

    public final Single<ApiResult<ApiError, RallarenContactJO>> loadContactDetails(String contactId) {
        Intrinsics.checkParameterIsNotNull(contactId, "contactId");
        GetRallarenContact contactDetailsCommand = this.contactDetailsCommand;
        Intrinsics.checkParameterIsNotNull(contactId, "<set-?>");
        // This changes the shared command, so a later call with another id replaces this one for
        // any later toSingle on the same command.
        contactDetailsCommand.contactId = contactId;
        return contactDetailsCommand.toSingle();
    }
}
