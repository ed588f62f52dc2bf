/*
 * Drives the offer terms screen. loadTerms reads a consent type from the offer's media and fetches
 * the terms. On success it registers a PDF callback when a usable URL exists, shows the terms and
 * keeps the model. onAcceptClicked posts an accept disposition, then submits a consent built from
 * that model, and ConsentResultObserver handles the outcome. offer must be set before loadTerms or
 * accept, and termsModel before accept, or an uninitialized-property exception is thrown. The
 * view's callbacks map onto these methods, and attaching makes this presenter the view's listener.
 */
package terms.consent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.network.interceptor.TwoFactorInterceptor;
import app.network.content.requests.TermsRequest;
import app.network.request.TermsOfferAcceptCall;
import app.network.result.ApiResult;
import app.presenter.BaseView;
import app.presenter.TwoFactorPresenter;
import app.mvp.lifecycle.PresenterHost;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.util2.ExtensionsKt;

import io.reactivex.functions.Consumer;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.api.swagger.models.DispositionRefJO;
import com.garvolia.phoenix.api.swagger.models.MediaJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.api.swagger.models.TargetedVarJO;
import com.garvolia.phoenix.api.swagger.models.TargetedVarListJO;
import com.garvolia.phoenix.api.swagger.models.TermsAndConditionsOfferJO;
import com.garvolia.phoenix.network.api.publicsite.model.TermsAndConditionsEntitiesKt;
import com.garvolia.phoenix.network.api.publicsite.model.TermsModel;
import com.garvolia.phoenix.network.api.publicsite.model.TermsPDFModel;
import com.garvolia.phoenix.ui.TermsAndConditionsView;

import estatement.enrollment.terms.TermsOfferActions;

import unnamed.FontLoader;

import java.util.ArrayList;

public final class TermsAndConditionsPresenter extends TwoFactorPresenter
        implements TermsAndConditionsView.Listener {

    /**
     * Supplies the accept disposition, the shared consent-submit call and the shared terms
     * request.
     */
    public final TermsOfferActions interactor;
    /**
     * Assigned from outside before use. Every method here that reads it throws
     * UninitializedPropertyAccessException while it is null.
     */
    public OfferJO offer;
    /**
     * Set only by a terms fetch that succeeds with data while a view is attached; accept throws
     * until then.
     */
    public TermsModel termsModel;

    public TermsAndConditionsPresenter(TermsOfferActions termsInteractor,
                                       TwoFactorInterceptor twoFAInterceptor,
                                       SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        // The dependencies are passed to super first, so these named null checks run after the
        // base constructor.
        Intrinsics.checkParameterIsNotNull(termsInteractor, "interactor");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        this.interactor = termsInteractor;
    }

    @Override
    public void onAcceptClicked(ArrayList<Boolean> optionalCheckboxesAcceptance) {
        Intrinsics.checkParameterIsNotNull(optionalCheckboxesAcceptance, "optionalCheckboxesAcceptance");
        TermsOfferActions termsOfferActions = this.interactor;
        OfferJO offerJO = this.offer;
        if (offerJO == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offer");
            throw null;
        }
        // Kotlin default-argument variant: the third argument is left to its default.
        ExtensionsKt.postAcceptDisposition$default(termsOfferActions, offerJO, null, 2, null);
        // The disposition has already been posted by this point, so an accept tap before the terms
        // load still sends it and then throws at the termsModel check.
        TermsOfferActions termsOfferActions2 = this.interactor;
        OfferJO offerJO2 = this.offer;
        if (offerJO2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offer");
            throw null;
        }
        TermsModel termsModel = this.termsModel;
        if (termsModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("termsModel");
            throw null;
        }
        // The loaded terms become the consent payload that is sent with the offer.
        ConsentJO toConsentJO = TermsAndConditionsEntitiesKt.toConsentJO(termsModel);
        if (termsOfferActions2 == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(offerJO2, "offer");
        Intrinsics.checkParameterIsNotNull(toConsentJO, "consent");
        TermsOfferAcceptCall termsOfferAcceptCall = termsOfferActions2.postAcceptTermsOfferCommand;
        if (termsOfferAcceptCall == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(offerJO2, "offer");
        Intrinsics.checkParameterIsNotNull(toConsentJO, "consentJo");
        // The disposition identifies the offer by campaign type string, cme id and presentation
        // point. A null campaign type throws at the check below.
        DispositionRefJO dispositionRefJO = new DispositionRefJO();
        OfferJO.CampaignTypeEnum campaignType = offerJO2.getCampaignType();
        Intrinsics.checkExpressionValueIsNotNull(campaignType, "offer.campaignType");
        dispositionRefJO.setCampaignType(campaignType.getValue());
        dispositionRefJO.setCmeId(offerJO2.getCmeId());
        dispositionRefJO.setPresentationPoint(FontLoader.getPresentationPoint(offerJO2));
        TermsAndConditionsOfferJO termsAndConditionsOfferJO = new TermsAndConditionsOfferJO();
        termsAndConditionsOfferJO.setAccountId(offerJO2.getAccountId());
        termsAndConditionsOfferJO.setConsent(toConsentJO);
        termsAndConditionsOfferJO.setDisposition(dispositionRefJO);
        // The payload is stored on the shared call object before toSingle() is subscribed, so each
        // accept overwrites the previous payload.
        termsOfferAcceptCall.termsAndConditionsOffer = termsAndConditionsOfferJO;
        termsOfferAcceptCall.toSingle().subscribe(new ConsentResultObserver(this));
    }

    @Override
    public void onTermsDisplayed() {
        TermsView view = (TermsView) getView();
        if (view != null) {
            view.showContent();
            view.hideLoading();
        }
    }

    @Override
    public void onPageStarted() {
    }

    @Override
    public void onTermsDisplayError() {
        TermsView view = (TermsView) getView();
        if (view != null) {
            view.hideLoading();
            view.showError();
        }
    }

    @Override
    public void onRetryClicked() {
        loadTerms();
    }

    @Override
    public void detachView(PresenterHost hostProvider) {
        TermsView termsView = (TermsView) hostProvider;
        Intrinsics.checkParameterIsNotNull(termsView, "view");
        super.detachView(termsView);
        termsView.setPresenter(null);
    }

    @Override
    public void detachView(BaseView baseView) {
        TermsView termsView = (TermsView) baseView;
        Intrinsics.checkParameterIsNotNull(termsView, "view");
        super.detachView(termsView);
        termsView.setPresenter(null);
    }

    public final void loadTerms() {
        // The terms page and loading indicator appear before the consent type is checked. If no
        // type is found, no request is made and loading stays visible.
        TermsView view = (TermsView) getView();
        if (view != null) {
            view.showTermsPage();
            view.showLoading();
        }
        OfferJO offerJO = this.offer;
        if (offerJO == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offer");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(offerJO, "$this$getTncConsentType");
        MediaJO media = offerJO.getMedia();
        TargetedVarListJO targetedVariables;
        TargetedVarJO targetedVar;
        String safeGetTncConsentType;
        // The type comes from the media's targeted-variable list through get0. A null at any step
        // leaves it null, and the fetch is skipped.
        if (media != null && (targetedVariables = media.getTargetedVariables()) != null
                && (targetedVar = targetedVariables.get0()) != null) {
            safeGetTncConsentType = targetedVar.getVariableValue();
        } else {
            safeGetTncConsentType = null;
        }
        if (safeGetTncConsentType != null) {
            TermsOfferActions termsOfferActions = this.interactor;
            if (termsOfferActions == null) {
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(safeGetTncConsentType, "type");
            TermsRequest termsRequest = termsOfferActions.termsAndConditionsCommand;
            // The type is set on the shared request object before subscribing, so the request
            // carries this offer's type.
            termsRequest.setTermsType(safeGetTncConsentType);
            termsRequest.toSingle().subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    ApiResult result = (ApiResult) o;
                    // The view is read when the result arrives. If none is attached, the result is
                    // dropped and termsModel is not updated.
                    TermsView termsView = (TermsView) TermsAndConditionsPresenter.this.getView();
                    if (termsView != null) {
                        if (result instanceof ApiResult.Success) {
                            Object data = ((ApiResult.Success) result).data;
                            // A Success with null data falls through to showError, just as a
                            // Failure does.
                            if (data != null) {
                                TermsAndConditionsPresenter presenter = TermsAndConditionsPresenter.this;
                                TermsModel model = (TermsModel) data;
                                TermsView currentView = (TermsView) presenter.getView();
                                if (currentView != null) {
                                    TermsPDFModel pdf = model.getPdf();
                                    String url;
                                    if (pdf != null) {
                                        url = pdf.getUrl();
                                    } else {
                                        url = null;
                                    }
                                    // The expression is 0 only for a non-null, non-blank URL. The
                                    // PDF is opened through runOnViewReady when the user taps the
                                    // terms' download link.
                                    if ((url != null && !StringsKt.isBlank(url) ? 0 : 1) == 0) {
                                        currentView.runOnViewReady(new OpenPdfAction(currentView, url));
                                    }
                                    currentView.showTerms(model);
                                }
                                // Kept for onAcceptClicked, which builds the consent from it.
                                presenter.termsModel = model;
                                return;
                            }
                        }
                        termsView.showError();
                    }
                }
            });
        }
    }

    @Override
    public void attachView(BaseView baseView, boolean b, boolean b2) {
        TermsView view = (TermsView) baseView;
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, b, b2);
        // Every attach registers another PresenterAttachListener, which hands this presenter to
        // the view as its listener when it fires.
        addNavigationListener(new PresenterAttachListener(this));
    }

    @Override
    public void attachView(PresenterHost hostProvider, boolean b, boolean b2) {
        // Same steps as the BaseView overload above.
        TermsView view = (TermsView) hostProvider;
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, b, b2);
        addNavigationListener(new PresenterAttachListener(this));
    }

    /** The view's accept tap. */
    @Override
    public void onContinue(ArrayList<Boolean> optionalCheckboxesAcceptance) {
        onAcceptClicked(optionalCheckboxesAcceptance);
    }

    @Override
    public void onRetry() {
        onRetryClicked();
    }

    /** The terms page finished loading: the terms are shown. */
    @Override
    public void onPageFinished() {
        onTermsDisplayed();
    }

    /** The terms page failed to load. */
    @Override
    public void onPageLoadFailed() {
        onTermsDisplayError();
    }

    /** The offer terms screen's name for running its refresh listener on the view, now or at the next attach. */
    public final void attachView(ViewRefreshListener<TermsView> listener) {
        withView(listener);
    }
}
