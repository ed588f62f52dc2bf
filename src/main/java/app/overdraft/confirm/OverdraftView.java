/*
 * Screen contract that the overdraft confirmation presenter drives. It sets the formatted amount
 * and limit texts and the button state, and asks the screen to show notes, errors or the review
 * state after each request step.
 */
package app.overdraft.confirm;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;

import app.presenter.BaseView;
import app.ui.common.ButtonState;

public interface OverdraftView extends BaseView {
    void setAmountText(String str);

    void setLimitText(String str);

    void setViewState(ButtonState state);

    void showConsentError(ConsentJO.CodeEnum error, int string);

    void showHint(int string);

    void showLesserAmountNote();

    void showLimitError(String formattedAmount, int string);

    void showLimitInfo();

    void showMessage(String str, int string);

    void showRequestError();

    void showReviewState(int string);

    void clearPendingState();

    void clearErrors();
}
