/*
 * One listener class serves both buttons of the confirm-email screen, choosing its branch from the
 * code fixed at construction and reaching the presenter through the fragment held in target. Code
 * 0 copies the presenter's email into the navigator's pending email, then routes an EnterEmail
 * event with the username and email. Code 1 puts the continue button into LOADING, builds an
 * EnrollEmailRequest and gives it to the chain processor's submit-email command, then subscribes
 * an EnrollResultConsumer to the call. Any other code throws a NullPointerException.
 */
package app.enrollment;

import android.view.View;

import com.garvolia.phoenix.api.swagger.models.EnrollEmailRequest;

import app.network.request.SubmitEmailCall;
import app.ui.common.ButtonState;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmEmailClickListener implements View.OnClickListener {
    // 0: update email button, 1: continue button
    public final int which;

    /**
     * Both branches cast this to ConfirmNotVerifyEmailFragment, so any other object type fails
     * with ClassCastException on the first click.
     */
    public final Object target;

    public ConfirmEmailClickListener(int i, Object obj) {
        this.which = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        if (i == 0) {
            ConfirmNotVerifyEmailPresenter requirePresenter = ((ConfirmNotVerifyEmailFragment) this.target).requirePresenter();
            String str = requirePresenter.email;
            // The pending email is copied only when the email is set; a null navigator at this
            // point throws a NullPointerException.
            if (str != null) {
                EnrollmentNavigator enrollmentNavigator = requirePresenter.navigator;
                if (enrollmentNavigator != null) {
                    Intrinsics.checkParameterIsNotNull(str, "<set-?>");
                    enrollmentNavigator.pendingEmail = str;
                } else {
                    throw null;
                }
            }
            EnrollmentNavigator enrollmentNavigator2 = requirePresenter.navigator;
            String str2 = requirePresenter.username;
            String str3 = requirePresenter.email;
            // Unlike the check above, a missing email here is an error: it throws
            // UninitializedPropertyAccessException before any route is sent.
            if (str3 != null) {
                enrollmentNavigator2.handleRoute(new EnrollmentEvent.EnterEmail(str2, str3, false));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("email");
                throw null;
            }
        } else if (i == 1) {
            ConfirmNotVerifyEmailPresenter requirePresenter2 = ((ConfirmNotVerifyEmailFragment) this.target).requirePresenter();
            ConfirmNotVerifyEmailView view2 = requirePresenter2.getView();
            if (view2 != null) {
                // LOADING is set before the request starts, and it stays until
                // EnrollResultConsumer sets the button back to NORMAL.
                view2.setButtonState(ButtonState.LOADING);
            }
            EnrollResponsibilityChainProcessor enrollResponsibilityChainProcessor = requirePresenter2.responsibilityChainProcessor;
            String str4 = requirePresenter2.email;
            if (str4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("email");
                throw null;
            } else if (enrollResponsibilityChainProcessor != null) {
                Intrinsics.checkParameterIsNotNull(str4, "email");
                EnrollEmailRequest enrollEmailRequest = new EnrollEmailRequest();
                enrollEmailRequest.setEmailAddress(str4);
                // The request carries the address flagged overridden true and validated false.
                enrollEmailRequest.setOverridden(Boolean.TRUE);
                enrollEmailRequest.setValidated(Boolean.FALSE);
                SubmitEmailCall enrollEmailCommand = enrollResponsibilityChainProcessor.enrollEmailCommand;
                if (enrollEmailCommand != null) {
                    Intrinsics.checkParameterIsNotNull(enrollEmailRequest, "enrollEmailRequest");
                    // The request is stored on the shared command object before call(), so this
                    // command object holds the latest request when the call is subscribed.
                    enrollEmailCommand.enrollEmailRequest = enrollEmailRequest;
                    enrollEmailCommand.call().subscribe(new EnrollResultConsumer(requirePresenter2));
                    return;
                }
                throw null;
            } else {
                throw null;
            }
        } else {
            // Reached for any code other than 0 or 1.
            throw null;
        }
    }
}
