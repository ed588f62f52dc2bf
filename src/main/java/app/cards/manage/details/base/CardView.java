package app.cards.manage.details.base;

import app.card.activate.flow.CvcErrorView;
import app.errorstate.ErrorStates.ErrorState;

/**
 * A card screen that checks the card's CVC: its form, its card and its ways out. The CVC check's
 * outcomes (CvcErrorView) hand on to the screen's own calls.
 */
public interface CardView extends CvcErrorView, LoadingView {
    void showCardData(CardData cardData);

    void clearInputs();

    void submitInputs();

    void showErrorDialog();

    void showCancelDialog();

    void finishWithCancel();

    void dismissLoadingDialogs();

    void showErrorState(ErrorState errorState, boolean finish);

    @Override
    default void showCvcError(ErrorState errorState, boolean finish) {
        showErrorState(errorState, finish);
    }

    /** A session that ended closes the card screen. */
    @Override
    default void showSessionError() {
        finishWithCancel();
    }

    @Override
    default void showRetryPrompt() {
        showCancelDialog();
    }
}
