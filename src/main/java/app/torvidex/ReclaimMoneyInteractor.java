package app.torvidex;

import app.account.cache.AccountRepository;
import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;
import app.network.request.ManualReclaimRallarenRequest;
import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;
import app.rallaren.request.GetOutgoingRallarenManualReclaim;
import kotlin.Pair;

/**
 * What the reclaim screen needs: the user's accounts (to find the one the money goes back to),
 * their profile images, the request that reads the outgoing transfer and the one that reclaims it.
 */
public final class ReclaimMoneyInteractor implements ProfileSource {
    public final AccountRepository accountLookup;
    public final ProfileImageRepository profileImageRepository;
    public final GetOutgoingRallarenManualReclaim reclaimCommand;
    public final ManualReclaimRallarenRequest manualReclaimRequest;

    public ReclaimMoneyInteractor(AccountRepository accountLookup, ProfileImageRepository profileImageRepository,
            GetOutgoingRallarenManualReclaim reclaimCommand, ManualReclaimRallarenRequest manualReclaimRequest) {
        this.accountLookup = accountLookup;
        this.profileImageRepository = profileImageRepository;
        this.reclaimCommand = reclaimCommand;
        this.manualReclaimRequest = manualReclaimRequest;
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
