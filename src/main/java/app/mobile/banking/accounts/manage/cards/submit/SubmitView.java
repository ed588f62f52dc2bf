package app.mobile.banking.accounts.manage.cards.submit;

import app.card.activate.flow.CardInfoScreenListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The card-info screen as the PIN submit code sees it: the same callbacks under the names the
 * submit code gives them.
 */
public interface SubmitView extends CardInfoScreenListener {
    default void finishWithResult(int code) {
        finishWithCode(code);
    }

    default void setRetryAction(Function0<Unit> action) {
        onRetryRequested(action);
    }

    default void showNetworkError() {
        onCardInfoShown();
    }

    default void showInvalidPin() {
        onCardInfoDismissed();
    }
}
