/*
 * Presents the details of one offer. On attach it fills the view from the first presentation in
 * the offer's media: up to two phrases and a more-info text. The call to action opens the offer's
 * own screen and resets this one. An inner interactor wraps the injected loader, repository and
 * analytics so the shared offer extensions run against this presenter's dependencies. The offer
 * field must be set before a view is attached.
 */
package app.profile.offer;

import app.account.cache.OfferRepository;
import app.analytics.AnalyticsManager;
import app.api.uniqueid.GetCardInsuranceStatusCall;
import app.network.interceptor.TwoFactorInterceptor;
import app.offers.loaders.DispositionLoader;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.session2.LocalStore;
import app.util2.ExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.MediaJO;
import com.garvolia.phoenix.api.swagger.models.MediaPhraseJO;
import com.garvolia.phoenix.api.swagger.models.MoreInfoJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.api.swagger.models.PresentationJO;

public final class OfferDetailsPresenter extends TwoFactorPresenter<OfferDetailsView> {
    /**
     * Built in the constructor rather than injected, so it always uses the same loader, repository
     * and analytics as this presenter.
     */
    public final OfferInteractor offerInteractor;
    public final AnalyticsManager analyticsManager;
    public final OfferRepository cmeOffersRepository;
    public final DispositionLoader postDispositionCommand;
    public final LocalStore localStore;
    public OfferJO offer;

    public OfferDetailsPresenter(DispositionLoader dispositionLoader, OfferRepository offerRepository, LocalStore localStore2, AnalyticsManager analyticsManager2, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        Intrinsics.checkNotNullParameter(dispositionLoader, "postDispositionCommand");
        Intrinsics.checkNotNullParameter(offerRepository, "cmeOffersRepository");
        Intrinsics.checkNotNullParameter(localStore2, "localStore");
        Intrinsics.checkNotNullParameter(analyticsManager2, "analyticsManager");
        Intrinsics.checkNotNullParameter(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(settingsStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(logoutCoordinator, "sessionInteractor");
        this.postDispositionCommand = dispositionLoader;
        this.cmeOffersRepository = offerRepository;
        this.localStore = localStore2;
        this.analyticsManager = analyticsManager2;
        // Inside these methods `this` is the interactor, not the presenter, which is why the
        // getters reach the presenter's fields through OfferDetailsPresenter.this.
        this.offerInteractor = new OfferInteractor() {
            @Override
            public void dismissOffer(OfferJO offerJO, OfferCallback offerCallback) {
                Intrinsics.checkNotNullParameter(offerJO, "offer");
                ExtensionsKt.dismissOffer(this, offerJO, offerCallback);
            }

            @Override
            public void activateOffer(OfferJO offerJO, OfferCallback offerCallback) {
                Intrinsics.checkNotNullParameter(offerJO, "offer");
                ExtensionsKt.activateOffer(this, offerJO, offerCallback);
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

            @Override
            public OfferRepository getCmeOffersRepository() {
                return OfferDetailsPresenter.this.cmeOffersRepository;
            }

            @Override
            public AnalyticsManager getAnalyticsManager() {
                return OfferDetailsPresenter.this.analyticsManager;
            }

            @Override
            public DispositionLoader getPostDispositionCommand() {
                return OfferDetailsPresenter.this.postDispositionCommand;
            }

            @Override
            public GetCardInsuranceStatusCall getDispositionStatus() {
                return null;
            }
        };
    }

    @Override
    public void attachView(OfferDetailsView offerDetailsView, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(offerDetailsView, "view");
        // The base attach runs first, so the view is attached before any text is shown.
        super.attachView(offerDetailsView, z, z2);
        OfferJO offerJO = this.offer;
        // An unset offer throws after the base attach has already run, leaving the view attached
        // but unfilled.
        if (offerJO != null) {
            MediaJO media = offerJO.getMedia();
            Intrinsics.checkExpressionValueIsNotNull(media, "offer.media");
            // The media and its presentation list must be non-null with at least one entry, and
            // only the first presentation is read.
            PresentationJO presentationJO = (PresentationJO) media.getPresentationList().get(0);
            Intrinsics.checkExpressionValueIsNotNull(presentationJO, "presentation");
            MediaPhraseJO mediaPhrases = presentationJO.getMediaPhrases();
            // Each phrase is made visible and then shown only when present; a missing phrase leaves
            // that slot untouched.
            if (mediaPhrases != null) {
                String str = mediaPhrases.get1();
                if (str != null) {
                    offerDetailsView.makePhrase1Visible();
                    offerDetailsView.showPhrase1(str);
                }
                String str2 = mediaPhrases.get2();
                if (str2 != null) {
                    offerDetailsView.makePhrase2Visible();
                    offerDetailsView.showPhrase2(str2);
                }
            }
            MoreInfoJO moreInfo = presentationJO.getMoreInfo();
            if (moreInfo != null) {
                // A null more-info object or a null entry leaves the more-info area untouched; no
                // visibility call is made for it, unlike the phrases.
                String str3 = moreInfo.get0();
                if (str3 != null) {
                    offerDetailsView.showMoreInfo(str3);
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("offer");
            throw null;
        }
    }

    /** Whether the offer screen waits on the offer server. */
    public final LoadingState loadingState = new LoadingState();

    public static final class LoadingState {
        public boolean loading;

        public void setLoading(boolean loading) {
            this.loading = loading;
        }
    }

    /** The offer's call to action: the offer's own screen opens and this one closes. */
    public final void onCTAClicked() {
        OfferDetailsView view = getView();
        // Nothing happens when no view is attached or the offer is unset, whereas attachView
        // throws for a missing offer.
        if (view != null && this.offer != null) {
            view.showOffer(this.offer);
            view.resetView();
        }
    }
}
