package app.enrollment;

import app.mvp.lifecycle.PresenterHost;

/**
 * The first-launch welcome screen: "I have an account" or apply for one.
 */
public interface EnrollGetStartedView extends PresenterHost {
    void showGetStarted();

    void showPasswordRules();

    void showErrorMessage(int requestCode);

    void showLoadingState();
}
