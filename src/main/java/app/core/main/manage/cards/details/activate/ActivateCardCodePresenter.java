package app.core.main.manage.cards.details.activate;

import android.annotation.SuppressLint;

import com.garvolia.phoenix.api.swagger.models.ActivateCardRequestJO;
import com.garvolia.phoenix.api.swagger.models.CvcValidationResponseJO;
import com.garvolia.phoenix.api.swagger.models.UniqueIdResponseJO;

import app.api.uniqueid.ValidateUniqueIdCall;
import app.card.activate.flow.ActivateCardObserver;
import app.card.activate.flow.ConfirmCardInfoScreenData;
import app.card.activate.flow.CvcValidationPresenterBase;
import app.card.activate.flow.ReducedCardInfo;
import app.dashboard.model.CollectionUtils;
import app.errorstate.ErrorStates.ErrorState;
import app.main.core.accountsandcards.AccountsComponent;
import app.mobile.banking.accounts.manage.cards.common.CardSubmitInteractor;
import app.network.error.ApiError;
import app.network.error.ServiceError;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.session2.LocalStore;

import io.reactivex.functions.Consumer;

/**
 * The activation code screen's presenter. The code the user enters is checked against the card
 * (with the reference id of the CVC check before it); an accepted code is then handled by its
 * answer: a TransUnion check first where the answer asks for one, then the PIN screen where the
 * card needs a PIN (it activates the card once the PIN is set), else the card is activated here and
 * the activation flow routes to its success screen. Results of the screens opened from here go back
 * to the CVC screen under this one.
 */
public final class ActivateCardCodePresenter extends CvcValidationPresenterBase<ActivateCardCodeView> {
    public static final int REQUEST_TRANSUNION = 18;
    public static final int REQUEST_CHANGE_PIN = 19;
    /** The TransUnion screen's result when the answers pass. */
    public static final int RESULT_TRANSUNION_PASSED = 5;

    public final ValidateUniqueIdCall validateCodeCall;
    public final CardSubmitInteractor interactor;
    public final AccountsComponent dataManager;
    public final LocalStore localStore;

    /** The screen data the screen was opened with: the card and the texts. */
    public ConfirmCardInfoScreenData cardInfo;
    /** The reference id of the CVC check that opened this screen. */
    public String referenceId = "";
    public CvcValidationResponseJO.SetPinFlagEnum setPinFlag;
    /** The answer to the accepted code, kept while TransUnion and the PIN screen run. */
    public UniqueIdResponseJO uniqueIdResponse;
    /** Set when the TransUnion check passed; the screen then handles the answer again on resume. */
    public boolean pendingCheck;
    public boolean transunionPassed;

    public ActivateCardCodePresenter(ValidateUniqueIdCall validateCodeCall, CardSubmitInteractor interactor, AccountsComponent dataManager,
            LocalStore localStore, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        this.validateCodeCall = validateCodeCall;
        this.interactor = interactor;
        this.dataManager = dataManager;
        this.localStore = localStore;
    }

    @Override
    public void attachView(ActivateCardCodeView view, boolean firstAttach, boolean restored) {
        if (screenData == null) {
            screenData = cardInfo;
        }
        super.attachView(view, firstAttach, restored);
        if (firstAttach) {
            view.setupCodeInput();
        }
    }

    /** Checks the code the user entered (null while the field's value does not pass its checks). */
    @SuppressLint({"CheckResult"})
    public void validateCode(String code) {
        final ReducedCardInfo card = cardInfo != null ? cardInfo.reducedCardInfo : null;
        if (code == null || card == null) {
            return;
        }
        ActivateCardCodeView view = getView();
        if (view != null) {
            view.hideKeyboard();
            view.showCtaLoading();
        }
        validateCodeCall.setCardId(card.cardId);
        validateCodeCall.validationCode = code;
        validateCodeCall.refId = referenceId;
        validateCodeCall.execute().subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                ApiResult result = (ApiResult) value;
                ActivateCardCodeView view = getView();
                if (result instanceof ApiResult.Success) {
                    uniqueIdResponse = (UniqueIdResponseJO) ((ApiResult.Success) result).value;
                    if (uniqueIdResponse != null) {
                        handleResponse(new Response(uniqueIdResponse, card, ActivateCardCodePresenter.this));
                    }
                } else if (result instanceof ApiResult.Failure) {
                    ApiError error = (ApiError) ((ApiResult.Failure) result).error;
                    if (view == null) {
                        return;
                    }
                    view.setCtaEnabled(true);
                    // A blocked card ends the flow on the error page; any other refusal of the
                    // code offers to enter it again.
                    if (error instanceof ServiceError.Blocked || error instanceof ApiError.AccessRestrictedResult) {
                        view.showErrorState(ErrorState.BLOCKED, true);
                    } else {
                        view.clearCodeInput();
                        view.showDialog(null);
                    }
                }
            }
        });
    }

    /**
     * Goes on with an accepted code: TransUnion first where the answer asks for it and it has not
     * passed yet, then the PIN screen where the card needs a PIN, else the activation itself.
     */
    @SuppressLint({"CheckResult"})
    public void handleResponse(Response response) {
        ActivateCardCodeView view = getView();
        if (view == null) {
            return;
        }
        ReducedCardInfo card = response.card;
        UniqueIdResponseJO answer = response.uniqueIdResponse;
        if (answer.getAuthenticationType() == UniqueIdResponseJO.AuthenticationTypeEnum.TRANSUNION && !transunionPassed) {
            view.openTransunion(card.cardId, REQUEST_TRANSUNION);
            return;
        }
        if (setPinFlag == CvcValidationResponseJO.SetPinFlagEnum.YES) {
            view.openChangePin(referenceId, answer, REQUEST_CHANGE_PIN, card, cardInfo.productAndAccountAnalyticsData);
            return;
        }
        ActivateCardRequestJO.AuthenticationTypeEnum authType = CollectionUtils.toActivateAuthType(answer);
        interactor.activateCard(card.cardId, referenceId, authType).subscribe(new ActivateCardObserver(interactor, card, referenceId,
                authType, view, cardInfo.productAndAccountAnalyticsData, localStore.getUserInfoPrecedence(), dataManager));
    }

    /**
     * A passed TransUnion check is handled on resume; what the PIN and success screens end with
     * (finish 2, activate the next card 4) goes back to the CVC screen.
     */
    @Override
    public void onResult(int requestCode, int resultCode) {
        if (requestCode == REQUEST_TRANSUNION) {
            if (resultCode == RESULT_TRANSUNION_PASSED) {
                transunionPassed = true;
                pendingCheck = true;
            }
            return;
        }
        // The success page's second button (9), as on the PIN screen (ChangePinPresenter.handleError):
        // add money (105) or the payment support plan (106) opens, and the activation ends.
        if (resultCode == 9) {
            ActivateCardCodeView view = getView();
            if (view != null) {
                if (requestCode == 105) {
                    view.openMoveMoneyHome();
                } else if (requestCode == 106 && cardInfo != null) {
                    view.openPaymentSupportPlan(cardInfo.reducedCardInfo.accountId);
                }
                view.finishWithResult(2);
            }
            return;
        }
        if (resultCode == 2 || resultCode == 4) {
            ActivateCardCodeView view = getView();
            if (view != null) {
                view.finishWithResult(resultCode);
            }
            return;
        }
        handleActivityResult(requestCode, resultCode);
    }
}
