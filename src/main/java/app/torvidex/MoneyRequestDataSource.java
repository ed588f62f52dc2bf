/*
 * Bundles the repositories and request commands used by the money-request flow and implements
 * ProfileSource on top of them. fetchInfo checks its required arguments and delegates the lookup
 * to a shared extension function, passing this object along. getRepository exposes the profile
 * image repository. The account, incoming-request, authentication and entitlement commands are
 * held as public final fields for callers to configure and execute.
 */
package app.torvidex;

import app.account.cache.AccountRepository;
import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;
import app.api.entitlements.GetEntitlementsCall;
import app.rallaren.request.AuthenticateIncomingRallaren;
import app.rallaren.request.GetIncomingRallarenRequest;
import app.network.request.AccountDetailsRequest;
import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;

public final class MoneyRequestDataSource implements ProfileSource {
    public final AccountDetailsRequest accountDetailsCommand;
    public final AccountRepository accountSummaryRepository;
    public final AuthenticateIncomingRallaren authenticateAnswerCommand;
    public final GetEntitlementsCall getAccountPartialEntitlementsCommand;
    public final GetIncomingRallarenRequest incomingRallaRenCommand;
    public final ProfileImageRepository profileImageRepository;

    /**
     * Every dependency is null-checked before any field is assigned, so a missing one fails
     * construction. The reported names are the field names, for example accountSummaryRepository
     * rather than accountRepository.
     */
    public MoneyRequestDataSource(ProfileImageRepository profileImageRepository, AccountRepository accountRepository, AccountDetailsRequest accountDetailsRequest, GetIncomingRallarenRequest getIncomingRallarenRequest, AuthenticateIncomingRallaren authenticateIncomingRallaren, GetEntitlementsCall getEntitlementsCall) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileImageRepository, "profileImageRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountRepository, "accountSummaryRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountDetailsRequest, "accountDetailsCommand");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getIncomingRallarenRequest, "incomingRallaRenCommand");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authenticateIncomingRallaren, "authenticateAnswerCommand");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getEntitlementsCall, "getAccountPartialEntitlementsCommand");
        this.profileImageRepository = profileImageRepository;
        this.accountSummaryRepository = accountRepository;
        this.accountDetailsCommand = accountDetailsRequest;
        this.incomingRallaRenCommand = getIncomingRallarenRequest;
        this.authenticateAnswerCommand = authenticateIncomingRallaren;
        this.getAccountPartialEntitlementsCommand = getEntitlementsCall;
    }

    @Override
    public io.reactivex.Observable<kotlin.Pair<String, ProfileImage>> fetchInfo(ProductCategory productCategory, String firstCustomerId, String otherCustomerId, UserRole userRole) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productCategory, "accountType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstCustomerId, "firstCustomerId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRole, "role");
        return app.util2.ExtensionsKt.fetchInfo(this, productCategory, firstCustomerId, otherCustomerId, userRole);
    }

    @Override
    public ProfileImageRepository getRepository() {
        return this.profileImageRepository;
    }
}
