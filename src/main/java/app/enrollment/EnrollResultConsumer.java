/*
 * Consumer for the submit-email result started by the continue button. It first sets the button
 * back to NORMAL, then shows the error dialog on Failure or routes ConfirmNotVerifyEmail with the
 * username and email on Success.
 */
package app.enrollment;

import app.network.result.CommandResult;
import app.ui.common.ButtonState;

import kotlin.jvm.internal.Intrinsics;

public final class EnrollResultConsumer<T> implements io.reactivex.functions.Consumer {
    public final ConfirmNotVerifyEmailPresenter presenter;

    public EnrollResultConsumer(ConfirmNotVerifyEmailPresenter confirmNotVerifyEmailPresenter) {
        this.presenter = confirmNotVerifyEmailPresenter;
    }

    @Override
    public void accept(Object obj) {
        CommandResult commandResult = (CommandResult) obj;
        ConfirmNotVerifyEmailView view = this.presenter.getView();
        if (view != null) {
            // The reset happens before the result is checked, so the loading state ends for every
            // result, including types that are neither Failure nor Success.
            view.setButtonState(ButtonState.NORMAL);
        }
        if (commandResult instanceof CommandResult.Failure) {
            ConfirmNotVerifyEmailView view2 = this.presenter.getView();
            if (view2 != null) {
                view2.showErrorDialog();
            }
        } else if (commandResult instanceof CommandResult.Success) {
            ConfirmNotVerifyEmailPresenter confirmNotVerifyEmailPresenter = this.presenter;
            EnrollmentNavigator enrollmentNavigator = confirmNotVerifyEmailPresenter.navigator;
            String str = confirmNotVerifyEmailPresenter.username;
            String str2 = confirmNotVerifyEmailPresenter.email;
            // A success with no email set throws instead of routing.
            if (str2 != null) {
                enrollmentNavigator.handleRoute(new EnrollmentEvent.ConfirmNotVerifyEmail(str, str2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("email");
                throw null;
            }
        }
    }
}
