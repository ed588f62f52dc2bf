/*
 * Rx consumer for the ApiResult of a PIN request, which acts on the ChangePinPresenter it holds.
 * On success, the presenter's flow decides the next step. Ordinal 0 closes the view with result 2
 * and shows the activation info. Ordinal 1 starts card activation through the presenter's
 * PinChangeInteractor, using the presenter's cardInfo, referenceId and activateAuthType, each of
 * which must be set or the handler throws. On failure, it clears the retry action and dismisses
 * the view. Any other result type is ignored.
 */
package app.cards.pin.change;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.ActivateCardRequestJO;
import com.garvolia.phoenix.manage.cards.details.pin.ChangePinActivity;

import app.main.core.accountsandcards.AccountsComponent;
import app.mobile.banking.accounts.manage.cards.common.CardSubmitInteractor;
import app.card.activate.flow.ReducedCardInfo;
import app.card.activate.flow.RetryActivationAction;
import app.card.activate.flow.ActivateCardObserver;
import app.mobile.banking.accounts.manage.cards.submit.SubmitView;
import app.analytics.ProductAndAccountAnalyticsData;
import app.dashboard.model.AccountKind;
import app.network.result.ApiResult;

public final class ChangePinResultHandler<T> implements io.reactivex.functions.Consumer {
    public final ChangePinPresenter interactor;

    public ChangePinResultHandler(ChangePinPresenter interactor) {
        this.interactor = interactor;
    }

    @Override
    public void accept(Object apiResult) {
        ApiResult it = (ApiResult) apiResult;
        if (it instanceof ApiResult.Success) {
            ChangePinActivity.PinFlow flow = interactor.flow;
            if (flow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("flow");
                throw null;
            }
            // Switches on the ordinal, so the declaration order of PinFlow constants decides which
            // branch runs.
            switch (flow.ordinal()) {
                case 0:
                    SubmitView submitView = interactor.getView();
                    if (submitView != null) {
                        // The view is closed with result 2 before the activation info is shown on
                        // it.
                        submitView.finishWithResult(2);
                    }
                    ChangePinView pinView = interactor.getView();
                    if (pinView != null) {
                        pinView.showActivationInfo(interactor.activationInfo);
                    }
                    return;
                case 1:
                    ProductAndAccountAnalyticsData productAndAccountAnalyticsData = interactor.activationInfo;
                    // User info stored locally is handed to the activation observer along with the
                    // presenter's other state.
                    AccountKind storedData = interactor.localStore.getUserInfoPrecedence();
                    CardSubmitInteractor cardInteractor = interactor.interactor;
                    SubmitView view = interactor.getView();
                    ReducedCardInfo cardInfo = interactor.cardInfo;
                    if (cardInfo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cardInfo");
                        throw null;
                    }
                    // These values are read at success time, so they reflect whatever the
                    // presenter holds when the result arrives.
                    AccountsComponent dataManager = interactor.dataManager;
                    String referenceId = interactor.referenceId;
                    if (referenceId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("referenceId");
                        throw null;
                    }
                    ActivateCardRequestJO.AuthenticationTypeEnum authType = interactor.activateAuthType;
                    if (authType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activateAuthType");
                        throw null;
                    }
                    // Offers a retry when the activation call returned no subscription
                    if (cardInteractor.activateCard(cardInfo.cardId, referenceId, authType).subscribe(new ActivateCardObserver(cardInteractor, cardInfo, referenceId, authType, view, productAndAccountAnalyticsData, storedData, dataManager)) == null && view != null) {
                        view.setRetryAction(new RetryActivationAction(view));
                    }
                    return;
                default:
                    // Flows beyond the first two ordinals do nothing on success.
                    break;
            }
        } else if (it instanceof ApiResult.Failure) {
            SubmitView view2 = interactor.getView();
            if (view2 != null) {
                // The retry action is cleared before dismissing, so no retry stays attached to the
                // closing view.
                view2.setRetryAction(null);
            }
            ChangePinView view3 = (ChangePinView) interactor.getView();
            if (view3 != null) {
                view3.dismissView();
            }
        }
    }
}
