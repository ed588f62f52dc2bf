/*
 * Supplies a profile source for outgoing money demands. It keeps the commands that create and
 * update an outgoing demand alongside a profile image repository. fetchInfo checks its required
 * arguments and hands the whole lookup to a shared extension helper, passing this object as the
 * source. getRepository exposes the repository held here.
 */
package app.torvidex;

import app.rallaren.request.CreateOutgoingMoneyDemandRequest;
import app.rallaren.request.PutOutgoingMoneyDemand;
import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;
import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;

import io.reactivex.Single;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.util2.ExtensionsKt;

public final class InteracMoneyDemandProvider implements ProfileSource {
    public final CreateOutgoingMoneyDemandRequest interacMoneyDemandCommand;
    public final PutOutgoingMoneyDemand putOutgoingMoneyDemand;
    public final ProfileImageRepository profileImageRepository;

    /**
     * All three dependencies are required, and a null argument fails at once with its parameter
     * name.
     */
    public InteracMoneyDemandProvider(CreateOutgoingMoneyDemandRequest interacMoneyDemandCommand, PutOutgoingMoneyDemand putOutgoingMoneyDemand, ProfileImageRepository profileImageRepository) {
        Intrinsics.checkParameterIsNotNull(interacMoneyDemandCommand, "interacMoneyDemandCommand");
        Intrinsics.checkParameterIsNotNull(putOutgoingMoneyDemand, "putOutgoingMoneyDemand");
        Intrinsics.checkParameterIsNotNull(profileImageRepository, "profileImageRepository");
        this.interacMoneyDemandCommand = interacMoneyDemandCommand;
        this.putOutgoingMoneyDemand = putOutgoingMoneyDemand;
        this.profileImageRepository = profileImageRepository;
    }

    /**
     * secondCustomerId is the only argument left unchecked, so it may be null; the returned stream
     * comes entirely from fetchAccountEntitlements.
     */
    @Override
    public io.reactivex.Observable<Pair<String, ProfileImage>> fetchInfo(ProductCategory accountType, String firstCustomerId, String secondCustomerId, UserRole role) {
        Intrinsics.checkParameterIsNotNull(accountType, "accountType");
        Intrinsics.checkParameterIsNotNull(firstCustomerId, "firstCustomerId");
        Intrinsics.checkParameterIsNotNull(role, "role");
        return ExtensionsKt.fetchAccountEntitlements(this, accountType, firstCustomerId, secondCustomerId, role);
    }

    /**
     * Returns the repository given to the constructor; the field is final, so it is the same
     * object for the provider's whole life.
     */
    @Override
    public ProfileImageRepository getRepository() {
        return this.profileImageRepository;
    }
}
