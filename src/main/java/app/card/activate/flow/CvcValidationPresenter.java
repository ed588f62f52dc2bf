/*
 * Runs the CVC check for a selected card and turns the reply into view updates. validateCvc guards
 * against a missing card, puts the CTA into loading, calls the interactor, and branches on success
 * or failure in its single result consumer. On success it refreshes the card list, encrypts the
 * CVC, stores the encrypted header and hands the card, the encrypted data and the response to the
 * subclass's onCvcValidated. On failure it maps the error kind to a blocked, session or validation
 * error display.
 */
package app.card.activate.flow;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.CvcValidationResponseJO;

import app.common.ui.CryptoUtil;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.error.ApiError;
import app.network.error.ServiceError;
import app.network.result.ApiResult;
import app.errorstate.ErrorStates.ErrorState;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public abstract class CvcValidationPresenter<VIEW extends CvcErrorView> extends CvcValidationPresenterBase<VIEW> {
    /**
     * Receives the encrypted CVC header after each successful check, and is also handed to the
     * base presenter.
     */
    public final SettingsStore preferencesStore;
    /**
     * Source of the CVC validation Single that validateCvc subscribes to.
     */
    public final CvcValidationInteractor validateCvcAction;

    /**
     * Handles session errors from validateCvc; by default it shows the session error, and
     * subclasses may override it.
     */
    public void closeOnFailure() {
        CvcErrorView view = (CvcErrorView) getView();
        if (view != null) {
            view.showSessionError();
        }
    }

    @SuppressLint({"CheckResult"})
    public final void validateCvc(String cvc, ReducedCardInfo reducedCardInfo, String country) {
        Intrinsics.checkNotNullParameter(cvc, "cvc");
        // Without a card there is nothing to validate, so the validation error is shown and no
        // request is made.
        if (reducedCardInfo == null) {
            CvcErrorView view = (CvcErrorView) getView();
            if (view != null) {
                view.showValidationError();
                return;
            }
            return;
        }
        // Every view call is guarded because the view may be detached, in which case that update
        // is skipped.
        ConfirmCardInfoView2 cardInfoView = (CvcErrorView) getView();
        if (cardInfoView != null) {
            cardInfoView.closeScreen();
        }
        ConfirmCardInfoView2 cardInfoView2 = (CvcErrorView) getView();
        if (cardInfoView2 != null) {
            cardInfoView2.showCtaLoading();
        }
        // The card id, the CVC and country become the interactor's three arguments.
        this.validateCvcAction.validateCvc(reducedCardInfo.cardId, cvc, country).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                ApiResult it = (ApiResult) obj;
                ConfirmCardInfoView2 cardInfoView = (CvcErrorView) CvcValidationPresenter.this.getView();
                if (cardInfoView != null) {
                    // This runs for every result, so the CTA stays disabled after a success and is
                    // re-enabled only in the failure branch; a result that is neither leaves it
                    // disabled.
                    cardInfoView.setCtaEnabled(false);
                }
                if (it instanceof ApiResult.Success) {
                    ConfirmCardInfoView2 cardInfoView2 = (CvcErrorView) CvcValidationPresenter.this.getView();
                    if (cardInfoView2 != null) {
                        cardInfoView2.refreshCardList();
                    }
                    // The plain CVC is encrypted once: only the encrypted header goes to the
                    // settings store, while the full encrypted data goes to onCvcValidated.
                    CryptoUtil.EncryptedData encryptedData = CryptoUtil.INSTANCE.encrypt(cvc);
                    CvcValidationPresenter.this.preferencesStore.setCvcEncryptKey(encryptedData.getEncryptedHeader());
                    CvcValidationPresenter.this.onCvcValidated(reducedCardInfo, encryptedData, (CvcValidationResponseJO) ((ApiResult.Success) it).value);
                } else if (it instanceof ApiResult.Failure) {
                    CvcValidationPresenter<VIEW> cvcValidationPresenter = CvcValidationPresenter.this;
                    ApiError error = (ApiError) ((ApiResult.Failure) it).value;
                    ConfirmCardInfoView2 cardInfoView3 = (CvcErrorView) cvcValidationPresenter.getView();
                    if (cardInfoView3 != null) {
                        cardInfoView3.setCtaEnabled(true);
                    }
                    // Blocked and access-restricted errors both map to the BLOCKED error state,
                    // with the flag set to true.
                    if ((error instanceof ServiceError.Blocked) || (error instanceof ApiError.AccessRestrictedResult)) {
                        CvcErrorView cvcErrorView = (CvcErrorView) cvcValidationPresenter.getView();
                        if (cvcErrorView != null) {
                            ErrorState errorState = ErrorState.BLOCKED;
                            cvcErrorView.showCvcError(errorState, true);
                        }
                    } else if (error instanceof ServiceError.SessionError) {
                        // Routed through closeOnFailure so a subclass can change how session
                        // errors are handled.
                        cvcValidationPresenter.closeOnFailure();
                    } else {
                        CvcErrorView cardInfoView4 = (CvcErrorView) cvcValidationPresenter.getView();
                        if (cardInfoView4 != null) {
                            cardInfoView4.showValidationError();
                        }
                    }
                }
            }
        });
    }

    public CvcValidationPresenter(Gson gson, SettingsStore preferencesStore, CvcValidationInteractor validateCvcAction, TwoFactorInterceptor twoFAInterceptor, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(validateCvcAction, "validateCvcAction");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        this.preferencesStore = preferencesStore;
        this.validateCvcAction = validateCvcAction;
    }

    public abstract void onCvcValidated(ReducedCardInfo reducedCardInfo, CryptoUtil.EncryptedData encryptedData, CvcValidationResponseJO response);
}
