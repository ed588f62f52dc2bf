/*
 * Declares what an offer interactor must provide: four offer actions that take a callback, and the
 * analytics, loaders and repository the shared offer extensions use. The default methods give the
 * same actions and dependencies second names by forwarding to the required ones, so implementers
 * write each only once.
 */
package app.profile.offer;

import app.account.cache.OfferRepository;
import app.analytics.AnalyticsManager;
import app.api.uniqueid.GetCardInsuranceStatusCall;
import app.offers.loaders.DispositionLoader;
import com.garvolia.phoenix.api.swagger.models.OfferJO;

public interface OfferInteractor {
    /**
     * Default has no state or methods, and DEFAULT is only its single instance.
     */
    Default DEFAULT = Default.INSTANCE;

    final class Default {
        public static final Default INSTANCE = new Default();
    }

    void activateOffer(OfferJO offerJO, OfferCallback offerCallback);

    void dismissOffer(OfferJO offerJO, OfferCallback offerCallback);

    AnalyticsManager getAnalyticsManager();

    GetCardInsuranceStatusCall getDispositionStatus();

    OfferRepository getCmeOffersRepository();

    DispositionLoader getPostDispositionCommand();

    void hideOffer(OfferJO offerJO, OfferCallback offerCallback);

    void showOffer(OfferJO offerJO, OfferCallback offerCallback);

    // The profile edit screen's names for the same actions and dependencies.

    default void onOfferViewed(OfferJO offerJO, OfferCallback offerCallback) {
        showOffer(offerJO, offerCallback);
    }

    /**
     * Accepting an offer is activation. CreditLimitPresenter calls this name, so any change to
     * activateOffer changes acceptance too.
     */
    default void onOfferAccepted(OfferJO offerJO, OfferCallback offerCallback) {
        activateOffer(offerJO, offerCallback);
    }

    default void onOfferDeclined(OfferJO offerJO, OfferCallback offerCallback) {
        hideOffer(offerJO, offerCallback);
    }

    default void onOfferDismissed(OfferJO offerJO, OfferCallback offerCallback) {
        dismissOffer(offerJO, offerCallback);
    }

    default OfferRepository getOffersRepository() {
        return getCmeOffersRepository();
    }

    default DispositionLoader getDispositionCommand() {
        return getPostDispositionCommand();
    }

    /** None unless an interactor has one. */
    default app.network.request.campaign.CampaignCommand getCampaignCommand() {
        return null;
    }
}
