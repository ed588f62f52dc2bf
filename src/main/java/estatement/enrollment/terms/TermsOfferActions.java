/*
 * Serves the offer terms screen as its OfferInteractor. Each of the four offer actions checks its
 * offer for null and then hands this object, the offer and the callback to the matching
 * ExtensionsKt function. The getters return the instances given to the constructor, and
 * getDispositionStatus returns null. Construction fails at once when any dependency is null.
 */
package estatement.enrollment.terms;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.OfferJO;

import app.account.cache.OfferRepository;
import app.analytics.AnalyticsManager;
import app.api.uniqueid.GetCardInsuranceStatusCall;
import app.network.content.requests.TermsRequest;
import app.network.request.TermsOfferAcceptCall;
import app.offers.loaders.DispositionLoader;
import app.profile.offer.OfferCallback;
import app.profile.offer.OfferInteractor;
import app.util2.ExtensionsKt;

/**
 * Interactor of the offer terms screen: the terms request for the offer's consent type, the call
 * that posts the accepted terms, and the offer repository, disposition loader and analytics that
 * the four offer actions reach through the getters below.
 */
public final class TermsOfferActions implements OfferInteractor {
    public final TermsRequest termsAndConditionsCommand;
    public final OfferRepository cmeOffersRepository;
    public final AnalyticsManager analyticsManager;
    public final DispositionLoader postDispositionCommand;
    public final TermsOfferAcceptCall postAcceptTermsOfferCommand;

    /**
     * The parameters are checked in order, and the first null one stops construction before any
     * field is set.
     */
    public TermsOfferActions(TermsRequest termsAndConditionsCommand, OfferRepository cmeOffersRepository,
                             AnalyticsManager analyticsManager, DispositionLoader postDispositionCommand,
                             TermsOfferAcceptCall postAcceptTermsOfferCommand) {
        Intrinsics.checkNotNullParameter(termsAndConditionsCommand, "termsAndConditionsCommand");
        Intrinsics.checkNotNullParameter(cmeOffersRepository, "cmeOffersRepository");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(postDispositionCommand, "postDispositionCommand");
        Intrinsics.checkNotNullParameter(postAcceptTermsOfferCommand, "postAcceptTermsOfferCommand");
        this.termsAndConditionsCommand = termsAndConditionsCommand;
        this.cmeOffersRepository = cmeOffersRepository;
        this.analyticsManager = analyticsManager;
        this.postDispositionCommand = postDispositionCommand;
        this.postAcceptTermsOfferCommand = postAcceptTermsOfferCommand;
    }

    @Override
    public void activateOffer(OfferJO offerJO, OfferCallback offerCallback) {
        // A null offer fails here, before delegating; offerCallback is not checked and is passed
        // on as given.
        Intrinsics.checkNotNullParameter(offerJO, "offer");
        ExtensionsKt.activateOffer(this, offerJO, offerCallback);
    }

    @Override
    public void dismissOffer(OfferJO offerJO, OfferCallback offerCallback) {
        // Same check as activateOffer: a null offer stops the call, and the callback goes on
        // unchecked.
        Intrinsics.checkNotNullParameter(offerJO, "offer");
        ExtensionsKt.dismissOffer(this, offerJO, offerCallback);
    }

    @Override
    public AnalyticsManager getAnalyticsManager() {
        return this.analyticsManager;
    }

    /** This interactor has no card insurance status call. */
    @Override
    public GetCardInsuranceStatusCall getDispositionStatus() {
        return null;
    }

    @Override
    public OfferRepository getCmeOffersRepository() {
        return this.cmeOffersRepository;
    }

    @Override
    public DispositionLoader getPostDispositionCommand() {
        return this.postDispositionCommand;
    }

    @Override
    public void hideOffer(OfferJO offerJO, OfferCallback offerCallback) {
        // Same check as activateOffer: a null offer stops the call before hideOffer runs.
        Intrinsics.checkNotNullParameter(offerJO, "offer");
        ExtensionsKt.hideOffer(this, offerJO, offerCallback);
    }

    @Override
    public void showOffer(OfferJO offerJO, OfferCallback offerCallback) {
        // Same check as activateOffer: a null offer stops the call before showOffer runs.
        Intrinsics.checkNotNullParameter(offerJO, "offer");
        ExtensionsKt.showOffer(this, offerJO, offerCallback);
    }
}
