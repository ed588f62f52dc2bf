/*
 * The retry step that handleError gives to the verification screen's retry dialog. Invoking it
 * clears the shown error if a screen is attached, then reloads the questions, which marks the
 * button LOADING again and subscribes anew.
 */
package app.verification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function0 {

    public final VerificationPresenter presenter;

    @Override
    public Object invoke() {
        VerificationPresenter verificationPresenter = this.presenter;
        VerificationView view = (VerificationView) verificationPresenter.getView();
        if (view != null) {
            view.clearError();
        }

        verificationPresenter.loadVerificationQuestions();
        return Unit.INSTANCE;
    }

    public RetryAction(final VerificationPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
}
