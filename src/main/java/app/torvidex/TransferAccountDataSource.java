/*
 * Implements ProfileSource by holding a ProfileImageRepository and passing fetchInfo to the shared
 * ExtensionsKt.fetchInfo, with itself as the source. getRepository hands that helper's callers the
 * repository given at construction. The type, first customer id and role must be non-null, but
 * customerId is not checked and is passed through as given.
 */
package app.torvidex;

import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;
import app.rallaren.request.SendRallarenRequest;
import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TransferAccountDataSource implements ProfileSource {
    public final ProfileImageRepository profileImageRepository;
    public final SendRallarenRequest interacFundsOutCommand;

    /**
     * Both dependencies are checked non-null at construction.
     */
    public TransferAccountDataSource(ProfileImageRepository repository, SendRallarenRequest sendRallarenRequest) {
        Intrinsics.checkParameterIsNotNull(repository, "profileImageRepository");
        Intrinsics.checkParameterIsNotNull(sendRallarenRequest, "interacFundsOutCommand");
        this.profileImageRepository = repository;
        this.interacFundsOutCommand = sendRallarenRequest;
    }

    @Override
    public io.reactivex.Observable<Pair<String, ProfileImage>> fetchInfo(ProductCategory type, String firstCustomerId, String customerId, UserRole userRole) {
        Intrinsics.checkParameterIsNotNull(type, "accountType");
        Intrinsics.checkParameterIsNotNull(firstCustomerId, "firstCustomerId");
        Intrinsics.checkParameterIsNotNull(userRole, "role");
        return app.util2.ExtensionsKt.fetchInfo(this, type, firstCustomerId, customerId, userRole);
    }

    @Override
    public ProfileImageRepository getRepository() {
        return this.profileImageRepository;
    }
}
