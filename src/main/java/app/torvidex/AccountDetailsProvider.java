/*
 * Supplies account profile data and entitlements by holding an image repository, an
 * account-details request and an entitlements call, each checked to be non-null. It exposes the
 * repository and entitlements call through the ProfileSource and AccountPartialEntitlementsSource
 * getters. fetchInfo does no lookup of its own: after its checks it passes itself and all four
 * arguments to the shared ExtensionsKt.fetchInfo helper.
 */
package app.torvidex;

import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;
import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;
import app.network.request.AccountDetailsRequest;
import app.api.entitlements.GetEntitlementsCall;

public final class AccountDetailsProvider implements ProfileSource, AccountPartialEntitlementsSource {
    public final AccountDetailsRequest accountDetailsCommand;
    public final GetEntitlementsCall partialEntitlementsCommand;
    public final ProfileImageRepository profileImageRepository;

    /**
     * Argument order is repository, details request, entitlements call. TorviDexAccountProvider
     * takes a different order, so positional wiring differs between the two.
     */
    public AccountDetailsProvider(ProfileImageRepository profileImageRepository2, AccountDetailsRequest accountDetailsRequest, GetEntitlementsCall getEntitlementsCall) {
        // Each required argument is checked before any field is set, so a null fails here with an
        // exception naming the parameter rather than later inside a request.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileImageRepository2, "profileImageRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountDetailsRequest, "accountDetailsCommand");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getEntitlementsCall, "getAccountPartialEntitlementsCommand");
        this.profileImageRepository = profileImageRepository2;
        this.accountDetailsCommand = accountDetailsRequest;
        this.partialEntitlementsCommand = getEntitlementsCall;
    }

    @Override
    public io.reactivex.Observable<kotlin.Pair<String, ProfileImage>> fetchInfo(ProductCategory productCategory, String str, String str2, UserRole userRole) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productCategory, "accountType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "firstCustomerId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRole, "role");
        // The helper receives this provider as its first argument, so it works against this object
        // as the source.
        return app.util2.ExtensionsKt.fetchInfo(this, productCategory, str, str2, userRole);
    }

    @Override
    public ProfileImageRepository getRepository() {
        return this.profileImageRepository;
    }

    @Override
    public GetEntitlementsCall getAccountPartialEntitlementsCommand() {
        return this.partialEntitlementsCommand;
    }
}
