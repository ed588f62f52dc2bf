/*
 * Bundles the seven collaborators that the request-fulfillment code shares, and serves as their
 * ProfileSource. The constructor rejects a null for any of them, so every public field is non-null
 * once the object exists. Other classes read the fields directly: AccountSummaryMapper takes
 * localStore and accountSummaryRepository, and FulfillRequestPresenter.submit fills in and runs
 * postFulfillCommand. fetchInfo hands the profile lookup to a shared helper, passing this object
 * along with the ids and the role.
 */
package app.interac.fulfill;

import app.account.cache.AccountRepository;
import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;
import app.api.entitlements.GetEntitlementsCall;
import app.rallaren.request.FulfillIncomingMoneyDemandRequest;
import app.rallaren.request.GetIncomingMoneyDemand;
import app.network.request.AccountDetailsRequest;
import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;
import app.session2.LocalStore;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Repository holding the commands used by the e-Transfer request fulfillment flow.
 */
public final class AccountDataRepository implements ProfileSource {

    public final AccountRepository accountSummaryRepository;
    public final ProfileImageRepository profileImageRepository;
    public final GetIncomingMoneyDemand incomingMoneyDemandCommand;
    /**
     * One shared request object: FulfillRequestPresenter.submit overwrites its accountId,
     * interacIssuedTransferNumber and message before each execute, so each caller must set those
     * fields itself rather than rely on earlier values.
     */
    public final FulfillIncomingMoneyDemandRequest postFulfillCommand;
    public final AccountDetailsRequest accountDetailsCommand;
    public final GetEntitlementsCall partialEntitlementsCommand;
    public final LocalStore localStore;

    /**
     * Parameter names differ from field names: getIncomingMoneyDemandCommand,
     * postFulfillIncomingMoneyDemandCommand and getAccountPartialEntitlementsCommand are stored in
     * incomingMoneyDemandCommand, postFulfillCommand and partialEntitlementsCommand.
     */
    public AccountDataRepository(AccountRepository accountSummaryRepository,
                                 ProfileImageRepository profileImageRepository,
                                 GetIncomingMoneyDemand getIncomingMoneyDemandCommand,
                                 FulfillIncomingMoneyDemandRequest postFulfillIncomingMoneyDemandCommand,
                                 AccountDetailsRequest accountDetailsCommand,
                                 GetEntitlementsCall getAccountPartialEntitlementsCommand,
                                 LocalStore localStore) {
        // Each check throws before any field is assigned, so a null argument stops construction
        // outright.
        Intrinsics.checkParameterIsNotNull(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkParameterIsNotNull(profileImageRepository, "profileImageRepository");
        Intrinsics.checkParameterIsNotNull(getIncomingMoneyDemandCommand, "getIncomingMoneyDemandCommand");
        Intrinsics.checkParameterIsNotNull(postFulfillIncomingMoneyDemandCommand, "postFulfillIncomingMoneyDemandCommand");
        Intrinsics.checkParameterIsNotNull(accountDetailsCommand, "accountDetailsCommand");
        Intrinsics.checkParameterIsNotNull(getAccountPartialEntitlementsCommand, "getAccountPartialEntitlementsCommand");
        Intrinsics.checkParameterIsNotNull(localStore, "localStore");
        this.accountSummaryRepository = accountSummaryRepository;
        this.profileImageRepository = profileImageRepository;
        this.incomingMoneyDemandCommand = getIncomingMoneyDemandCommand;
        this.postFulfillCommand = postFulfillIncomingMoneyDemandCommand;
        this.accountDetailsCommand = accountDetailsCommand;
        this.partialEntitlementsCommand = getAccountPartialEntitlementsCommand;
        this.localStore = localStore;
    }

    @Override
    public io.reactivex.Observable<Pair<String, ProfileImage>> fetchInfo(ProductCategory accountType, String firstCustomerId,
                                                          String secondCustomerId, UserRole role) {
        // secondCustomerId is the one argument not checked, so null is accepted for it and passed
        // on as is.
        Intrinsics.checkParameterIsNotNull(accountType, "accountType");
        Intrinsics.checkParameterIsNotNull(firstCustomerId, "firstCustomerId");
        Intrinsics.checkParameterIsNotNull(role, "role");
        // The result comes entirely from the shared helper; this method adds only the null checks
        // above.
        return app.util2.ExtensionsKt.fetchInfo(this, accountType, firstCustomerId, secondCustomerId, role);
    }

    @Override
    public ProfileImageRepository getRepository() {
        return this.profileImageRepository;
    }
}
