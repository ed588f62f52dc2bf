/*
 * Holds the collaborators the account details screens reach through one object. These are the
 * customer and card insurance status calls, the account, profile image, offer and age-of-majority
 * repositories, the disposition loader, the flag set and analytics. The constructor stores each
 * argument as given in a public final field and does no other work, so nothing is fetched or
 * checked here.
 */
package app.account.details.interactors;

import app.account.cache.AccountRepository;
import app.account.cache.AgeOfMajorityRepository;
import app.account.cache.OfferRepository;
import app.account.cache.ProfileImageRepository;
import app.analytics.AnalyticsManager;
import app.api.uniqueid.GetCardInsuranceStatusCall;
import app.flags.FlagSet;
import app.network.request.GetCustomerCall;
import app.offers.loaders.DispositionLoader;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class AccountDetailsInteractor {
    public final GetCustomerCall getCustomerCall;
    public final AccountRepository accountRepository;
    public final ProfileImageRepository profileImageRepository;
    public final OfferRepository offerRepository;
    public final DispositionLoader dispositionLoader;
    public final GetCardInsuranceStatusCall getCardInsuranceStatusCall;
    public final AgeOfMajorityRepository ageOfMajorityRepository;
    public final FlagSet flagSet;
    public final AnalyticsManager analyticsManager;

    /**
     * No argument is null-checked, so a null passed in is kept and surfaces only where a field is
     * later used; the order of the parameters must match the order in which the graph supplies
     * them.
     */
    public AccountDetailsInteractor(GetCustomerCall getCustomerCall, AccountRepository accountRepository, ProfileImageRepository profileImageRepository, OfferRepository offerRepository, DispositionLoader dispositionLoader, GetCardInsuranceStatusCall getCardInsuranceStatusCall, AgeOfMajorityRepository ageOfMajorityRepository, FlagSet flagSet, AnalyticsManager analyticsManager) {
        this.getCustomerCall = getCustomerCall;
        this.accountRepository = accountRepository;
        this.profileImageRepository = profileImageRepository;
        this.offerRepository = offerRepository;
        this.dispositionLoader = dispositionLoader;
        this.getCardInsuranceStatusCall = getCardInsuranceStatusCall;
        this.ageOfMajorityRepository = ageOfMajorityRepository;
        this.flagSet = flagSet;
        this.analyticsManager = analyticsManager;
    }
}
