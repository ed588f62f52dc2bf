/*
 * Adds blocked, retry, session and validation error displays to the confirm-card view contract.
 */
package app.card.activate.flow;

import app.errorstate.ErrorStates.ErrorState;

public interface CvcErrorView extends ConfirmCardInfoView2 {
    void showCvcError(ErrorState errorState, boolean z);

    void showRetryPrompt();

    void showSessionError();

    void showValidationError();
}
