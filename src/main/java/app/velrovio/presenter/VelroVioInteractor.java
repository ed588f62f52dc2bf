/*
 * Holds the request commands and the local store used by the EFT link presenters, and acts as the
 * ProfileSource whose fetchInfo and getRepository supply account images. The presenter reads its
 * fields directly: the contact list, account details and entitlements calls for its load, and the
 * customer id from localStore for the entitlement request. The entitlements call is shared mutable
 * state, since every load sets a new request on it.
 */
package app.velrovio.presenter;

import kotlin.Pair;

import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;
import app.session2.LocalStore;
import app.util2.ExtensionsKt;
import app.network.request.AccountDetailsRequest;
import app.network.request.AccountsCall;
import app.network.request.FundsMovePartyOptionsCall;
import app.api.billing.request.DeleteEftContact;
import app.api.billing.request.DeletePendingEftContact;
import app.api.billing.request.EftContactListRequest;
import app.api.entitlements.GetEntitlementsCall;
import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;

public class VelroVioInteractor implements ProfileSource {
	public final EftContactListRequest getEftContactListCommand;
	public final DeleteEftContact deleteEftContactCommand;
	public final DeletePendingEftContact deletePendingEftContactCommand;
    public final ProfileImageRepository profileImageRepository;
    /**
     * The request is replaced by loadVelroVioData before each run, so it is not meant to be shared
     * by concurrent loads.
     */
    public final GetEntitlementsCall getAccountPartialEntitlementsCommand;
    public final FundsMovePartyOptionsCall getFundsMoveAccountOptionsCommand;
    /**
     * Its execute result is the account-details source of the load zip; only a Success with a
     * non-null value is applied.
     */
    public final AccountsCall filterAccountsDetailsCommand;
    /**
     * Supplies the customer id placed in the entitlement request.
     */
    public final LocalStore localStore;

	public VelroVioInteractor(
			EftContactListRequest getEftContactListCommand,
            DeleteEftContact deleteEftContactCommand,
            DeletePendingEftContact deletePendingEftContactCommand,
			AccountDetailsRequest accountDetailsCommand,
			ProfileImageRepository profileImageRepository,
			GetEntitlementsCall getAccountPartialEntitlementsCommand,
			FundsMovePartyOptionsCall getFundsMoveAccountOptionsCommand,
			AccountsCall filterAccountsDetailsCommand,
			LocalStore localStore
	) {
		this.getEftContactListCommand = getEftContactListCommand;
		this.deleteEftContactCommand = deleteEftContactCommand;
		this.deletePendingEftContactCommand = deletePendingEftContactCommand;
		this.profileImageRepository = profileImageRepository;
		this.getAccountPartialEntitlementsCommand = getAccountPartialEntitlementsCommand;
		this.getFundsMoveAccountOptionsCommand = getFundsMoveAccountOptionsCommand;
		this.filterAccountsDetailsCommand = filterAccountsDetailsCommand;
		this.localStore = localStore;
	}

    /**
     * Delegates to ExtensionsKt.fetchAccountEntitlements with this interactor as the source,
     * passing all four arguments through.
     */
    @Override
    public io.reactivex.Observable<Pair<String, ProfileImage>> fetchInfo(ProductCategory accountType, String firstCustomerId, String accountNumber, UserRole role) {
        return ExtensionsKt.fetchAccountEntitlements(this, accountType, firstCustomerId, accountNumber, role);
    }

    @Override
    public ProfileImageRepository getRepository() {
        return this.profileImageRepository;
    }
}
