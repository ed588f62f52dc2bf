package app.verification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.garvolia.phoenix.api.swagger.models.VerificationQuestions;

import app.mvp.lifecycle.PresenterHost;
import app.ui.common.ButtonState;

/**
 * Screen contract driven by VerificationPresenter. The presenter checks that a view is attached
 * before each call.
 */
public interface VerificationView extends PresenterHost {

    void showLoading();

    void showQuestions(VerificationQuestions.CardQuestionEnum cardQuestionEnum, VerificationQuestions.PersonalQuestionEnum personalQuestionEnum);

    void setLoadState(ButtonState buttonState);

    void showRetry();

    /**
     * When invoked, the passed action clears the error and reloads the questions.
     */
    void showRetryDialog(Function0<Unit> retryAction);

    void clearError();

    /**
     * The answers did not match: the inline error under the form.
     */
    void showVerificationError();

    /**
     * The account is blocked: the blocked page replaces the flow.
     */
    void finishWithBlockedDialog();
}
