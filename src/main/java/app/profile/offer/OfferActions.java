/*
 * Carries out offer actions for the credit limit flow. Each of the four actions checks its offer
 * for null, then passes itself, the offer and the callback to the shared extension functions. The
 * getters expose the loaders, repository and analytics those functions can use. It also holds the
 * credit limit increase loader that CreditLimitConsentCallback fills and runs.
 */
package app.profile.offer;

import app.account.cache.OfferRepository;
import app.analytics.AnalyticsManager;
import app.api.uniqueid.GetCardInsuranceStatusCall;
import app.offers.loaders.CreditLimitIncreaseLoader;
import app.offers.loaders.DispositionLoader;
import app.util2.ExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.OfferJO;

public final class OfferActions implements OfferInteractor {
    public final AnalyticsManager analyticsManager;
    /**
     * The interface does not expose this loader. CreditLimitConsentCallback reads the field
     * directly and sets its account id and post data before each run.
     */
    public final CreditLimitIncreaseLoader command;
    public final OfferRepository cmeOffersRepository;
    public final DispositionLoader postDispositionCommand;

    /**
     * Every dependency is checked before any field is stored, so a null argument throws before
     * assignment.
     */
    public OfferActions(CreditLimitIncreaseLoader creditLimitIncreaseLoader, DispositionLoader dispositionLoader, OfferRepository offerRepository, AnalyticsManager analyticsManager2) {
        Intrinsics.checkNotNullParameter(creditLimitIncreaseLoader, "command");
        Intrinsics.checkNotNullParameter(dispositionLoader, "postDispositionCommand");
        Intrinsics.checkNotNullParameter(offerRepository, "cmeOffersRepository");
        Intrinsics.checkNotNullParameter(analyticsManager2, "analyticsManager");
        this.command = creditLimitIncreaseLoader;
        this.postDispositionCommand = dispositionLoader;
        this.cmeOffersRepository = offerRepository;
        this.analyticsManager = analyticsManager2;
    }

    @Override
    public void activateOffer(OfferJO offerJO, OfferCallback offerCallback) {
        Intrinsics.checkNotNullParameter(offerJO, "offer");
        ExtensionsKt.activateOffer(this, offerJO, offerCallback);
    }

    @Override
    public void dismissOffer(OfferJO offerJO, OfferCallback offerCallback) {
        Intrinsics.checkNotNullParameter(offerJO, "offer");
        ExtensionsKt.dismissOffer(this, offerJO, offerCallback);
    }

    @Override
    public AnalyticsManager getAnalyticsManager() {
        return this.analyticsManager;
    }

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
        Intrinsics.checkNotNullParameter(offerJO, "offer");
        ExtensionsKt.hideOffer(this, offerJO, offerCallback);
    }

    @Override
    public void showOffer(OfferJO offerJO, OfferCallback offerCallback) {
        Intrinsics.checkNotNullParameter(offerJO, "offer");
        ExtensionsKt.showOffer(this, offerJO, offerCallback);
    }
}
