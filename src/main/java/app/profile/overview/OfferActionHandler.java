/*
 * Carries the collaborators for authorized-user features and serves as an OfferInteractor. Its
 * offer methods pass this object to ExtensionsKt functions, which receive the offer repository,
 * analytics manager and disposition loader through the getters. AuthorizedUsersMapper reads the
 * public gson field to serialize its overview list. Every field is final and set once in the
 * constructor.
 */
package app.profile.overview;

import app.account.cache.OfferRepository;
import app.analytics.AnalyticsManager;
import app.network.request.GetCustomerCall;
import app.account.request.authorized.AddAuthorizedUser;
import app.account.request.authorized.GetAuthorizedUsers;
import app.offers.loaders.DispositionLoader;
import app.api.uniqueid.GetCardInsuranceStatusCall;
import app.profile.offer.OfferCallback;
import app.profile.offer.OfferInteractor;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.OfferJO;

import app.util2.ExtensionsKt;

public final class OfferActionHandler implements OfferInteractor {
    public final GetAuthorizedUsers getAuthorizedUsersCommand;
    public final GetCustomerCall getProfileInfoCommand;
    public final AddAuthorizedUser submitAuthorizedUserCommand;
    public final DispositionLoader postDispositionCommand;
    public final OfferRepository cmeOffersRepository;
    /**
     * Shared with AuthorizedUsersMapper, which calls toJson on it for the authorized-user
     * overview.
     */
    public final Gson gson;
    public final AnalyticsManager analyticsManager;

    public OfferActionHandler(GetAuthorizedUsers getAuthorizedUsersCommand,
                              GetCustomerCall getProfileInfoCommand,
                              AddAuthorizedUser submitAuthorizedUserCommand,
                              DispositionLoader postDispositionCommand,
                              OfferRepository cmeOffersRepository,
                              Gson gson, AnalyticsManager analyticsManager) {
        this.getAuthorizedUsersCommand = getAuthorizedUsersCommand;
        this.getProfileInfoCommand = getProfileInfoCommand;
        this.submitAuthorizedUserCommand = submitAuthorizedUserCommand;
        this.postDispositionCommand = postDispositionCommand;
        this.cmeOffersRepository = cmeOffersRepository;
        this.gson = gson;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void showOffer(OfferJO offer, OfferCallback callback) {
        // Each of the four offer actions passes this handler, the offer and the callback unchanged
        // to its ExtensionsKt counterpart.
        ExtensionsKt.recordOfferImpression(this, offer, callback);
    }

    @Override
    public void hideOffer(OfferJO offer, OfferCallback callback) {
        ExtensionsKt.declineOffer(this, offer, callback);
    }

    @Override
    public void dismissOffer(OfferJO offer, OfferCallback callback) {
        ExtensionsKt.deferOffer(this, offer, callback);
    }

    @Override
    public void activateOffer(OfferJO offer, OfferCallback callback) {
        ExtensionsKt.acceptOffer(this, offer, callback);
    }

    @Override
    public DispositionLoader getPostDispositionCommand() {
        return postDispositionCommand;
    }

    // This handler has no card insurance command.
    @Override
    public GetCardInsuranceStatusCall getDispositionStatus() {
        // Code calling getDispositionStatus through OfferInteractor gets null here, whereas
        // AccountOverviewLoader returns its stored call. That code must therefore allow for a null
        // result.
        return null;
    }

    @Override
    public OfferRepository getCmeOffersRepository() {
        // The remaining getters return the constructor-supplied objects as they are, so the
        // ExtensionsKt helpers use the same instances stored here.
        return cmeOffersRepository;
    }

    @Override
    public AnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }

}
