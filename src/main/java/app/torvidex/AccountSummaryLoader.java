/*
 * Serves as the ProfileSource behind the reclaim-money profile header, holding the account and
 * image repositories plus two reclaim commands, all set once in the constructor. getRepository
 * hands out the image repository. fetchInfo forwards its four arguments, together with this
 * loader, to the shared fetchInfo helper in ExtensionsKt, which produces the observable of a
 * string paired with a ProfileImage.
 */
package app.torvidex;

import app.account.cache.AccountRepository;
import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;
import app.network.request.ManualReclaimRallarenRequest;
import app.rallaren.request.GetOutgoingRallarenManualReclaim;
import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;
import kotlin.Pair;
import app.util2.ExtensionsKt;

/**
 * Profile source backed by the account summary and profile image repositories.
 */
public final class AccountSummaryLoader implements ProfileSource {
    public final AccountRepository accountSummaryRepository;
    public final ProfileImageRepository profileImageRepository;
    public final GetOutgoingRallarenManualReclaim getManualReclaimOutgoingTransferCommand;
    public final ManualReclaimRallarenRequest deleteOutgoingTransferCommand;

    public AccountSummaryLoader(AccountRepository accountSummaryRepository, ProfileImageRepository profileImageRepository, GetOutgoingRallarenManualReclaim getManualReclaimOutgoingTransferCommand, ManualReclaimRallarenRequest deleteOutgoingTransferCommand) {
        this.accountSummaryRepository = accountSummaryRepository;
        this.profileImageRepository = profileImageRepository;
        this.getManualReclaimOutgoingTransferCommand = getManualReclaimOutgoingTransferCommand;
        this.deleteOutgoingTransferCommand = deleteOutgoingTransferCommand;
    }

    @Override
    public ProfileImageRepository getRepository() {
        return this.profileImageRepository;
    }

    @Override
    public io.reactivex.Observable<Pair<String, ProfileImage>> fetchInfo(ProductCategory accountType, String firstCustomerId, String secondCustomerId, UserRole role) {
        // The second customer id may be null; AccountSelectionAction passes null when the account
        // has no other user.
        return ExtensionsKt.fetchInfo(this, accountType, firstCustomerId, secondCustomerId, role);
    }
}
