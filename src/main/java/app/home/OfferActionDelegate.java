/*
 * Implements OfferInteractor by handing each offer action to a top-level ExtensionsKt helper, with
 * itself as receiver, so those helpers reach the repository, disposition loader and analytics
 * manager through the getters here. Activate maps to acceptOffer, dismiss to deferOffer, hide to
 * declineOffer and show to recordOfferImpression. Each rejects a null offer first, while the
 * callback is passed on without a null check.
 */
package app.home;

import com.garvolia.phoenix.api.swagger.models.OfferJO;

import app.network.request.PushTokenRequest;
import app.profile.offer.OfferCallback;
import app.profile.offer.OfferInteractor;
import app.account.cache.OfferRepository;
import app.analytics.AnalyticsManager;
import app.offers.loaders.DispositionLoader;
import app.api.uniqueid.GetCardInsuranceStatusCall;
import app.util2.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class OfferActionDelegate implements OfferInteractor {
    public final AnalyticsManager analyticsManager;
    public final OfferRepository cmeOffersRepository;
    public final DispositionLoader postDispositionCommand;
    public final PushTokenRequest pushTokenRequest;

    /**
     * Every dependency is null-checked before any field is set. The push token request is stored,
     * but no getter here exposes it.
     */
    public OfferActionDelegate(PushTokenRequest getPushTokenCommand, OfferRepository cmeOffersRepository2, DispositionLoader postDispositionCommand2, AnalyticsManager analyticsManager2) {
        Intrinsics.checkNotNullParameter(getPushTokenCommand, "getPushTokenCommand");
        Intrinsics.checkNotNullParameter(cmeOffersRepository2, "cmeOffersRepository");
        Intrinsics.checkNotNullParameter(postDispositionCommand2, "postDispositionCommand");
        Intrinsics.checkNotNullParameter(analyticsManager2, "analyticsManager");
        this.pushTokenRequest = getPushTokenCommand;
        this.cmeOffersRepository = cmeOffersRepository2;
        this.postDispositionCommand = postDispositionCommand2;
        this.analyticsManager = analyticsManager2;
    }

    @Override
    public void activateOffer(OfferJO offer, OfferCallback callback) {
        Intrinsics.checkNotNullParameter(offer, "offer");
        ExtensionsKt.acceptOffer(this, offer, callback);
    }

    @Override
    public void dismissOffer(OfferJO offer, OfferCallback callback) {
        Intrinsics.checkNotNullParameter(offer, "offer");
        ExtensionsKt.deferOffer(this, offer, callback);
    }

    /**
     * Always returns null, so callers of this delegate receive no status call object.
     */
    @Override
    public GetCardInsuranceStatusCall getDispositionStatus() {
        return null;
    }

    @Override
    public void hideOffer(OfferJO offer, OfferCallback callback) {
        Intrinsics.checkNotNullParameter(offer, "offer");
        ExtensionsKt.declineOffer(this, offer, callback);
    }

    @Override
    public OfferRepository getCmeOffersRepository() {
        return this.cmeOffersRepository;
    }

    @Override
    public AnalyticsManager getAnalyticsManager() {
        return this.analyticsManager;
    }

    @Override
    public DispositionLoader getPostDispositionCommand() {
        return this.postDispositionCommand;
    }

    @Override
    public void showOffer(OfferJO offer, OfferCallback callback) {
        Intrinsics.checkNotNullParameter(offer, "offer");
        ExtensionsKt.recordOfferImpression(this, offer, callback);
    }
}
