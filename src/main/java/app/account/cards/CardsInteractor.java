package app.account.cards;

import app.account.cache.OfferRepository;
import app.analytics.AnalyticsManager;
import app.network.request.cards.CardDetailsCall;
import app.offers.loaders.DispositionLoader;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class CardsInteractor {
    public final CardDetailsCall cardDetailsCall;
    public final OfferRepository offerRepository;
    public final DispositionLoader dispositionLoader;
    public final AnalyticsManager analyticsManager;

    public CardsInteractor(CardDetailsCall cardDetailsCall, OfferRepository offerRepository, DispositionLoader dispositionLoader, AnalyticsManager analyticsManager) {
        this.cardDetailsCall = cardDetailsCall;
        this.offerRepository = offerRepository;
        this.dispositionLoader = dispositionLoader;
        this.analyticsManager = analyticsManager;
    }
}
