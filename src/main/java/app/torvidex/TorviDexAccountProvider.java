/*
 * Supplies account profile data and entitlements in the same way as AccountDetailsProvider, and
 * also holds a register-update request. The constructor null-checks all four arguments before
 * storing them. fetchInfo null-checks three of its arguments and passes itself with all four to
 * the shared ExtensionsKt.fetchInfo helper. The two getters return the stored repository and
 * entitlements call.
 */
package app.torvidex;

import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;
import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;
import app.network.request.AccountDetailsRequest;
import app.api.entitlements.GetEntitlementsCall;
import app.network.transfer.torvidex.PutRegisterTorvidex;

public final class TorviDexAccountProvider implements ProfileSource, AccountPartialEntitlementsSource {
    public final AccountDetailsRequest accountDetailsCommand;
    public final PutRegisterTorvidex putRegisterTorvidexCommand;
    public final GetEntitlementsCall partialEntitlementsCommand;
    public final ProfileImageRepository profileImageRepository;

    /**
     * The argument order is details request, register request, entitlements call, then repository,
     * and positional wiring must follow it.
     */
    public TorviDexAccountProvider(AccountDetailsRequest accountDetailsRequest, PutRegisterTorvidex putRegisterTorvidex, GetEntitlementsCall getEntitlementsCall, ProfileImageRepository profileImageRepository2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountDetailsRequest, "accountDetailsCommand");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(putRegisterTorvidex, "putRegisterTorvidexCommand");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getEntitlementsCall, "getAccountPartialEntitlementsCommand");
        // Any null argument fails with an exception naming the parameter, before any field is
        // assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileImageRepository2, "profileImageRepository");
        this.accountDetailsCommand = accountDetailsRequest;
        this.putRegisterTorvidexCommand = putRegisterTorvidex;
        // The same register request is stored in both fields, so putRegisterTorvidexCommand and
        // updateRequest always refer to one object.
        this.updateRequest = putRegisterTorvidex;
        this.partialEntitlementsCommand = getEntitlementsCall;
        this.profileImageRepository = profileImageRepository2;
    }

    @Override
    public io.reactivex.Observable<kotlin.Pair<String, ProfileImage>> fetchInfo(ProductCategory productCategory, String str, String str2, UserRole userRole) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productCategory, "accountType");
        // The second customer id is the only argument left unchecked and may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "firstCustomerId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRole, "role");
        // The helper receives this provider itself as its source.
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

    /** The update request under the name the edit screen reads it by. */
    public final PutRegisterTorvidex updateRequest;
}
