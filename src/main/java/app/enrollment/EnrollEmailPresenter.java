/*
 * submitEmail puts the button in its loading state, writes the address into the chain processor's
 * shared EnrollEmailTask and subscribes to its single result. The result turns the button back to
 * normal. A success then routes an EnterEmail event with the username, the address and the
 * validated flag. A failure coded "EEA-001" shows the invalid-email message, and any other outcome
 * shows the generic error.
 */
package app.enrollment;

import app.network.request.EnrollEmailTask;
import app.network.result.ApiResult;
import app.presenter.BasePresenter;
import app.ui.common.ButtonState;

import com.garvolia.phoenix.api.swagger.models.EnrollEmailRequest;

import io.reactivex.functions.Consumer;

/**
 * Email step of enrollment, for a customer the bank holds no email for: the server checks the
 * address, and the flow goes on with it, verified or not.
 */
public final class EnrollEmailPresenter extends BasePresenter<EnrollEmailFragment> {
    public final EnrollmentNavigator navigator;
    public final EnrollResponsibilityChainProcessor chainProcessor;

    public EnrollEmailPresenter(EnrollmentNavigator navigator, EnrollResponsibilityChainProcessor chainProcessor) {
        this.navigator = navigator;
        this.chainProcessor = chainProcessor;
    }

    public final void submitEmail(final String username, final String email) {
        // With the view detached, each view call is skipped, but the request still goes out and a
        // success still navigates.
        EnrollEmailFragment view = getView();
        if (view != null) {
            view.setButtonState(ButtonState.LOADING);
        }
        EnrollEmailTask enrollEmailTask = chainProcessor.enrollEmailTask;
        // The task is shared through the chain processor, so this overwrites any address written
        // into it earlier.
        enrollEmailTask.request.setEmailAddress(email);
        enrollEmailTask.toSingle().subscribe(new Consumer<ApiResult<?, ?>>() {

            @Override
            public void accept(ApiResult<?, ?> apiResult) {
                EnrollEmailFragment view = getView();
                if (view != null) {
                    view.setButtonState(ButtonState.NORMAL);
                }
                if (apiResult instanceof ApiResult.Success) {
                    EnrollEmailRequest response = (EnrollEmailRequest) ((ApiResult.Success) apiResult).value;
                    // A missing response or a null flag counts as not validated: isValidated()
                    // returning null routes EnterEmail(username, email, false).
                    boolean validated = response != null && Boolean.TRUE.equals(response.isValidated());
                    navigator.handleRoute(new EnrollmentEvent.EnterEmail(username, email, validated));
                } else if (view != null && apiResult instanceof ApiResult.Failure && "EEA-001".equals(app.network.error.ApiErrorResult.codeOf(((ApiResult.Failure<?, ?>) apiResult).error))) {
                    view.showInvalidEmail();
                } else if (view != null) {
                    view.showError();
                }
            }
        });
    }
}
