/*
 * Declares what the activation code screen must do for ActivateCardCodePresenter and for the
 * shared activation flow: dialogs, error pages, the TransUnion and PIN screens, the success pages
 * and finishing with a result. Because the listener callbacks already have defaults, an
 * implementing screen only has to implement the calls declared here. Several success callbacks
 * pass on their count as the request code that the success page is opened with.
 */
package app.core.main.manage.cards.details.activate;

import com.garvolia.phoenix.api.swagger.models.CardJO;
import com.garvolia.phoenix.api.swagger.models.UniqueIdResponseJO;

import app.analytics.ProductAndAccountAnalyticsData;
import app.card.activate.flow.CardInfoScreenListener;
import app.card.activate.flow.ReducedCardInfo;
import app.core.main.manage.cards.details.common.CardCodeView;
import app.dashboard.model.AccountKind;
import app.errorstate.ErrorStates.ErrorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The activation code screen. After the card is activated, the activation flow routes through the
 * CardInfoScreenListener callbacks, each of which hands on to the screen's call of the same role.
 */
public interface ActivateCardCodeView extends CardCodeView, CardInfoScreenListener {
    /**
     * The presenter calls this with null after a refused code, so that dialog has no click action;
     * onRetryRequested passes an action to run on the click.
     */
    void showDialog(Function0<Unit> onClick);

    void runCardAction(CardJO card, Function1<? super ReducedCardInfo, ? extends Function0<Unit>> function);

    /**
     * A blocked card reaches this with true, and the flow ends on the blocked error page.
     */
    void showErrorState(ErrorState errorState, boolean shouldRefreshOfferRepo);

    void openMoveMoneyHome();

    /** The payment support plan's sign-up for the account (the credit card's success page). */
    void openPaymentSupportPlan(String accountId);

    /**
     * The presenter passes 2 or 4 here to hand the PIN and success screens' results back to the
     * CVC screen. It passes 2 after the success page's second button.
     */
    void finishWithResult(int resultCode);

    /**
     * The presenter opens this screen with 18, and a result of 5 marks the check passed.
     */
    void openTransunion(String cardId, int requestCode);

    void showAdditionalChequingSuccess(ProductAndAccountAnalyticsData result, int activityRequestCode);

    void showChequingSuccessWithNext(ProductAndAccountAnalyticsData result, int activityRequestCode);

    void showAdditionalChequingSuccessWithNext(ProductAndAccountAnalyticsData result, int activityRequestCode);

    void showChequingSuccess(ProductAndAccountAnalyticsData result, int activityRequestCode);

    void showCreditCardSuccess(ProductAndAccountAnalyticsData result, int activityRequestCode, AccountKind accountType, boolean removalFeatureFlag);

    void showCreditCardSuccessWithNext(ProductAndAccountAnalyticsData result, int activityRequestCode, boolean removalFeatureFlag);

    /**
     * Opened with request code 19 when the CVC check's set-pin flag is YES; the PIN screen
     * activates the card once the PIN is set.
     */
    void openChangePin(String referenceId, UniqueIdResponseJO uniqueIdResponseJO, int requestCode, ReducedCardInfo cardInfo, ProductAndAccountAnalyticsData result);

    void clearState();

    @Override
    default void onCardInfoShown() {
        showDialog(null);
    }

    @Override
    default void onCardInfoHidden() {
        clearState();
    }

    @Override
    default void bindCardInfo(CardJO cardInfo, Function1<? super ReducedCardInfo, ? extends Function0<Unit>> fragmentCreator) {
        runCardAction(cardInfo, fragmentCreator);
    }

    @Override
    default void onCardSelected(ProductAndAccountAnalyticsData productAndAccountAnalyticsData, int cardCount) {
        // The flow's count is the request code that the success page is opened with.
        showAdditionalChequingSuccess(productAndAccountAnalyticsData, cardCount);
    }

    @Override
    default void onCardValidated(ProductAndAccountAnalyticsData productAndAccountAnalyticsData, int cardCount, AccountKind accountKind, boolean isPhotoEligible) {
        // isPhotoEligible is passed on as removalFeatureFlag.
        showCreditCardSuccess(productAndAccountAnalyticsData, cardCount, accountKind, isPhotoEligible);
    }

    @Override
    default void onCardToggled(ProductAndAccountAnalyticsData productAndAccountAnalyticsData, int cardCount, boolean isActivated) {
        showCreditCardSuccessWithNext(productAndAccountAnalyticsData, cardCount, isActivated);
    }

    @Override
    default void onCardRemoved(ProductAndAccountAnalyticsData productAndAccountAnalyticsData, int cardCount) {
        showChequingSuccessWithNext(productAndAccountAnalyticsData, cardCount);
    }

    @Override
    default void onCardUpdated(ProductAndAccountAnalyticsData productAndAccountAnalyticsData, int cardCount) {
        showAdditionalChequingSuccessWithNext(productAndAccountAnalyticsData, cardCount);
    }

    @Override
    default void onCardDeleted(ProductAndAccountAnalyticsData productAndAccountAnalyticsData, int cardCount) {
        showChequingSuccess(productAndAccountAnalyticsData, cardCount);
    }

    @Override
    default void finishWithCode(int i) {
        finishWithResult(i);
    }

    @Override
    default void onRetryRequested(Function0<Unit> function0) {
        showDialog(function0);
    }

    @Override
    default void onCardInfoDismissed() {
        openMoveMoneyHome();
    }
}
