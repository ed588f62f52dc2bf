package app.profile.offer;

import app.account.cache.OfferRepository;
import app.analytics.AnalyticsManager;
import app.api.uniqueid.GetCardInsuranceStatusCall;
import app.offers.loaders.DispositionLoader;
import com.garvolia.phoenix.api.swagger.models.OfferJO;

/**
 * Offer actions plus the dependencies the shared helpers read; DEFAULT is a singleton of a class
 * with no members.
 */
public interface OfferInteractor {
    Default DEFAULT = Default.INSTANCE;

    final class Default {
        public static final Default INSTANCE = new Default();
    }

    void activateOffer(OfferJO offerJO, OfferCallback offerCallback);

    void dismissOffer(OfferJO offerJO, OfferCallback offerCallback);

    AnalyticsManager getAnalyticsManager();

    /**
     * May return null, and both implementations shown do.
     */
    GetCardInsuranceStatusCall getDispositionStatus();

    OfferRepository getCmeOffersRepository();

    DispositionLoader getPostDispositionCommand();

    void hideOffer(OfferJO offerJO, OfferCallback offerCallback);

    void showOffer(OfferJO offerJO, OfferCallback offerCallback);
}
