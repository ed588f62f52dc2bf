/*
 * Carries out card-screen offer actions for the offer flow. Each of show, hide, dismiss and
 * activate hands the offer and callback to an extension helper, passing this interactor so the
 * helper can reach its offer repository, disposition loader and analytics through the getters. The
 * cards summary call is held here for the presenter, which reads the field directly to load the
 * cards.
 */
package app.cards.manage;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.OfferJO;

import app.account.cache.OfferRepository;
import app.analytics.AnalyticsManager;
import app.api.uniqueid.CardsSummaryCall;
import app.api.uniqueid.GetCardInsuranceStatusCall;
import app.offers.loaders.DispositionLoader;
import app.profile.offer.OfferCallback;
import app.profile.offer.OfferInteractor;
import app.util2.ExtensionsKt;

/**
 * @param cardsSummaryCommand Cards summary call to get information about the cards
 * @param cmeOffersRepository Used to access offers
 */
public final class CardsOfferInteractor implements OfferInteractor {
    /**
     * Run by CardsPresenter.loadCards through this public field.
     */
    public final CardsSummaryCall cardsSummaryCommand;
    public final OfferRepository cmeOffersRepository;
    public final DispositionLoader postDispositionCommand;
    public final AnalyticsManager analyticsManager;

    /**
     * All four collaborators are required; a null one fails its parameter check before any field
     * is set.
     */
    public CardsOfferInteractor(CardsSummaryCall cardsSummaryCommand, OfferRepository cmeOffersRepository, DispositionLoader postDispositionCommand, AnalyticsManager analyticsManager) {
        Intrinsics.checkNotNullParameter(cardsSummaryCommand, "cardsSummaryCommand");
        Intrinsics.checkNotNullParameter(cmeOffersRepository, "cmeOffersRepository");
        Intrinsics.checkNotNullParameter(postDispositionCommand, "postDispositionCommand");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");

        this.cardsSummaryCommand = cardsSummaryCommand;
        this.cmeOffersRepository = cmeOffersRepository;
        this.postDispositionCommand = postDispositionCommand;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void showOffer(OfferJO offer, OfferCallback callback) {
        // Showing an offer goes to the impression helper.
        ExtensionsKt.recordOfferImpression(this, offer, callback);
    }

    @Override
    public void hideOffer(OfferJO offer, OfferCallback callback) {
        // Hiding maps to the decline helper, which is a different action from dismissing.
        ExtensionsKt.declineOffer(this, offer, callback);
    }

    @Override
    public void dismissOffer(OfferJO offer, OfferCallback callback) {
        // Dismissing maps to the defer helper rather than the decline helper used by hideOffer.
        ExtensionsKt.deferOffer(this, offer, callback);
    }

    @Override
    public void activateOffer(OfferJO offer, OfferCallback callback) {
        ExtensionsKt.acceptOffer(this, offer, callback);
    }

    @Override
    public AnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }

    @Override
    public OfferRepository getCmeOffersRepository() {
        return cmeOffersRepository;
    }

    @Override
    public DispositionLoader getPostDispositionCommand() {
        return postDispositionCommand;
    }

    @Override
    public GetCardInsuranceStatusCall getDispositionStatus() {
        return null;
    }
}
