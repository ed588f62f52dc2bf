/*
 * Bundles the three collaborators the bill-pay screen's network work needs: the account-details
 * request, the entitlements call and the profile-image repository. BillPayPresenter reads the two
 * call fields directly to configure and execute requests. fetchInfo and getRepository implement
 * ProfileSource, so a shared extension can fetch account entitlements together with a profile
 * image. Instances are also passed to AccountInfoRequest and EntitlementsMapper.
 */
package app.billpay.payment;

import app.network.request.AccountDetailsRequest;
import app.api.entitlements.GetEntitlementsCall;
import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;
import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;
import app.util2.ExtensionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class BillPayInteractor implements ProfileSource {
    /**
     * A single shared request object: fetchAccountDetails sets its account id and then executes
     * it, so each call overwrites the id set by the one before.
     */
    public final AccountDetailsRequest accountDetailsCommand;
    public final GetEntitlementsCall   partialEntitlementsCommand;
    public final ProfileImageRepository profileImageRepository;

    public BillPayInteractor(AccountDetailsRequest accountDetailsCommand, ProfileImageRepository repository, GetEntitlementsCall getAccountPartialEntitlementsCommand) {
        Intrinsics.checkParameterIsNotNull(accountDetailsCommand, "accountDetailsCommand");
        Intrinsics.checkParameterIsNotNull(repository, "profileImageRepository");
        Intrinsics.checkParameterIsNotNull(getAccountPartialEntitlementsCommand, "getAccountPartialEntitlementsCommand");
        this.accountDetailsCommand = accountDetailsCommand;
        this.profileImageRepository = repository;
        this.partialEntitlementsCommand = getAccountPartialEntitlementsCommand;
    }

    @Override
    public io.reactivex.Observable<Pair<String, ProfileImage>> fetchInfo(ProductCategory accountType, String firstCustomerId, String customerId, UserRole role) {
        Intrinsics.checkParameterIsNotNull(accountType, "accountType");
        Intrinsics.checkParameterIsNotNull(firstCustomerId, "firstCustomerId");
        Intrinsics.checkParameterIsNotNull(role, "role");
        // customerId is the only parameter without a null check, because PaymentRequestAction
        // passes null when the account has no other user.
        return ExtensionsKt.fetchAccountEntitlements(this, accountType, firstCustomerId, customerId, role);
    }

    @Override
    public ProfileImageRepository getRepository() {
        return this.profileImageRepository;
    }
}
