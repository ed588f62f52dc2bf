package app.enrollment;

import app.mvp.lifecycle.Presenter;
import app.presenter.BasePresenter;

/**
 * Holds the email and username of the unverified-email screen; its buttons act through
 * ConfirmEmailClickListener.
 */
public final class ConfirmNotVerifyEmailPresenter extends BasePresenter<ConfirmNotVerifyEmailView> {
    public final EnrollmentNavigator navigator;
    public final EnrollResponsibilityChainProcessor responsibilityChainProcessor;
    public String email;
    public String username;

    public ConfirmNotVerifyEmailPresenter(EnrollmentNavigator navigator, EnrollResponsibilityChainProcessor responsibilityChainProcessor) {
        this.navigator = navigator;
        this.responsibilityChainProcessor = responsibilityChainProcessor;
    }

    /**
     * Runs the listener on the view now, or on the next attach.
     */
    public void addAttachListener(Presenter.NavigationListener listener) {
        withView(listener);
    }
}
