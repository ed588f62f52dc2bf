/*
 * changePassword stores the username and password and copies them into the
 * ValidatePasswordRequest. It gives SetPasswordPresenter a source that starts that request when
 * called. On success onPasswordChanged puts the password into the chain processor for the
 * post-terms login and routes SetPassword with the username and the view's email. Any error shows
 * the generic dialog.
 */
package app.enrollment;

import app.network.error.ApiError;
import app.network.request.ValidatePasswordRequest;
import app.setpassword.PasswordChangeSource;
import app.setpassword.SetPasswordPresenter;

/**
 * Password step of enrollment: the server checks the chosen password against its rules; an
 * accepted one is kept for the sign-in that follows the terms.
 */
public final class EnrollPasswordPresenter extends SetPasswordPresenter<EnrollPasswordFragment> {
    public final EnrollmentNavigator navigator;
    public final EnrollResponsibilityChainProcessor chainProcessor;
    public final ValidatePasswordRequest validatePasswordRequest;
    public String username;
    public char[] password;

    public EnrollPasswordPresenter(EnrollmentNavigator navigator, EnrollResponsibilityChainProcessor chainProcessor, ValidatePasswordRequest validatePasswordRequest) {
        this.navigator = navigator;
        this.chainProcessor = chainProcessor;
        this.validatePasswordRequest = validatePasswordRequest;
    }

    @Override
    public PasswordChangeSource changePassword(String username, char[] password, char[] confirmPassword) {
        this.username = username;
        // The array is kept by reference, and the chain processor later receives this same array.
        this.password = password;
        validatePasswordRequest.enrollPassword.setUsername(username);
        validatePasswordRequest.enrollPassword.setPassword(new String(password));
        // The request is only sent when the returned source is called, so it carries the fields
        // set just above.
        return () -> validatePasswordRequest.toSingle();
    }

    @Override
    public void cancelRequests() {
    }

    @Override
    public void handleError(ApiError apiError) {
        EnrollPasswordFragment view = getView();
        if (view != null) {
            view.showError();
        }
    }

    @Override
    public void onPasswordChanged() {
        chainProcessor.password = password;
        EnrollPasswordFragment view = getView();
        // A detached view still lets the route happen, but with a null email.
        navigator.handleRoute(new EnrollmentEvent.SetPassword(username, view != null ? view.email : null));
    }
}
