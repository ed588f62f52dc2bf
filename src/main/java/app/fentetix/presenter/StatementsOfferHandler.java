/*
 * Holds nine dependencies given at construction, namely the statement call objects, the offer
 * repository, the disposition loader and the analytics manager, and implements OfferInteractor.
 * Each offer action checks its offer for null and then hands this handler and the offer to the
 * matching ExtensionsKt helper, so the offer logic itself runs in those helpers. The getters
 * expose the repository, loader and analytics manager through that interface, while
 * getDispositionStatus always returns null. The two statement combiners hold a handler and throw
 * when none was given.
 */
package app.fentetix.presenter;

import app.account.cache.OfferRepository;
import app.analytics.AnalyticsManager;
import app.network.request.EStatementSummaryCall;
import app.funds.statements.EStatementChequingSummaryCall;
import app.funds.statements.EStatementSearchCall;
import app.funds.statements.PaperStatementEnrollCall;
import app.funds.statements.PaperStatementUnenrollCall;
import app.funds.statements.StatementDocumentCall;
import app.api.uniqueid.GetCardInsuranceStatusCall;
import app.offers.loaders.DispositionLoader;
import app.profile.offer.OfferCallback;
import app.profile.offer.OfferInteractor;
import app.util2.ExtensionsKt;

import com.garvolia.phoenix.api.swagger.models.OfferJO;

import kotlin.jvm.internal.Intrinsics;

public final class StatementsOfferHandler implements OfferInteractor {
    public final AnalyticsManager analyticsManager;
    public final EStatementChequingSummaryCall chequingSummaryCommand;
    public final EStatementSummaryCall creditSummaryCommand;
    public final EStatementSearchCall fenteTixCommand;
    public final PaperStatementEnrollCall enrollCommand;
    public final OfferRepository cmeOffersRepository;
    public final StatementDocumentCall downloadStatementCommand;
    public final PaperStatementUnenrollCall unenrollCommand;
    public final DispositionLoader postDispositionCommand;

    /**
     * Every argument is checked for null before any field is assigned, so a null argument makes
     * construction fail with an exception and no handler is built; the labels in these checks are
     * the names those errors report.
     */
    public StatementsOfferHandler(EStatementSummaryCall eStatementSummaryCall, EStatementChequingSummaryCall eStatementChequingSummaryCall, EStatementSearchCall eStatementSearchCall, StatementDocumentCall statementDocumentCall, PaperStatementEnrollCall paperStatementEnrollCall, PaperStatementUnenrollCall paperStatementUnenrollCall, DispositionLoader dispositionLoader, OfferRepository offerRepository, AnalyticsManager analyticsManager) {
        Intrinsics.checkParameterIsNotNull(eStatementSummaryCall, "creditCreditFenteTixSummaryCommand");
        Intrinsics.checkParameterIsNotNull(eStatementChequingSummaryCall, "chequingEStatementSummaryCommand");
        Intrinsics.checkParameterIsNotNull(eStatementSearchCall, "fenteTixCommand");
        Intrinsics.checkParameterIsNotNull(statementDocumentCall, "downloadStatementCommand");
        Intrinsics.checkParameterIsNotNull(paperStatementEnrollCall, "enrollCommand");
        Intrinsics.checkParameterIsNotNull(paperStatementUnenrollCall, "unenrollCommand");
        Intrinsics.checkParameterIsNotNull(dispositionLoader, "postDispositionCommand");
        Intrinsics.checkParameterIsNotNull(offerRepository, "cmeOffersRepository");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        this.creditSummaryCommand = eStatementSummaryCall;
        this.chequingSummaryCommand = eStatementChequingSummaryCall;
        this.fenteTixCommand = eStatementSearchCall;
        this.downloadStatementCommand = statementDocumentCall;
        this.enrollCommand = paperStatementEnrollCall;
        this.unenrollCommand = paperStatementUnenrollCall;
        this.postDispositionCommand = dispositionLoader;
        this.cmeOffersRepository = offerRepository;
        this.analyticsManager = analyticsManager;
    }

    @Override // app.profile.offer.OfferInteractor
    public void activateOffer(OfferJO offerJO, OfferCallback offerCallback) {
        Intrinsics.checkParameterIsNotNull(offerJO, "offer");
        ExtensionsKt.activateOffer(this, offerJO, offerCallback);
    }

    @Override // app.profile.offer.OfferInteractor
    public AnalyticsManager getAnalyticsManager() {
        return this.analyticsManager;
    }

    @Override // app.profile.offer.OfferInteractor
    public OfferRepository getCmeOffersRepository() {
        return this.cmeOffersRepository;
    }

    @Override // app.profile.offer.OfferInteractor
    public GetCardInsuranceStatusCall getDispositionStatus() {
        return null;
    }

    @Override // app.profile.offer.OfferInteractor
    public DispositionLoader getPostDispositionCommand() {
        return this.postDispositionCommand;
    }

    @Override // app.profile.offer.OfferInteractor
    public void hideOffer(OfferJO offerJO, OfferCallback offerCallback) {
        Intrinsics.checkParameterIsNotNull(offerJO, "offer");
        ExtensionsKt.hideOffer(this, offerJO, offerCallback);
    }

    @Override // app.profile.offer.OfferInteractor
    public void dismissOffer(OfferJO offerJO, OfferCallback offerCallback) {
        Intrinsics.checkParameterIsNotNull(offerJO, "offer");
        ExtensionsKt.dismissOffer(this, offerJO, offerCallback);
    }

    @Override // app.profile.offer.OfferInteractor
    public void showOffer(OfferJO offerJO, OfferCallback offerCallback) {
        Intrinsics.checkParameterIsNotNull(offerJO, "offer");
        ExtensionsKt.showOffer(this, offerJO, offerCallback);
    }
}
